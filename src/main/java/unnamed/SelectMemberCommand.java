/*
 * Menu action that adds the panel's selected member as a friend through ClanService and then
 * refreshes that panel.
 */
package unnamed;

import calrarel.CalraRel;

final class SelectMemberCommand implements ActionCommand
{
    static
    {
        CalraRel.classLoaded("bfk");
    }

    public final void execute()
    {
        // Nothing happens when selected is at or past the end of members; the friend is added by
        // id and name before the refresh.
        if (this.panel.selected < this.panel.members.size())
        {
            PlayerInfo playerinfo = (PlayerInfo)this.panel.members.elementAt(this.panel.selected);
            ClanService.getInstance().addFriend(playerinfo.id, playerinfo.name);
            ClanService.getInstance().refreshPanel(this.panel);
        }
    }

    private ClanPanel2 panel;

    SelectMemberCommand(ClanPanel2 clanpanel)
    {
        this.panel = clanpanel;
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bfk");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
