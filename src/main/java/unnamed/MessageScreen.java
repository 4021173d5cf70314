/*
 * Input dialog: showMessage clears the text field, wraps the prompt into lines and installs the OK
 * and close items before showing itself. Painting, key handling and updates go to the text field
 * first and then to Panel.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class MessageScreen extends Panel {

	public TextField2 textField = new TextField2
();
	private Action onOk, onClose;
	private String[] messageLines;

	static {
		CalraRel.classLoaded("bjf");
	}

	public MessageScreen() {
  // The field holds at most 16 characters, sits 43 px above the bottom padding and spans the
  // screen width minus 32.
  this.textField.maxLength = 16;
  this.textField.y = AppMain.screenHeight - Screen.padding - 43;
  this.textField.width = AppMain.screenWidth - 32;
  this.textField.x = Screen.padding + 2;
  this.textField.enabled = true;
		this.focused = this.textField.focus;
	}

	public void showMessage(String message, Action ok, int inputType) {
		this.textField.setText("");
		this.textField.setInputMode(inputType);
		// The wrap width of screen width minus 40 keeps the text inside the frame, which is drawn
		// 8 px in from each side.
		this.messageLines = TextRenderer.small.wrap(message, AppMain.screenWidth - 40);
		// A new close action is created on each call, while ok is whatever action the caller
		// passes in.
		this.onClose = new CloseMessageAction(this);

		this.onOk = ok;
		this.closeItem = new MenuItem("Đóng", this.onClose);
		this.okItem = new MenuItem("OK", this.onOk);
		show();
	}

	public void paint(Graphics g) {
		AppMain.frame.paint(g, 8, AppMain.screenHeight - 77 - Screen.softkeyHeight, AppMain.screenWidth - 16, 69, messageLines);
		this.textField.paint(g);
		super.paint(g);
	}

	public void handleKey(int key) {
		this.textField.handleKey(key);
		super.handleKey(key);
	}

	public void update() {
		this.textField.update();
		super.update();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bjf");
	}

	public static void staticSuperCleaningRoutine() {
	}

}
