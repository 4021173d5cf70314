/*
 * Stand-in for the CalraRel display helper: the Display of a MIDlet, from the MIDP host.
 */
package calrarel;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public final class FakeDisplay {
	private FakeDisplay() {
	}

	public static Display getDisplay(MIDlet midlet) {
		return Display.getDisplay(midlet);
	}
}
