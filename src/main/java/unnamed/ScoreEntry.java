package unnamed;

import calrarel.CalraRel;

/**
 * One player's line of a game result. Where the result screens name one value two or three ways,
 * every name is declared here: the avatar (also item), the outcome 1 win, 0 draw, -1 loss (result,
 * outcome), the experience won (score, expDelta, expChange), the level percent won (percent,
 * levelPercent, levelChange) and the money won (moneyDelta, moneyChange). ResultPanel's names
 * (outcome, expChange, levelChange, moneyChange) are left unset: that screen never runs.
 */
public class ScoreEntry
{
	public int rank;
	public String name;
	public Icon avatar;
	public Icon item;
	public int result;
	public int outcome;
	public int score;
	public int expDelta;
	public int expChange;
	public int levelGain;
	public int percent;
	public int levelPercent;
	public int levelChange;
	public int moneyDelta;
	public int moneyChange;

	static {
		CalraRel.classLoaded("ScoreEntry");
	}

	public ScoreEntry()
	{
		// Both avatar names start on one shared Icon, so a screen reading either name sees the
		// same default until one field is given a new Icon.
		item = avatar = new Icon(1, 0);
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("ScoreEntry");
	}

	public static void staticSuperCleaningRoutine()
	{
	}
}
