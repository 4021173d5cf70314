package unnamed;

import calrarel.CalraRel;

/**
 * The "Đặt mật khẩu" entry of the table settings menu: the same as boz (the room asks for the
 * table password), under the name SettingsMenuAction uses.
 */
final class ResumeAction implements Action
{
	private final boz target;

	static {
		CalraRel.classLoaded("ResumeAction");
	}

	ResumeAction(SettingsMenuAction menu)
	{
		this.target = new boz(menu);
	}

	public final void run()
	{
		target.run();
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("ResumeAction");
	}

	public static void staticSuperCleaningRoutine()
	{
	}
}
