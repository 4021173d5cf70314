/*
 * Gives ImageCache a second class name; it adds only reports of the class load to CalraRel.
 */
package unnamed;

import calrarel.CalraRel;

/** ImageCache under the name AvatarCache. */
public final class AvatarCache extends ImageCache {
	static {
		CalraRel.classLoaded("AvatarCache");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("AvatarCache");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
