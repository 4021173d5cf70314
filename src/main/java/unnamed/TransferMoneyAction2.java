/*
 * Adds a fixed-label entry to AppScreen.mainMenu whose action is a TransferAction built from the
 * current ClanScreen and the held player, then makes mainMenu the current menu.
 */
package unnamed;

import calrarel.CalraRel;

final class TransferMoneyAction2 implements ActionCommand
{
    private final PlayerInfo player;
    
    static {
        CalraRel.classLoaded("yc");
    }
    
    TransferMoneyAction2(final ClanPanel2 clanPanel2, final PlayerInfo player) {
        super();
        this.player = player;
    }
    
    public final void execute() {
        final ClanScreen current = ClanScreen.current();
        // Each execute adds another entry, built from whatever ClanScreen.current returns at that
        // moment.
        AppScreen.mainMenu.add("Chuy\u1ec3n ti\u1ec1n", new TransferAction(current, player), 1);
        AppScreen.currentMenu = AppScreen.mainMenu;
    }
    
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("yc");
    }
    
    public static void staticSuperCleaningRoutine() {
    }
}
