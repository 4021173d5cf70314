package unnamed;

import calrarel.CalraRel;

/**
 * The login screen under the names its ActionCommand callers use: connectMode is registerMode,
 * callEntry/offlineEntry/connectEntry are the extra, form and main pages (enabled is their
 * visible), mode is the page number they set and nothing reads. updateMenu hands these to
 * LoginForm.relayout.
 */
public final class ConnectionPanel extends LoginForm {

	public boolean connectMode;
	public int mode;
	public LoginPanel callEntry, offlineEntry, connectEntry;

	static {
		CalraRel.classLoaded("ConnectionPanel");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("ConnectionPanel");
	}

	public static void staticSuperCleaningRoutine() {
	}

	public ConnectionPanel() {
		// The aliases are taken once, here. Replacing the LoginForm fields later does not update
		// them.
		callEntry = registeringPanel;
		offlineEntry = faqPanel;
		connectEntry = mainPanel;
		connectMode = registerMode;
	}

	public void updateMenu() {
		// registerMode is written back first, so the pages and relayout see the current mode.
		registerMode = connectMode;
		// Each page is shown or hidden by its own enabled flag.
		callEntry.show(callEntry.enabled);
		offlineEntry.show(offlineEntry.enabled);
		connectEntry.show(connectEntry.enabled);
		relayout();
	}
}
