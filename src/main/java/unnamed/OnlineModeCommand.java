package unnamed;

import calrarel.CalraRel;

final class OnlineModeCommand
    implements Action
{

    static
    {
        CalraRel.classLoaded("bqh");
    }

    OnlineModeCommand(LoginForm owner)
    {
    	this.owner = owner;
    }

    private LoginForm owner;
    public final void run()
    {
    	owner.onlineMode = true;
    	owner.extraPanel.visible = false;
    	owner.formPanel.visible = false;
    	owner.mainPanel.visible = true;
    	owner.rightCommand = owner.mainPanel.command;
    	owner.relayout();
    }

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bqh");
	}

	public static void staticSuperCleaningRoutine() {

	}
}
