package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

import calrarel.CalraRel;

/**
 * The Menu under the name MenuHost (AppMain's popup is one). What it adds: the links that leave the
 * game, as the server lists them (command LINKS, answered by ConnectionListener.LINKS), then the
 * help page.
 */
public class MenuHost extends Menu {
	/** The command code (NetworkSender.sendCommand) that asks for the links. */
	static final int LINKS = 8;

	static {
		CalraRel.classLoaded("MenuHost");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("MenuHost");
	}

	public static void staticSuperCleaningRoutine() {
	}

	/** b count, {s label, b kind, s url}: each link opens its page as its kind says (ExitPromptAction2). */
	public final void showLinks(DataInputStream in) throws IOException {
		Vector items = new Vector();
		// The count is a signed byte; zero or negative gives only the help entry.
		for (int n = in.readByte(); n > 0; n--) {
			String label = in.readUTF();
			// Java evaluates arguments left to right, so the kind byte is read before the URL,
			// matching the wire order.
			items.addElement(new MenuItem(label, new ExitPromptAction2(this, in.readByte(), in.readUTF())));
		}
		// Help is always the last entry.
		items.addElement(new MenuItem("Trợ giúp", new ProviderHelpAction(this)));
		show(items, 0);
	}
}
