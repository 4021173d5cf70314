/*
 * Applies the end-of-game score list to the current player and to the players in GameScreen3, then
 * publishes it as the result list.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class ScoreUpdater
{
    static
    {
        CalraRel.classLoaded("bfx");
    }

    /**
     * An entry's rank field holds a player id. For the current player, levelGain is added to
     * level, and score is added to exp with a floor of 0.
     */
    public static void applyUpdates(Vector vec)
    {
        //Người chơi chính
        for (int i = 0; i < vec.size(); i++) {
            ScoreEntry scoreentry = (ScoreEntry)vec.elementAt(i);
            if (scoreentry.rank == GameSession.current.id) {
                GameSession.current.setLevel(GameSession.current.level + scoreentry.levelGain);
                int exp = GameSession.current.getExp() + scoreentry.score;
                if (exp < 0)
                {
                    exp = 0;
                }
                GameSession.current.setExp(exp);
            }
        //người chơi khác
            for (int index = 0; index < GameScreen3.players.size(); index++)
            {
                Player playerinfo = (Player)GameScreen3.players.elementAt(index);
                if (playerinfo != null && scoreentry.rank == playerinfo.id)
                {
                    scoreentry.name = playerinfo.name;
                    scoreentry.avatar.id = playerinfo.avatar.id;
                    if (playerinfo.expInfo.maxExp != 0)
                    {
                        scoreentry.percent = scoreentry.levelPercent = (scoreentry.score * 100) / playerinfo.expInfo.maxExp;
                    }
                    int exp = playerinfo.getExp() + scoreentry.score;
                    if (exp < 0)
                    {
                        exp = 0;
                    }
                    playerinfo.setExp(exp);
                    playerinfo.setRank(playerinfo.rank + scoreentry.levelGain);
                }
            }
        }
        // The same vector, now carrying the copied names and avatars, becomes the items of
        // AppScreen.resultList.
        AppScreen.resultList.items = vec;
    }

    public static GameScreen3 registry;

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bfx");
    }

    public static void staticSuperCleaningRoutine()
    {
        registry = null;
    }
}
