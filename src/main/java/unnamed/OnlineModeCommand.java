/*
 * Turns the login form's register mode on, hides the registering and FAQ panels, shows the main
 * panel with its command on the right soft key, and re-lays out the form.
 */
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
    	owner.registerMode = true;
    	owner.registeringPanel.visible = false;
    	owner.faqPanel.visible = false;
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
