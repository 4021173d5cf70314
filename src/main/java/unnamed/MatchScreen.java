/*
 * Match screen that draws room, table and bet, the table and a message list, shifted by a
 * horizontal slide offset. refreshStatus runs each tick: it counts down delays, eases the slide
 * and picks the left soft key, start for the host and ready for others.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class MatchScreen extends GameRoom {

	static {
		CalraRel.classLoaded("bqp");
		lastName = null;
	}

	public MatchScreen() {
		messages = new Vector();
		timer = 0;
	}
	
	public static MatchScreen instance;

	private int offsetX;
	/**
	 * slideOut and slideIn start the content off-screen at minus the width or twice the width, and
	 * refreshStatus then brings it back.
	 */
	public final void slideOut() {
		offsetX = -AppMain.width;
	}
	
	public final void slideIn() {
		offsetX = AppMain.width << 1;
	}
	
	public final void onKeyPressed(int keyCode) {
		super.onKeyPressed(keyCode);
		
		if (AppMain.status == LeaveReason.QUIT) 
			showNotice("Đối thủ thoát ngang khỏi bàn. Bạn giành chiến thắng");
	}
	
	public final void init(byte room, byte table, int bet, int host, Vector seats) {
		super.init(room, table, bet, host, seats);
		
		centerCommand = menuCommand;
	}
	
	Vector messages;
	
	public final void paint(Graphics g) {
		g.setClip(0, 0, AppMain.width, AppMain.height);
		AppMain.backdrop.paint(g);

		g.translate(offsetX, 0);
		TextRenderer.normal.draw(g, "P " + GameRoom.roomId + " - B " + GameRoom.tableId, AppMain.centerX, AppMain.centerY - 30, 2);
		TextRenderer.highlight.draw(g, AppMain.formatMoney(betAmount) + "$", AppMain.centerX, AppMain.centerY - 15, 2);
		paintTable(g);
		
		g.translate(-g.getTranslateX(), -g.getTranslateY());
		g.setClip(0, 0, AppMain.width, AppMain.height);
		int y = AppMain.height - 65;
		for (int i = messages.size() - 1; i >= 0; i--) {
			TextRenderer.normal.draw(g, (String) messages.elementAt(i), 10, y, 0);
			y -= Screen.lineHeight;
		}

		g.translate(-g.getTranslateX(), -g.getTranslateY());
		g.setClip(0, 0, AppMain.width, AppMain.height);
		super.paintOverlay(g);
	}

	public final void update() {
		super.update();
	}

	private int timer;
	public final void show() {
		messages.removeAllElements();
		super.show();
	}
	
	public final void refreshStatus() {
		if (readyDelay > 0)
			readyDelay--;
				
		if (timer > 0)
			timer--;

		// ease the slide offset back towards zero
		if (offsetX != 0)
			offsetX += (-offsetX >> 1);
		
		// The shift halves the offset each tick, so 240 goes 120, 60, 30, 15, 7, 3, 1, 0; a
		// negative offset stalls, since -15 goes -8, -4, -2, -1 and stays there because 1>>1 is 0,
		// hence this snap.
		if (offsetX == -1)
			offsetX = 0;
		
		// Non-hosts get the ready key, labelled by their own entry among the first two players: it
		// shows the not-ready text once they are ready and is hidden while readyDelay still counts
		// down.
		if (hostId != MidletApp.user.id) {
			leftCommand = readyCommand;
			readyCommand.label = "Sẵn sàng";

			for (int i = 0; i < 2; i++) {

				Player player;
				if (!((player = (Player) GameRoom.players.elementAt(i)).id == MidletApp.user.id)) {
					continue;
				}
				if (!player.ready)
				{
					if (AppMain.frameCount % 10 > 5)
						readyCommand.label = "Sẵn sàng";
				} else {
					readyCommand.label = "Không s.sàng";
					if (readyDelay > 0)
						leftCommand = null;
					
				}
			}

		} else {
			// The host always gets the start command instead, and the right soft key is cleared in
			// both cases.
			leftCommand = startCommand;
			startCommand.label = "Bắt đầu";
		}
		
		rightCommand = null;
	}
	
	private static String lastName;
	
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bqp");
		lastName = null;
	}

	public static void staticSuperCleaningRoutine() {
		instance = null;
		lastName = null;
	}
}
