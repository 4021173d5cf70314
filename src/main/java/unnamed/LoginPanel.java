package unnamed;

import calrarel.CalraRel;

/**
 * One page of the login screen: whether it shows, the right soft key it brings, and for the text
 * pages the text. LoginForm reads visible and command; enabled and index are the names the
 * ConnectionPanel callers read (they never run, and these are not set).
 */
public final class LoginPanel {

	public boolean visible, enabled;
	public MenuItem command;
	public int index;
	public String text;
	public String[] lines;
	/** The first line a scrolled text page shows. */
	public int top;

	static {
		CalraRel.classLoaded("LoginPanel");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("LoginPanel");
	}

	public static void staticSuperCleaningRoutine() {
	}

	/**
	 * Text is null for mainPanel; the text pages wrap it in LoginForm.relayout.
	 */
	LoginPanel(MenuItem command, String text) {
		this.command = command;
		this.text = text;
	}

	/**
	 * Sets only the flag; LoginForm.relayout picks the soft keys for the visible page.
	 */
	void show(boolean on) {
		visible = on;
	}
}
