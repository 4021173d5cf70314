/*
 * Sends a select request with the chosen list entry's item id and 1, but only for game types 1 and
 * 2. The loading indicator is shown in every case.
 */
package unnamed;

import calrarel.CalraRel;

final class SelectCommand
    implements Action
{

    private final ListEntry target;

    static
    {
        CalraRel.classLoaded("bpx");
    }

    SelectCommand(ListScreen screen, ListEntry entry)
    {
        target = entry;
    }

    public final void run()
    {
        if(GameType.value == 1)
            NetworkSender.getInstance().select(target.item.id, 1);
        else
        if(GameType.value == 2)
            NetworkSender.getInstance().select(target.item.id, 1);
        AppMain.showLoading();
    }

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bpx");
	}

	public static void staticSuperCleaningRoutine() {

	}
}
