package unnamed;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import calrarel.CalraRel;

/**
 * The MIDlet. startApp sets the program going once: the holders, the controller on the canvas,
 * the canvas on the display, the loading screen, and the main loop (a tick then a repaint, 25
 * times a second).
 */
public final class GameMidlet extends MIDlet implements Runnable {
	private static final int FRAME_MS = 40;
	private static Thread loop;
	private static boolean running;

	static {
		CalraRel.classLoaded("GameMidlet");
	}

	protected void startApp() {
		// startApp runs again after a pause. The null check keeps setup and the loop thread to the
		// first call, but the canvas is put back each time.
		if (loop == null) {
			MidletApp.instance = MidletApp.midlet = this;
			MidletApp.user = MidletApp.player = new Player();
			MidletApp.session = AppMain.session = new MidletApp();
			byte[] saved = MidletApp.loadState();
			if (saved != null) {
				Log.loadSettings(saved);
			}
			GameCanvas canvas = GameCanvas.instance;
			AppMain.init(canvas.getScreenWidth(), canvas.getScreenHeight());
			canvas.setScreen(AppMain.controller);
			new LoadingScreen().show();
			running = true;
			loop = new Thread(this);
			loop.start();
		}
		Display.getDisplay(this).setCurrent(GameCanvas.instance);
	}

	protected void pauseApp() {
	}

	protected void destroyApp(boolean unconditional) {
		running = false;
		AppMain.saveOptions();
	}

	public void run() {
		while (running) {
			long start = System.currentTimeMillis();
			// The connection's threads change the screens under the same lock.
			synchronized (AppMain.class) {
				try {
					AppMain.tick();
					GameCanvas.instance.repaint();
					GameCanvas.instance.serviceRepaints();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Example: a 12 ms frame sleeps 28 ms. A frame of 35 ms or more still sleeps 5 ms, so
			// other threads can take the lock.
			long wait = FRAME_MS - (System.currentTimeMillis() - start);
			try {
				Thread.sleep(wait > 5 ? wait : 5);
			} catch (InterruptedException e) {
			}
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("GameMidlet");
	}

	public static void staticSuperCleaningRoutine() {
		loop = null;
		running = false;
	}
}
