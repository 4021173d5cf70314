/*
 * Scrollable panel of wrapped chat lines. appendPair and appendText wrap incoming text to the
 * screen width, keep the newest 100 lines and move the view to the bottom through updateScroll.
 * paint draws only the lines inside the visible window, offset by scrollY. scroll moves that
 * window one line at a time, from zero up to maxScroll.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class ChatBox {
   public String text;
   public String emptyString = "";
   private Vector lines = new Vector();
   public int fontType;
   private int scrollY;
   public boolean closable;
   private int lineHeight = 13;
   private int maxScroll = 0;
   public int viewHeight;
   public boolean visible;
   public ActionEntry leftItem;
   public ActionEntry rightItem;
   public String head = "";
   public String tail = "";

   static {
      CalraRel.classLoaded("bde");
   }

   public ChatBox(String text, int fontType, ActionEntry leftItem, ActionEntry rightItem, boolean closable) {
      this.text = text;
      // head and tail hold the first and last three characters; text shorter than three characters
      // is used whole for both, so "hi" gives "hi" and "hi".
      if(text.length() < 3) {
         this.tail = text;
         this.head = text;
      } else {
         this.head = this.text.substring(0, 3);
         this.tail = this.text.substring(text.length() - 3, text.length());
      }

      this.fontType = fontType;
      this.leftItem = leftItem;
      this.rightItem = rightItem;
      this.closable = closable;
      // The view is 45 pixels shorter than the screen, and each line takes lineHeight, 13 pixels.
      this.viewHeight = ClanService.screenHeight - 45;
      this.visible = true;
   }

   public final void appendPair(String name, String message) {
      this.visible = true;
      this.appendText("" + name + ": " + message);
   }

   public final void appendText(String message) {
      // The wrap width is the screen width less 16 pixels; paint draws each line at x 8.
      String[] wrapped = TextRenderer2.normal.wrap(message, ClanService.screenWidth - 16);

      for(int index = 0; index < wrapped.length; ++index) {
         this.lines.addElement(wrapped[index]);
         // The oldest line is dropped each time the count passes 100, so the buffer never holds
         // more than 100 lines.
         if(this.lines.size() > 100) {
            this.lines.removeElementAt(0);
         }
      }

      this.updateScroll();
   }

   public final void updateScroll() {
      int count = this.lines.size();
      ScrollBar.getInstance().update(this.viewHeight, count * this.lineHeight, scrollY);
      this.maxScroll = count * this.lineHeight - this.viewHeight;
      if(count * this.lineHeight > this.viewHeight) {
         // Worked example: with 30 lines and viewHeight 275, the content is 390 pixels and 275 /
         // 13 rounds down to 21 whole lines, so scrollY = 390 - 273 = 117 and the last lines are
         // in view.
         this.scrollY = count * this.lineHeight - this.viewHeight / this.lineHeight * this.lineHeight;
      }

   }

   public final void paint(Graphics graphics) {
      graphics.translate(0, -this.scrollY);
      int first = 0;
      if((first = this.scrollY / this.lineHeight) < 0) {
         first = 0;
      }

      int last = 0;
      // One line beyond the whole lines that fit is also drawn, so a partly shown bottom line is
      // painted; the end is clamped to the line count.
      if((last = first + this.viewHeight / this.lineHeight + 1) > this.lines.size()) {
         last = this.lines.size();
      }

      for(int index = first; index < last; ++index) {
         String line = (String)this.lines.elementAt(index);
         if(this.fontType != 0) {
            TextRenderer2.bold.draw(graphics, line, 8, index * this.lineHeight + 5, 0);
         } else {
            TextRenderer2.normal.draw(graphics, line, 8, index * this.lineHeight + 5, 0);
         }
      }

   }

   public final void scroll(int direction) {
      // Only -1 (up) and 1 (down) move the view; any other value leaves it unchanged.
      if(direction == -1 && this.scrollY >= this.lineHeight) {
         this.scrollY -= this.lineHeight;
      }

      if(direction == 1 && this.maxScroll > 0 && this.scrollY < this.maxScroll) {
         this.scrollY += this.lineHeight;
      }

   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("bde");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
