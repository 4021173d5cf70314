/*
 * Action that builds the login screen's main menu from the form's state and session state, then
 * shows it starting at index 0.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class MainMenuBuilder implements Action {

	static {
		CalraRel.classLoaded("bix");
	}

	MainMenuBuilder(LoginForm form) {
		this.form = form;
	}

	private LoginForm form;

	public void run() {
		MenuItem faqItem = new MenuItem("Câu hỏi thường gặp", new RefreshCommand(form));
		MenuItem updateItem = new MenuItem("Cập nhật game", new ExitAfterSaveCommand(form));
		MenuItem callItem = new MenuItem("Gọi Hotline", new CallCommand(form));
		
		Vector items = new Vector();
		// Exactly one of login or register appears, chosen by whether the form already has an
		// account.
		if (form.hasAccount) {
			items.addElement(new MenuItem("Đăng nhập", new OfflineModeCommand(form)));
		} else {
			items.addElement(new MenuItem("Đăng ký", new OnlineModeCommand(form)));
		}
		if (AppMain.statusEnabled) {
			items.addElement(new MenuItem("Trạng thái kết nối", new NetworkMenuCommand(form)));
		}
		// Logged-in users get the form's extra item here and the update item near the end;
		// otherwise neither item is added.
		if (MidletApp.loggedIn) {
			items.addElement(form.extraItem);
		}
		items.addElement(faqItem);
		items.addElement(callItem);
		// Inline item that shows the loading indicator and then sends the links request.
		items.addElement(new MenuItem("Liên kết", new Action() {
			public void run() {
				AppMain.showLoading();
				NetworkSender.getInstance().sendCommand(MenuHost.LINKS, null);
			}
		}));
		if (MidletApp.loggedIn) {
			items.addElement(updateItem);
		}
		// Exit is always added as the last item.
		items.addElement(new MenuItem("Thoát", new ExitPromptCommand(form)));
		AppMain.mainMenu.showItems(items, 0);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bix");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
