/*
 * Plain white screen that waits 60 ticks and then resets AppScreen.controller and starts the
 * screen transition. The constructor publishes the newest screen in instance, and the cleaning
 * routine clears it.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class LoadingScreen extends BaseScreen
{
  private int tickCount;
  public static LoadingScreen instance;

  static
  {
    CalraRel.classLoaded("bfj");
  }

  public LoadingScreen()
  {
    instance = this;
  }

  public final void update()
  {
    // The check runs before the increment, so it fires on the 61st update and only once, as the
    // counter keeps rising.
    if (tickCount == 60)
    {
      AppScreen.controller.reset();
      AppScreen.transition.start();
    }
    tickCount += 1;
  }

  public final void paint(Graphics g)
  {
    g.setColor(16777215);
    g.fillRect(0, 0, AppScreen.screenWidth, AppScreen.screenHeight);
    AppScreen.uiPainter.paintAll(g);
  }

  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("bfj");
  }

  public static void staticSuperCleaningRoutine()
  {
    instance = null;
  }
}
