/*
 * Menu action that navigates the current navigator to the text choice at the panel's selected
 * index, then asks the panel's owner to update.
 */
package unnamed;

import calrarel.CalraRel;

final class CommitAndSelectAction implements Action {

	static {
		CalraRel.classLoaded("bjd");
	}

	CommitAndSelectAction(EmoticonPanel panel) {

		this.panel = panel;
	}

	private EmoticonPanel panel;

	public void run() {
		Navigator.current.navigate(Texts.choices[EmoticonPanel.getSelected()]);
		this.panel.owner.update();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bjd");
	}

	public static void staticSuperCleaningRoutine() {
	}
	
}
