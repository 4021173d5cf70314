package unnamed;

import calrarel.CalraRel;

/**
 * Texts shared by the screens: the money unit (currency / unit), the chat codes of the 25
 * emoticon cells (labels / choices: a chat line equal to one is drawn as that cell's sprite) and
 * the codes of the ten animated emoticons (sent as "~" + code).
 */
public class LabelTable {
	public static String currency, unit;
	public static String[] labels, choices;
	public static String[] emoticonCodes;

	static {
		CalraRel.classLoaded("LabelTable");
		init();
	}

	private static void init() {
		currency = unit = " xu";
		labels = choices = new String[] { ":)", ":D", ":(", ";)", ":P", ":O", ":X", "B)", ":'(", ":|", ">:(",
				":*", "^^", "-_-", ":S", "=))", ":-h", "8-)", ":-?", "@@", "<3", "</3", "(y)", "(n)", "zz" };
		emoticonCodes = new String[] { "1", "2", "3", "4", "5", "6", "7", "8", "9", "10" };
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("LabelTable");
		init();
	}

	public static void staticSuperCleaningRoutine() {
		currency = unit = null;
		labels = choices = emoticonCodes = null;
	}
}
