/*
 * Options screen for a vibration level from 0 to 10, read from and saved to the "vibrate" setting.
 * update only runs handleInput, which changes the level by pointer taps or keys. paint shows the
 * level as ten tick images.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class VibrateOptionScreen extends BaseScreen
{
  private static Image[] tickImages;
  public int vibrateLevel = MathUtil.getSetting("vibrate");

  static
  {
    CalraRel.classLoaded("bfy");
    tickImages = new Image[2];
    ResourceLoader.loadBundle("/main");
    tickImages[0] = ResourceLoader.loadImage("tick0");
    tickImages[1] = ResourceLoader.loadImage("tick1");
    ResourceLoader.cache = null;
  }

  public VibrateOptionScreen() {
    // The OK entry runs ApplyOptionsCommand for this screen.
    this.okAction = new ActionEntry("OK", new ApplyOptionsCommand(this));
  }

  public final void update() {
    handleInput();
  }

  public final void paint(Graphics g)
  {
    AppScreen.uiPainter.drawHeader(g, "CẤU HÌNH", "Chọn cấu hình:", "");
    // handleInput rebuilds these coordinates to place its tap boxes, so the two must change
    // together.
    int centerX = AppScreen.contentX - 50;
    int centerY = AppScreen.contentY - 40;
    // The "~" and "#" hints show on 7 of every 10 ticks, for remainders 3 to 9.
    if (AppScreen.tickCounter % 10 > 2) {
      TextRenderer2.smallFont.drawText(g, "~", centerX - 15, centerY + 22, 0);
      TextRenderer2.smallFont.drawText(g, "#", centerX + 103, centerY + 22, 0);
    }
    TextRenderer2.smallFont.drawText(g, "Rung:", centerX, centerY, 0);
    centerY += BaseScreen.rowHeight;
    // The first vibrateLevel ticks use tick0 and the rest use tick1; level 4 gives four tick0
    // images and then six tick1 images.
    for (int i = 0; i < 10; i++)
      g.drawImage(tickImages[(i < this.vibrateLevel ? 0 : 1)], centerX + i * 10, centerY, 0);
    // The base screen's drawing comes last, on top of this screen's content.
    super.paint(g);
  }

  public final void handleInput()
  {
    super.handleInput();
    int changed = 0;
    int i = AppScreen.contentX - 50;
    int j = AppScreen.contentY - 40 + BaseScreen.rowHeight;
    if (AppScreen.pointerPressed) {
      // 20 by 20 tap boxes lie left of the tick row, which lowers the level, and right of it,
      // which raises the level; the level is clamped to the range 0 to 10.
      if (AppScreen.isInside(i - 22, j, 20, 20)) {
        this.vibrateLevel -= 1;
        changed = 1;
        if (this.vibrateLevel < 0)
          this.vibrateLevel = 0;
      }
      else if (AppScreen.isInside(i + 96, j, 20, 20)) {
        this.vibrateLevel += 1;
        changed = 1;
        if (this.vibrateLevel > 10)
          this.vibrateLevel = 10;
      }
    }
    // Key 4 lowers and key 6 raises the level. Each key is cleared after use, so one press gives
    // one step. This check runs even after a tap, so both can apply in the same call.
    if (AppScreen.keyStates[4]) {
      changed = 1;
      AppScreen.keyStates[4] = false;
      this.vibrateLevel -= 1;
      if (this.vibrateLevel < 0)
        this.vibrateLevel = 0;
    }
    else if (AppScreen.keyStates[6]) {
      changed = 1;
      AppScreen.keyStates[6] = false;
      this.vibrateLevel += 1;
      if (this.vibrateLevel > 10)
        this.vibrateLevel = 10;
    }
    // Any change, even one that the clamp undid, stores the setting and saves the options.
    if (changed != 0) {
      MathUtil.setSetting("vibrate", this.vibrateLevel);
      AppScreen.saveOptions();
    }
  }

  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("bfy");
    tickImages = new Image[2];
    ResourceLoader.loadBundle("/main");
    tickImages[0] = ResourceLoader.loadImage("tick0");
    tickImages[1] = ResourceLoader.loadImage("tick1");
    ResourceLoader.cache = null;
  }

  /**
   * Clears the tick images; staticClinitSuperClone loads them again.
   */
  public static void staticSuperCleaningRoutine()
  {
    tickImages = null;
  }
}
