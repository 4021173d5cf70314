package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * The login screen. Three pages: mainPanel, the form (name and password; in register mode,
 * registerMode, the password twice), faqPanel, the frequently asked questions, and
 * registeringPanel, the note shown while a registration is under way. The right soft key is the
 * visible page's command, the left one opens the menu (MainMenuBuilder). The account name, and the
 * password when "Lưu mật khẩu" (savePassword) is ticked, are kept in the record store "account".
 */
public class LoginForm extends Screen {

	/**
	 * The last form built.
	 */
	public static LoginForm instance;

	private static final String FAQ = "1. Đăng ký: chọn Menu > Đăng ký, nhập tên tài khoản (chữ cái hoặc số, hơn 5 ký tự) và mật khẩu hai lần, rồi đồng ý với điều khoản.\n"
			+ "2. Đăng nhập: nhập tên tài khoản, mật khẩu rồi chọn Đăng nhập. Đánh dấu Lưu mật khẩu để lần sau không phải nhập lại.\n"
			+ "3. Gõ chữ: bấm một phím số nhiều lần để chọn chữ, phím * đổi chữ hoa/thường, phím # đổi chữ/số.\n"
			+ "4. Không kết nối được: chọn Menu > Trạng thái kết nối để chọn GPRS hoặc Wifi, hoặc Gọi Hotline.";

	public TextField2 username = new TextField2();
	public TextField2 password = new TextField2();
	public TextField2 confirmPassword = new TextField2();
	public LoginPanel mainPanel, faqPanel, registeringPanel;
	/** True for the register form. */
	public boolean registerMode;
	/** True when the menu offers "Đăng nhập" (the register form or a text page is up). */
	public boolean hasAccount;
	/** "Lưu mật khẩu": keep the password on the phone. */
	public boolean savePassword;
	/** The hotline number from the application property "Hotline"; "" asks the server. */
	public String hotline, phoneNumber;
	/** Menu entry shown once logged in. */
	public MenuItem extraItem;

	private MenuItem toggleItem;
	private Action loginAction, registerAction, toLogin, toRegister;
	private TextField2[] fields;
	/** Rows of the form: the fields, then in login mode the "Lưu mật khẩu" box. */
	private int rowCount, focusIndex;
	private int[] rowY = new int[4];
	private boolean loggingIn;

	static {
		CalraRel.classLoaded("LoginForm");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("LoginForm");
	}

	public static void staticSuperCleaningRoutine() {
		instance = null;
	}

	public LoginForm() {
		instance = this;
		String number = MidletApp.midlet.getAppProperty("Hotline");
		hotline = number == null ? "" : number;
		username.setInputMode(TextField2.MODE_NAME);
		password.setInputMode(TextField2.MODE_PASSWORD);
		confirmPassword.setInputMode(TextField2.MODE_PASSWORD);
		// All three fields take at most 20 characters.
		username.maxLength = password.maxLength = confirmPassword.maxLength = 20;
		loginAction = new RetryAction2(this);
		registerAction = new RegisterValidator(this);
		toLogin = new OfflineModeCommand(this);
		toRegister = new OnlineModeCommand(this);
		mainPanel = new LoginPanel(new MenuItem("Đăng nhập", loginAction), null);
		faqPanel = new LoginPanel(new MenuItem("Quay lại", toLogin), FAQ);
		registeringPanel = new LoginPanel(new MenuItem("Đăng nhập", toLogin), "");
		toggleItem = new MenuItem("Chọn", new ToggleFlagAction(this));
		extraItem = new MenuItem("Quên mật khẩu", new UsernameScreenAction(this));
		leftCommand = new MenuItem("Menu", new MainMenuBuilder(this));
		// Without an account kept on the phone the register form comes first.
		registerMode = !loadAccount();
		mainPanel.show(true);
		relayout();
	}

	/** Lays out the visible page and sets the soft keys for it. */
	public void relayout() {
		// The one MenuItem serves both modes; relayout rewrites its label and action.
		mainPanel.command.label = registerMode ? "Đăng ký" : "Đăng nhập";
		mainPanel.command.action = registerMode ? registerAction : loginAction;
		faqPanel.command.action = registerMode ? toRegister : toLogin;
		hasAccount = registerMode || !mainPanel.visible;
		LoginPanel page = mainPanel.visible ? mainPanel : (faqPanel.visible ? faqPanel : registeringPanel);
		rightCommand = page.command;
		centerCommand = null;
		int width = AppMain.screenWidth - 16;
		// Text pages are wrapped again to the width and scrolled back to their first line.
		if (page != mainPanel) {
			page.lines = TextRenderer.small.wrap(page.text, width);
			page.top = 0;
			return;
		}
		// rowY has four slots: up to three field rows plus the row below the last field.
		fields = registerMode ? new TextField2[] { username, password, confirmPassword }
				: new TextField2[] { username, password };
		int y = Screen.titleHeight + 6;
		for (int i = 0; i < fields.length; i++) {
			rowY[i] = y;
			fields[i].x = 8;
			fields[i].y = y + Screen.lineHeight;
			fields[i].width = width;
			// Each row is a label line, then the field, then a 4 px gap.
			y += Screen.lineHeight + fields[i].getHeight() + 4;
		}
		// rowCount is 3 in both modes: two fields and the box, or three fields.
		rowCount = fields.length + (registerMode ? 0 : 1);
		// In login mode this is the box's row; in either mode it is the lower edge of the last
		// field's row for taps.
		rowY[fields.length] = y;
		// Keeps the focused row across relayouts, unless it is past the last row.
		setFocus(focusIndex < rowCount ? focusIndex : 0);
	}

	private void setFocus(int row) {
		focusIndex = row;
		for (int i = 0; i < fields.length; i++) {
			fields[i].focus = i == row;
		}
		// Fire ticks the box on its row and sends the form on the others.
		centerCommand = row == fields.length ? toggleItem : mainPanel.command;
	}

	public void handleKey(int key) {
		if (mainPanel.visible) {
			int action = 0;
			// Only negative codes, the non-character keys, are mapped to game actions. An unknown
			// code throws IllegalArgumentException and counts as no action.
			if (key < 0) {
				try {
					action = GameCanvas.instance.getGameAction(key);
				} catch (IllegalArgumentException e) {
				}
			}
			if (action == Canvas.UP) {
				// Adding rowCount - 1 keeps the remainder non-negative: with 3 rows, up from row 0
				// goes to row 2.
				setFocus((focusIndex + rowCount - 1) % rowCount);
			} else if (action == Canvas.DOWN) {
				setFocus((focusIndex + 1) % rowCount);
			} else if (focusIndex < fields.length) {
				fields[focusIndex].handleKey(key);
			}
		} else if (key < 0) {
			// A text page longer than the screen scrolls a line at a time.
			int action = GameCanvas.instance.getGameAction(key);
			LoginPanel page = faqPanel.visible ? faqPanel : registeringPanel;
			// The number of text lines that fit between the title and the soft keys.
			int rows = (AppMain.screenHeight - Screen.titleHeight - 6 - Screen.softkeyHeight) / Screen.lineHeight;
			if (action == Canvas.UP && page.top > 0) {
				page.top--;
			} else if (action == Canvas.DOWN && page.top < page.lines.length - rows) {
				page.top++;
			}
		}
		super.handleKey(key);
	}

	public void update() {
		// "Quên mật khẩu" takes the name on the form, or asks for one when the form has none.
		MidletApp.session.username = username.getText();
		AppMain.state = MidletApp.session.username.equals("") ? AppMain.stateUsername : 0;
		if (mainPanel.visible) {
			for (int i = 0; i < fields.length; i++) {
				fields[i].update();
			}
			if (AppScreen.pointerPressed) {
				for (int i = 0; i < rowCount; i++) {
					// A field's row ends where the next row starts; the box row is one line plus 4
					// px high.
					int bottom = i < fields.length ? rowY[i + 1] : rowY[i] + Screen.lineHeight + 4;
					if (AppScreen.isInside(0, rowY[i], AppMain.screenWidth, bottom - rowY[i])) {
						if (i == fields.length) {
							// A tap on the box row toggles it as Fire does, then focuses it.
							toggleItem.action.run();
						}
						setFocus(i);
					}
				}
			}
		}
		// The login reply sets MidletApp.loggedIn; the game's menu follows a login sent from here.
		if (loggingIn && MidletApp.loggedIn) {
			// Cleared so the menu is shown once per login.
			loggingIn = false;
			ScreenContext.getInstance().show();
			// The form is no longer in front: its soft keys would hand the front back to it.
			return;
		}
		super.update();
	}

	public void paint(Graphics g) {
		g.setColor(0xFFFFFF);
		g.fillRect(0, 0, AppMain.screenWidth, AppMain.screenHeight);
		String title = faqPanel.visible ? "CÂU HỎI THƯỜNG GẶP" : (registerMode || registeringPanel.visible ? "ĐĂNG KÝ" : "ĐĂNG NHẬP");
		AppMain.painter.drawTitle(g, title, "", "");
		if (mainPanel.visible) {
			String[] labels = { "Tên tài khoản:", "Mật khẩu:", "Nhập lại mật khẩu:" };
			for (int i = 0; i < fields.length; i++) {
				TextRenderer.small.drawText(g, labels[i], 8, rowY[i], 0);
				fields[i].paint(g);
			}
			if (!registerMode) {
				int y = rowY[fields.length];
				// The box is drawn blue while focused and grey otherwise.
				g.setColor(focusIndex == fields.length ? 0x0055CC : 0x808080);
				g.drawRect(8, y + 2, 10, 10);
				if (savePassword) {
					g.fillRect(10, y + 4, 7, 7);
				}
				TextRenderer.small.drawText(g, "Lưu mật khẩu", 24, y, 0);
			}
		} else {
			LoginPanel page = faqPanel.visible ? faqPanel : registeringPanel;
			int y = Screen.titleHeight + 6;
			for (int i = page.top; i < page.lines.length; i++) {
				TextRenderer.small.drawText(g, page.lines[i], 8, y, 0);
				y += Screen.lineHeight;
			}
		}
		super.paint(g);
	}

	/** Sends the login request with the form's name and password. */
	public void login() {
		String user = username.getText();
		if (user.equals("")) {
			AppMain.showMessage("Bạn chưa nhập tên tài khoản");
			return;
		}
		if (password.getText().equals("")) {
			AppMain.showMessage("Bạn chưa nhập mật khẩu.");
			return;
		}
		// Saved before sending, so the name, and the password if ticked, are kept even when the
		// login fails.
		saveAccount();
		// Makes update() bring up the game's menu once MidletApp.loggedIn turns true.
		loggingIn = true;
		showRequest();
		NetworkSender.getInstance().login(user, password.getText());
	}

	/** Sends the registration (the form was checked by RegisterValidator, the terms accepted). */
	void register() {
		AppMain.closeDialog();
		registeringPanel.text = "Tài khoản " + username.getText()
				+ " đang được đăng ký. Khi có thông báo đăng ký thành công, chọn Đăng nhập để vào game.";
		mainPanel.show(false);
		faqPanel.show(false);
		registeringPanel.show(true);
		// When the main page next shows, it is the login form.
		registerMode = false;
		saveAccount();
		relayout();
		showRequest();
		NetworkSender.getInstance().register(username.getText(), password.getText());
	}

	/** Shows the frequently asked questions. */
	public void refresh() {
		mainPanel.show(false);
		registeringPanel.show(false);
		faqPanel.show(true);
		relayout();
	}

	/** Asks the server to send the password of the account by SMS (command 6 with the name). */
	public void submitUsername(String name) {
		AppMain.closeDialog();
		showRequest();
		NetworkSender.getInstance().sendCommand(6, name);
	}

	private static void showRequest() {
		if (!ServerConnection.getInstance().connected) {
			AppMain.setProgressText("Đang kết nối");
			AppMain.showProgress();
		} else {
			AppMain.showLoading();
		}
	}

	/** Reads the kept account into the form; false when none is kept. */
	private boolean loadAccount() {
		byte[] data = MidletApp.load("account");
		if (data == null) {
			return false;
		}
		try {
			DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
			username.setText(in.readUTF());
			password.setText(in.readUTF());
			savePassword = in.readBoolean();
		} catch (IOException e) {
			return false;
		}
		// A kept empty name also counts as no account.
		return !username.getText().equals("");
	}

	private void saveAccount() {
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			DataOutputStream out = new DataOutputStream(bytes);
			out.writeUTF(username.getText());
			// An empty string stands in when the box is not ticked, so the record keeps the same
			// layout: name, password, flag.
			out.writeUTF(savePassword ? password.getText() : "");
			out.writeBoolean(savePassword);
			MidletApp.save("account", bytes.toByteArray());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
