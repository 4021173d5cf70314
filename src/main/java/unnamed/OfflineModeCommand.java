/*
 * Switches the login form out of register mode: it hides the registering and FAQ panels, shows the
 * main panel, gives that panel's command to the right soft key and re-lays out the form.
 */
package unnamed;

import calrarel.CalraRel;

final class OfflineModeCommand
    implements Action
{

    static
    {
        CalraRel.classLoaded("bqi");
    }

    OfflineModeCommand(LoginForm owner)
    {
    	this.owner = owner;
    }

    private LoginForm owner;
    public final void run()
    {
    	owner.registerMode = false;
    	owner.registeringPanel.visible = false;
    	owner.faqPanel.visible = false;
    	owner.mainPanel.visible = true;
    	owner.rightCommand = owner.mainPanel.command;
    	owner.relayout();
    }

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bqi");
	}

	public static void staticSuperCleaningRoutine() {

	}
}
