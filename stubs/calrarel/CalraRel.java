/*
 * Stand-in for the CalraRel runtime that the client's classes call. It records each class's load
 * name, gives the console, and hands canvas keys back to the canvas through PublicKeys.
 */
package calrarel;

import java.io.PrintStream;
import java.util.Vector;

import calrarel.misc.PublicKeys;

public final class CalraRel {
	/** The console. */
	public static PrintStream out = System.out;

	/** Load names in the order the classes were loaded. */
	public static final Vector loaded = new Vector();

	private CalraRel() {
	}

	public static void classLoaded(String name) {
		synchronized (loaded) {
			if (!loaded.contains(name)) {
				loaded.addElement(name);
			}
		}
	}

	public static void globalKeyPressed(PublicKeys canvas, int key) {
		canvas.__keyPressed(key);
	}

	public static void globalKeyReleased(PublicKeys canvas, int key) {
		canvas.__keyReleased(key);
	}

	public static void globalKeyRepeated(PublicKeys canvas, int key) {
		canvas.__keyRepeated(key);
	}
}
