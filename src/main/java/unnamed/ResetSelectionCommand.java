/*
 * Menu action that sets the given ClanPanel2's selection back to index 0.
 */
package unnamed;

import calrarel.CalraRel;

final class ResetSelectionCommand implements ActionCommand
{
    static
    {
        CalraRel.classLoaded("bfh");
    }

    public final void execute()
    {
        this.panel.setSelection(0);
    }

    private ClanPanel2 panel;

    ResetSelectionCommand(ClanPanel2 clanpanel)
    {
        this.panel = clanpanel;
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bfh");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
