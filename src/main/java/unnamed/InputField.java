package unnamed;

import calrarel.CalraRel;

/**
 * The chat line of a table: a text field that opens (active) to type a message and hands the text
 * to its listener. The callers name the same things two ways: field/inputBox, listener/sender,
 * active/sending, lastSubmit/lastSend.
 */
public class InputField {

	/**
	 * field/inputBox and listener/sender point to the same objects. active/sending and
	 * lastSubmit/lastSend are separate fields, so writing one name leaves the other unchanged.
	 */
	public TextField2 field, inputBox;
	public ChatPanel listener, sender;
	public boolean active, sending;
	/** When the last text went out; another one waits 3 seconds. */
	public long lastSubmit, lastSend;
	/** The number of the quick message picked, sent as a command code. */
	public int value;

	static {
		CalraRel.classLoaded("InputField");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("InputField");
	}

	public static void staticSuperCleaningRoutine() {
	}

	public InputField(ChatPanel owner) {
		field = inputBox = new TextField2();
		listener = sender = owner;
	}
}
