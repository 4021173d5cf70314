/*
 * Builds and opens the context menu for a ClanPanel2. The entries depend on the panel's mode, on
 * whether selected indexes an existing member, and on how that member relates to the current
 * player.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class ClanContextMenu implements ActionCommand
{
    static
    {
        CalraRel.classLoaded("bff");
    }

    public final void execute()
    {
        ClanPanel2 clanpanel = this.clanPanel;
        Vector vec = new Vector();
        // Mode 2 offers find and mail, plus remove when the selection is valid; all modes except 2
        // and 4 offer invite and add-friend instead.
        if (clanpanel.mode == 2)
        {
            vec.addElement(clanpanel.findAction);
            vec.addElement(clanpanel.mailAction);
            if (clanpanel.selected >= 0 && clanpanel.selected < clanpanel.members.size())
            {
                vec.addElement(clanpanel.removeAction);
            }
        } else
        if (clanpanel.mode != 4)
        {
            vec.addElement(clanpanel.inviteAction);
            vec.addElement(clanpanel.addFriendAction);
        }
        if (clanpanel.selected >= 0 && clanpanel.selected < clanpanel.members.size())
        {
            if (clanpanel.mode == 3)
            {
                // In mode 3 the members vector holds PlayerInfo objects, while in mode 4 it holds
                // MemberInfo objects, so each cast depends on the mode.
                PlayerInfo playerinfo = (PlayerInfo)clanpanel.members.elementAt(clanpanel.selected);
                // A member whose star frame matches the current player's starIcon frame is treated
                // as being in the same clan and gets the clan-mail entry.
                if (playerinfo.stars.frame == GameSession.current.starIcon.frame)
                {
                    vec.addElement(new ActionEntry("Gửi tin nhắn toàn bang", new SendClanMailCommand(clanpanel)));
                    // Kick and transfer are skipped when the member is the current player.
                    if (GameSession.current.id != playerinfo.id)
                    {
                        if (GameSession.current.isLeader)
                        {
                            vec.addElement(new ActionEntry("Mời khỏi bang", new KickMemberCommand(clanpanel, playerinfo)));
                        }
                        vec.addElement(new ActionEntry("Chuyển tiền", new TransferMoneyAction2(clanpanel, playerinfo)));
                    }
                }
                // The ShowBalanceAction entry is added for every selected member in mode 3,
                // whatever the frame comparison gives.
                vec.addElement(new ActionEntry("Thông tin bang hội", new ShowBalanceAction(clanpanel, playerinfo)));
                // ClanScreen's invite entry appears only for a leader viewing a member with the
                // same star frame.
                if (GameSession.current.isLeader && GameSession.current.starIcon.frame == playerinfo.stars.frame)
                {
                    vec.addElement(ClanScreen.getInstance().inviteEntry);
                }
            } else
            if (clanpanel.mode == 4)
            {
                MemberInfo memberinfo = (MemberInfo)clanpanel.members.elementAt(clanpanel.selected);
                vec.addElement(new ActionEntry("Xem thành viên", new ShowCashAction(clanpanel, memberinfo)));
                vec.addElement(new ActionEntry("Thông tin bang hội", new ClanDetailCommand(clanpanel, memberinfo)));
                vec.addElement(ClanScreen.getInstance().dismissAction);
            }
            if (clanpanel.mode != 4)
            {
                vec.addElement(new ActionEntry("Xem thông tin", new ViewProfileCommand(clanpanel)));
            }
        }
        // Opens the built list with index 0 highlighted; with no valid selection, only the
        // mode-based entries appear.
        AppScreen.menu.showMenu(vec, 0);
    }

    private ClanPanel2 clanPanel;

    ClanContextMenu(ClanPanel2 clanpanel)
    {
        this.clanPanel = clanpanel;
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bff");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
