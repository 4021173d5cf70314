package unnamed;

import calrarel.CalraRel;

final class bph
implements Action {
	private bpf owner;

	static {
		CalraRel.classLoaded("bph");
	}

	bph(bpf owner) {
		this.owner = owner;
	}

	public final void run() {
		bpf action;
		(action = owner).screen.confirmInvite(AppMain.messageScreen.textField.getText());
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bph");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
