/*
 * Menu action that resets the app to the lobby locally and then asks the server for the lobby
 * data. The constructor keeps nothing.
 */
package unnamed;

import calrarel.CalraRel;

final class ReturnToLobbyCommand implements ActionCommand
{
    static
    {
        CalraRel.classLoaded("bfo");
    }

    public final void execute()
    {
        AppScreen.resetToLobby();
        NetworkClient.getInstance().requestLobby();
    }

    ReturnToLobbyCommand(TableMenuBuilder tablemenubuilder)
    {
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bfo");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
