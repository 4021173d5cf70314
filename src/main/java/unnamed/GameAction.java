package unnamed;

import calrarel.CalraRel;

/**
 * Runs the controller's action through the static GameController.sortHand, passing the
 * controller held since construction.
 */
final class GameAction implements Action
{
	private GameController controller;
	
	static {
		CalraRel.classLoaded("bju");
	}
	
	GameAction(GameController controller)
	{
		this.controller = controller;
	}
	
	@Override
	public final void run()
	{
		// Delegates entirely to the controller; this class holds no other state.
		GameController.sortHand(controller);
	}
	
	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("bju");
	}
	
	public static void staticSuperCleaningRoutine()
	{
	}
}
