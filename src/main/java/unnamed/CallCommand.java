/*
 * Dials the login form's hotline through the platform when one is set; otherwise it shows a
 * progress or loading indicator, depending on whether the server connection is up, and sends
 * command 5.
 */
package unnamed;

import javax.microedition.io.ConnectionNotFoundException;

import calrarel.CalraRel;

final class CallCommand
    implements Action
{

    static
    {
        CalraRel.classLoaded("bqj");
    }

    CallCommand(LoginForm logincanvas)
    {
    	container = logincanvas;
    }

    private LoginForm container;

    public final void run()
    {
		// A non-empty hotline takes precedence, and the method returns after the dial request
		// whether or not it succeeded.
		if (!container.hotline.equals("")) {
			try {
				MidletApp.instance.platformRequest((new StringBuffer()).append("tel:").append(container.hotline).toString());
			} catch (ConnectionNotFoundException connectionnotfoundexception) {
				connectionnotfoundexception.printStackTrace();
			}
			return;
		}
		if (!ServerConnection.getInstance().connected) {
			AppMain.setProgressText("Đang kết nối");
			AppMain.showProgress();
		} else
			AppMain.showLoading();
		
		NetworkSender.getInstance().sendCommand((byte) 5, null);
    }

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bqj");
	}

	public static void staticSuperCleaningRoutine() {

	}
}
