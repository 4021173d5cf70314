/*
 * Calls ClanScreen.current without using its result, then passes the held player's stars frame to
 * ClanScreen.requestGuildInfo. The ClanPanel2 argument is not stored.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowBalanceAction implements ActionCommand
{
    private final PlayerInfo player;
    
    static {
        CalraRel.classLoaded("yd");
    }
    
    ShowBalanceAction(final ClanPanel2 clanPanel2, final PlayerInfo player) {
        super();
        this.player = player;
    }
    
    public final void execute() {
        ClanScreen.current();
        ClanScreen.requestGuildInfo(this.player.stars.frame);
    }
    
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("yd");
    }
    
    public static void staticSuperCleaningRoutine() {
    }
}
