/*
 * A table screen built on GameScreen3. It slides horizontally, draws the room and table label, the
 * bet amount and the table, then a message log, and last the base overlay. Each updateState call
 * counts down the shared delay and the local cooldown and eases the slide offset toward zero. It
 * also chooses the action button: the host gets the start button, and everyone else gets the ready
 * button, whose label follows their own online flag.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class GameScreen extends GameScreen3 {

	public static GameScreen instance;
	
	private int slideOffset;
	
	 Vector log = new Vector();
	 private int cooldown = 0;

	private static String statusText;

	static {
		CalraRel.classLoaded("bew");
		statusText = null;
	}

	@Override
	public void slideOut() {
		// Starts one screen width to the left; slideIn instead starts two widths to the right.
		// updateState then brings the offset back to 0.
		slideOffset = -GameManager.screenWidth;
	}
	
	@Override
	public void slideIn() {
		slideOffset = GameManager.screenWidth << 1;
	}

	
	@Override
	public void handleKey(int key) {
		super.handleKey(key);
		
		if(GameManager.currentTurn == TurnState.opponentLeft)
		{
			showStatus("Đối thủ thoát ngang khỏi bàn. Bạn giành chiến thắng");
		}
	}
	
	@Override
	public void setup(byte seat1, byte seat2, int money_, int numBets, Vector players_) {
		super.setup(seat1, seat2, money_, numBets, players_);
		// After base setup, the secondary button is made the same entry as the primary button.
		secondaryButton = primaryButton;
	}
	
	@Override
	public void paint(Graphics g) {
		
		g.setClip(0,0,GameManager.screenWidth, GameManager.screenHeight);
		GameManager.currentScreen.paint(g);
		
		g.translate(slideOffset, 0);
		
		TextRenderer2.regular.drawText(g, "P " + GameScreen3.roomId + " - B " + GameScreen3.tableId, GameManager.centerX, GameManager.centerY - 30, 2);
		
		
		String text = GameManager.formatMoney(GameScreen3.betAmount) + "$";
		TextRenderer2.bold.drawText(g, text, 
				GameManager.centerX, GameManager.centerY - 15, 2);
		
		drawTable(g);
		
		// Returns the origin to the screen corner so the log ignores the slide offset.
		g.translate(-g.getTranslateX(), -g.getTranslateY());
		
		g.setClip(0,0,GameManager.screenWidth, GameManager.screenHeight);
		
		int y =  GameManager.screenHeight - 65;
		// The last log entry is drawn at screenHeight - 65, and each earlier entry is drawn
		// lineHeight higher.
		for(int i = log.size() -1; i >= 0; i--)
		{
			String s = (String)log.elementAt(i);
			TextRenderer2.regular.drawText(g, s, 10, y, 0);
			y -= lineHeight;
		}
		
		g.translate(-g.getTranslateX(), -g.getTranslateY());
		
		g.setClip(0,0,GameManager.screenWidth, GameManager.screenHeight);
		
		super.drawOverlay(g);
	}
	
	
	@Override
	public void tick() {
		super.tick();
	}
	
	@Override
	public void reset() {
		log.removeAllElements();
		super.reset();
		
	}
	@Override
	public void updateState() {
		
		if(GameScreen3.delay > 0)
		{
			GameScreen3.delay--;
		}
		
		if(cooldown > 0)
		{
			cooldown--;
		}

		if(slideOffset != 0)
		{
			// Halves the remaining distance each frame; for example, 480 becomes 240, then 120,
			// and so on down to 1, then 0. From -1, the shift gives 0, so the offset would stay at
			// -1; the check below snaps it to 0.
			slideOffset += (-slideOffset >> 1);
		}
		if(slideOffset == -1)
		{
			slideOffset = 0;
		}
		
		if(GameScreen3.hostId != GameSession.player.id)
		{
			button = readyButton;
			readyButton.name = "Sẵn sàng";
			// Reads players at indices 0 and 1, so the vector must hold at least two entries. If
			// this player is online, the button label changes and the button is hidden while delay
			// is above zero.
			for(int i = 0; i < 2; i++)
			{
				PlayerInfo p = (PlayerInfo)GameScreen3.players.elementAt(i);
				if(p.id == GameSession.player.id)
				{
					if(!p.online)
					{
						if(GameManager.frameCounter % 10 > 5)
						{
							readyButton.name = "Sẵn sàng";
						}
					}
					else
					{
						readyButton.name = "Không s.sàng";
						if(GameScreen3.delay > 0)
						{
							button = null;
						}
					}
				}
			}
		}
		else
		{
			button = startButton;
			startButton.name = "Bắt đầu";
		}
		
		
		// Any popup is cleared on every update.
		popup = null;
		
		
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bew");
		statusText = null;
	}

	public static void staticSuperCleaningRoutine() {
		instance = null;
		statusText = null;
	}
	
	
	
}
