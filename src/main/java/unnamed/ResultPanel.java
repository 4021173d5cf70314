/*
 * Panel listing match results, one 40-pixel row per MatchResult starting 110 pixels above the
 * bottom: avatar, name with draw, loss or win, then the level and money change. results must be
 * set before paint walks it, and the OK command runs a refresh action on this panel.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class ResultPanel extends Panel {

	static {
		CalraRel.classLoaded("bqd");
	}
	
	public ResultPanel() {
		okCommand = new MenuItem("OK", new RefreshAction2(this));
	}

    public Vector results;

    public final void paint(Graphics g)
    {
        AppMain.backdrop.paint(g, 80);
        int y = AppMain.height - 110;
        for(int index = 0; index < results.size();)
        {
            MatchResult result = (MatchResult)results.elementAt(index);
            // Sets the avatar's size field to 1 before the cache lookup; if the cache returns no
            // image, the avatar is skipped and the text is still drawn.
            result.avatar.size = 1;
            Image image;
            if((image = AvatarCache.getInstance().getImage(result.avatar)) != null)
                g.drawImage(image, 12, y, 0);
            
            String s = result.name;
            // Outcomes 0, -1 and 1 append draw, loss or win text; any other value leaves the bare
            // name.
            if(result.outcome == 0)
                s = (new StringBuffer(String.valueOf(s))).append(": Hòa").toString();
            else
            if(result.outcome == -1)
                s = (new StringBuffer(String.valueOf(s))).append(": Thua").toString();
            else
            if(result.outcome == 1)
                s = (new StringBuffer(String.valueOf(s))).append(": Thắng").toString();
            TextRenderer.normal.draw(g, s, 40, y + 3, 0);
            String s1 = null;
            // If experience and money changes are both zero, the unchanged text is shown.
            // Otherwise a line is built with a plus on non-negative values, e.g. levelChange 3 and
            // moneyChange -500 give "Cấp:+3%   Tiền:-500" followed by the currency unit and a
            // period.
            if(result.expChange == 0 && result.moneyChange == 0)
                s1 = "Tiền, cấp không đổi";
            else
            {
                String s2 = "Cấp:";
                if(result.levelChange >= 0)
                    s2 = (new StringBuffer(String.valueOf(s2))).append("+").append(result.levelChange).toString();
                else
                    s2 = (new StringBuffer(String.valueOf(s2))).append(result.levelChange).toString();
                s2 = (new StringBuffer(String.valueOf(s2))).append("%   Tiền:").toString();
                if(result.moneyChange >= 0)
                    s2 = (new StringBuffer(String.valueOf(s2))).append("+").append(result.moneyChange).toString();
                else
                    s2 = (new StringBuffer(String.valueOf(s2))).append(result.moneyChange).toString();
                s1 = (new StringBuffer(String.valueOf(s2))).append(Currency.unit).append(".").toString();
            }
            TextRenderer.normal.draw(g, s1, 40, y + 20, 0);
            y += 40;
            index++;
        }

        super.paint(g);
    }

    public final void show()
    {
        super.show();
    }

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bqd");
	}

	public static void staticSuperCleaningRoutine() {

	}
}
