package unnamed;

import calrarel.CalraRel;

/**
 * One row of a select list: the entry it stands for (its id is what SelectCommand sends).
 */
public final class ListEntry
{
	public NamedEntry item;

	static {
		CalraRel.classLoaded("ListEntry");
	}

	public ListEntry(NamedEntry item)
	{
		// item is kept as given. A null is not checked here.
		this.item = item;
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("ListEntry");
	}

	public static void staticSuperCleaningRoutine()
	{
	}
}
