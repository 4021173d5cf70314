/*
 * Keeps a 360-entry cosine table, a Random and a name-to-int Hashtable as static state, built by
 * init from the static block or staticClinitSuperClone and dropped by staticSuperCleaningRoutine.
 * cos, sin and angle all read the table through normalize. saveSettings and loadSettings share one
 * byte format: an int count, then a UTF name and an int value per entry.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Random;

import calrarel.CalraRel;

/**
 * Console messages, fixed-point trigonometry (angles in degrees, cos and sin scaled by 1024),
 * random numbers and the player's settings (name to int, kept in the record store by MidletApp).
 */
public class Log {
	private static int[] cosTable;
	private static Random random;
	private static Hashtable settings;

	static {
		CalraRel.classLoaded("Log");
		init();
	}

	private static void init() {
		cosTable = new int[360];
		for (int i = 0; i < 360; i++) {
			// The product is truncated toward zero, so cos(0) is 1024 and cos(180) is -1024.
			cosTable[i] = (int) (Math.cos(Math.toRadians(i)) * 1024);
		}
		random = new Random();
		settings = new Hashtable();
	}

	// ---- console ----

	public static void log(String text) {
		CalraRel.out.println(text);
	}

	public static void debug(String text) {
		log(text);
	}

	public static void print(String text) {
		log(text);
	}

	public static void warn(String text) {
		log(text);
	}

	// ---- trigonometry ----

	/** Any angle in degrees brought to 0..359. */
	public static int normalize(int angle) {
		angle %= 360;
		// % keeps the sign of the angle, so -90 stays -90 and becomes 270.
		return angle < 0 ? angle + 360 : angle;
	}

	public static int toAngle(int angle) {
		return normalize(angle);
	}

	public static int toIndex(int angle) {
		return normalize(angle);
	}

	public static int cos(int angle) {
		return cosTable[normalize(angle)];
	}

	public static int sin(int angle) {
		// sin(a) is cos(90 - a), so sin(30) reads entry 60.
		return cosTable[normalize(90 - angle)];
	}

	/** The direction of (dx, dy) in degrees, y up. */
	public static int angle(int dx, int dy) {
		// Every whole degree is tried, and the one whose unit vector has the largest dot product
		// with (dx, dy) is kept; ties keep the lowest angle, so (0, 0) gives 0.
		int best = 0;
		long bestDot = Long.MIN_VALUE;
		for (int a = 0; a < 360; a++) {
			long dot = (long) dx * cosTable[a] + (long) dy * cosTable[normalize(90 - a)];
			if (dot > bestDot) {
				bestDot = dot;
				best = a;
			}
		}
		return best;
	}

	public static int distance(int x1, int y1, int x2, int y2) {
		int dx = x2 - x1;
		int dy = y2 - y1;
		// The squares are taken in double so that large differences don't overflow int.
		return (int) Math.sqrt((double) dx * dx + (double) dy * dy);
	}

	/** 0 .. n-1. */
	public static int random(int n) {
		// >>> 1 clears the sign bit, so the remainder is never negative; an n of 0 throws
		// ArithmeticException.
		return (random.nextInt() >>> 1) % n;
	}

	// ---- settings ----

	public static int getSetting(String name) {
		Integer value = (Integer) settings.get(name);
		// A name that was never set reads as 0.
		return value == null ? 0 : value.intValue();
	}

	public static void setSetting(String name, int value) {
		settings.put(name, new Integer(value));
	}

	public static byte[] saveSettings() {
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			DataOutputStream out = new DataOutputStream(bytes);
			out.writeInt(settings.size());
			for (Enumeration e = settings.keys(); e.hasMoreElements();) {
				String name = (String) e.nextElement();
				out.writeUTF(name);
				out.writeInt(getSetting(name));
			}
			return bytes.toByteArray();
		} catch (Exception e) {
			return new byte[0];
		}
	}

	public static void loadSettings(byte[] data) {
		try {
			DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
			// On a short or bad array, the entries read before the failure stay set.
			for (int n = in.readInt(); n > 0; n--) {
				setSetting(in.readUTF(), in.readInt());
			}
		} catch (Exception e) {
			log("settings not read");
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("Log");
		init();
	}

	public static void staticSuperCleaningRoutine() {
		cosTable = null;
		random = null;
		settings = null;
	}
}
