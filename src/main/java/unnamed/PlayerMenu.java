package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

/**
 * The Menu under the name PlayerMenu; given a player (a seat's), it is also the action that opens
 * that player's menu: their guild, and a money transfer to anyone but oneself.
 */
public class PlayerMenu extends Menu implements Action {
	private Player player;

	static {
		CalraRel.classLoaded("PlayerMenu");
	}

	public PlayerMenu(Player player) {
		this.player = player;
	}

	public void run() {
		Vector items = new Vector();
		items.addElement(new MenuItem("Bang hội", new ShowPlayerInfoAction(this, player)));
		// This is an identity test: only the MidletApp.user object itself loses the transfer
		// entry.
		if (player != MidletApp.user) {
			items.addElement(new MenuItem("Chuyển tiền", new TransferMoneyAction(this, player)));
		}
		show(items, 0);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("PlayerMenu");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
