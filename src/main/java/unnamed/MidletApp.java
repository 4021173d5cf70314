package unnamed;

import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;

import calrarel.CalraRel;

/**
 * What the running program holds: the MIDlet (instance / midlet), the signed-in player (user /
 * player), the session (account name and provider), the saved settings, the server address.
 */
public class MidletApp {
	public static MIDlet instance, midlet;
	public static Player user, player;
	public static MidletApp session;
	public static boolean loggedIn;

	public String username = "";
	public String provider = "";

	static {
		CalraRel.classLoaded("MidletApp");
	}

	/** The server address: the Server-URL attribute, else the server.url property, else local. */
	public static String serverUrl() {
		// Before midlet is set, only the system property and the local address are tried.
		String url = midlet != null ? midlet.getAppProperty("Server-URL") : null;
		if (url == null || url.length() == 0) {
			url = System.getProperty("server.url");
		}
		if (url == null || url.length() == 0) {
			url = "socket://127.0.0.1:9999";
		}
		return url;
	}

	/** Keeps data in the record store "state" (one record). */
	public static void saveState(byte[] data) {
		save("state", data);
	}

	public static byte[] loadState() {
		return load("state");
	}

	/** Keeps data as the one record of the named record store. */
	static void save(String name, byte[] data) {
		try {
			RecordStore store = RecordStore.openRecordStore(name, true);
			// The store holds one record: the first save adds record 1 and later saves overwrite
			// it.
			if (store.getNumRecords() == 0) {
				store.addRecord(data, 0, data.length);
			} else {
				store.setRecord(1, data, 0, data.length);
			}
			store.closeRecordStore();
		} catch (Exception e) {
			// A failure is only logged, so the data is not kept.
			Log.log(name + " not saved");
		}
	}

	/** The one record of the named record store, null when there is none. */
	static byte[] load(String name) {
		try {
			// Opening with create set makes an empty store on first use, so the first load returns
			// null.
			RecordStore store = RecordStore.openRecordStore(name, true);
			byte[] data = store.getNumRecords() == 0 ? null : store.getRecord(1);
			store.closeRecordStore();
			return data;
		} catch (Exception e) {
			return null;
		}
	}

	/** Sends an SMS through the phone, then runs ok or fail. */
	public static void sendSms(final String to, final String text, final Action ok, final Action fail) {
		new Thread() {
			public void run() {
				boolean sent = smsSent(to, text);
				// The answer waits for the tick that asked, so the loading it shows comes first.
				synchronized (AppMain.class) {
					(sent ? ok : fail).run();
				}
			}
		}.start();
	}

	static boolean smsSent(String to, String text) {
		try {
			// True means the platform took the request without throwing, not that the message was
			// delivered.
			midlet.platformRequest("sms:" + to + "?body=" + text);
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	/** Forgets the account name of this session. */
	public final void clearSession() {
		// The provider is left as it is.
		username = "";
	}

	/** Goes on with the session: back to the login form. */
	public final void continueSession() {
		AppMain.showLogin();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("MidletApp");
	}

	public static void staticSuperCleaningRoutine() {
		instance = midlet = null;
		user = player = null;
		session = null;
		loggedIn = false;
	}
}
