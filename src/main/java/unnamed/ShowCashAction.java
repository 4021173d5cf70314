/*
 * Calls ClanScreen.current without using its result, then passes the held member's avatar frame to
 * ClanScreen.showMembers. The ClanPanel2 argument is not stored.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowCashAction implements ActionCommand
{
    private final MemberInfo member;
    
    static {
        CalraRel.classLoaded("ye");
    }
    
    ShowCashAction(final ClanPanel2 clanPanel2, final MemberInfo member) {
        super();
        this.member = member;
    }
    
    public final void execute() {
        ClanScreen.current();
        ClanScreen.showMembers(this.member.avatar.frame);
    }
    
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ye");
    }
    
    public static void staticSuperCleaningRoutine() {
    }
}
