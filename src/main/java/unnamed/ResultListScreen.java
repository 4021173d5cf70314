/*
 * Shows end-of-game results over the current screen's background. Each entry in items gets an
 * icon, its name with a draw, loss or win word, and a line of level-percent and money changes.
 * items must be set before painting.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class ResultListScreen extends DialogScreen {

	public Vector items;

	static {
		CalraRel.classLoaded("bek");
	}
	
	public ResultListScreen()
	{
		okButton = new ActionEntry("OK", new ResultOkAction(this));
	}
	
	@Override
	public void paint(Graphics g) {
		GameManager.currentScreen.drawBackground(g, 80);
		
		// Rows start 110 pixels above the bottom and are 40 apart; on a 320-pixel screen, three
		// entries land at 210, 250 and 290.
		int y = GameManager.screenHeight - 110;
		
		for(int i = 0; i < items.size(); i++)
		{
			ScoreEntry e = (ScoreEntry)items.elementAt(i);
			// Sets the entry's item size to 1 in place before asking the image cache; a null image
			// skips the icon.
			e.item.size = 1;
			
			Image im = ImageCache.getInstance().getImage(e.item);
			
			if(im != null)
			{
				g.drawImage(im, 12, y, 0);
			}
			
			String text = e.name;
			
			// Results other than -1, 0 and 1 leave only the name.
			if(e.result == 0)
			{
				text = text + ": Hòa";
			}
			else if(e.result == -1)
			{
				text = text + ": Thua";
			}
			else if(e.result == 1)
			{
				text = text + ": Thắng";
			}
			
			
			TextRenderer2.regular.drawText(g, text, 40, y + 3, 0);
			
			String text2 = null;
			
			// The check uses expDelta and moneyDelta, while the line shows levelPercent. For
			// example, 5 and -200 give "Cấp:+5%   Tiền:-200", followed by the currency and a
			// period.
			if(e.expDelta == 0 && e.moneyDelta == 0)
			{
				text2 = "Tiền, cấp không đổi";
			}
			else
			{
				text2 = "Cấp:";
				if(e.levelPercent >= 0)
				{
					text2 = text2 + "+" + e.levelPercent;
				}
				else
				{
					text2 = text2 + e.levelPercent;
				}
				
				text2 = text2 + "%" + "   Tiền:";
				if(e.moneyDelta >= 0)
				{
					text2 = text2 + "+" + e.moneyDelta;
				}
				else
				{
					text2 = text2 + e.moneyDelta;
				}
				
				text2 = text2 + LabelTable.currency + ".";

			}
			
			TextRenderer2.regular.drawText(g, text2, 40, y + 20, 0);
			
			y += 40;
		}
		
		super.paint(g);
	}

	@Override
	public void update() {
		super.update();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bek");
	}

	public static void staticSuperCleaningRoutine() {}
}
