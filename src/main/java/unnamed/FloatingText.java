/*
 * Short-lived label drawn in the small font; update runs once per frame and removes the label from
 * AppScreen.floatingTexts when it is done. The first constructor makes a label that moves
 * vertically by duration pixels every other frame. The second makes a label that flies toward a
 * target point and speeds up with each update.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class FloatingText {
   private int duration;
   private int elapsed;
   private int targetX;
   private int targetY;
   private int speed;
   private String text;
   private boolean curved = false;
   private int angle;
   private int steps;
   private int y;
   private int x;

   static {
      CalraRel.classLoaded("bdl");
   }

   public FloatingText(int x, int y, String text, int duration) {
      this.duration = duration;
      this.x = x;
      this.y = y;
      this.text = text;
      this.speed = 0;
      this.curved = false;
   }

   public FloatingText(int x, int y, int targetX, int targetY, String text) {
      this.x = x;
      this.y = y;
      this.targetX = targetX;
      this.targetY = targetY;
      this.speed = 0;
      this.text = text;
      // In this mode, duration holds the straight-line distance to the target, and the y
      // difference is negated because screen y grows downward.
      this.duration = MathUtil.distance(x, y, targetX, targetY);
      this.angle = MathUtil.angle(targetX - x, -(targetY - y));
      this.curved = true;
      this.steps = 0;
   }

   public final void update() {
      this.speed += 2;
      if(!this.curved) {
         // speed rises by 2 per update, so the label is removed on the 21st update, when speed
         // reaches 42.
         if(this.speed > 40) {
            AppScreen.floatingTexts.removeElement(this);
         }

         if(AppScreen.frameCounter % 2 == 0) {
            this.y += this.duration;
         }
      } else {
         int deltaX = this.speed * MathUtil.cos(MathUtil.toIndex(this.angle)) >> 10;
         int deltaY = -(this.speed * MathUtil.sin(MathUtil.toIndex(this.angle))) >> 10;
         this.elapsed += this.speed;
         // Example: for a distance of 100, elapsed runs 2, 6, 12, 20 and so on to 90, then 110, so
         // the 10th update snaps the label to the target; it then stays there for 11 more updates
         // before removal.
         if(this.elapsed > this.duration) {
            this.x = this.targetX;
            this.y = this.targetY;
            ++this.steps;
            if(this.steps > 10) {
               AppScreen.floatingTexts.removeElement(this);
            }
         } else {
            this.x += deltaX;
            this.y += deltaY;
         }
      }

   }

   public final void draw(Graphics graphics) {
      TextRenderer2.small.draw(graphics, this.text, this.x, this.y, 2);
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("bdl");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
