package unnamed;

import calrarel.CalraRel;

/**
 * The card under the name the Phom, Cao and lineup twins use; everything is Card's.
 */
public final class ItemEntry extends Card
{
	static {
		CalraRel.classLoaded("ItemEntry");
	}

	/**
	 * Both constructors pass straight to Card. Nothing is added.
	 */
	public ItemEntry(byte value)
	{
		super(value);
	}

	public ItemEntry(byte value, boolean small)
	{
		super(value, small);
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("ItemEntry");
	}

	public static void staticSuperCleaningRoutine()
	{
	}
}
