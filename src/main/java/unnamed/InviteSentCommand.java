package unnamed;

import calrarel.CalraRel;

final class InviteSentCommand implements ActionCommand
{
    static
    {
        CalraRel.classLoaded("bfn");
    }

    public final void execute()
    {
        // Acts only when selected indexes an existing member. The invite is sent by id, while
        // the notice shows the member's name.
        if ((this.panel.members.size() != 0) && (this.panel.selected >= 0) && (this.panel.selected < this.panel.members.size()))
        {
            PlayerInfo playerinfo = (PlayerInfo)this.panel.members.elementAt(this.panel.selected);
            NetworkClient.getInstance().sendInvite(playerinfo.id);
            AppScreen.showNotice(new StringBuffer("Đã gửi lời mời đến ").append(playerinfo.name).toString());
        }
    }

    private ClanPanel2 panel;

    InviteSentCommand(ClanPanel2 clanpanel)
    {
        this.panel = clanpanel;
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bfn");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
