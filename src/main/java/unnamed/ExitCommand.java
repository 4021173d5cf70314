/*
 * Menu action that closes the open menu and then shuts down the game engine. The constructor keeps
 * nothing from its argument.
 */
package unnamed;

import calrarel.CalraRel;

final class ExitCommand implements ActionCommand
{
    static
    {
        CalraRel.classLoaded("bfz");
    }

    public final void execute()
    {
        AppScreen.closeMenu();
        GameEngine.shutdown();
    }

    ExitCommand(RoomController controller)
    {
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bfz");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
