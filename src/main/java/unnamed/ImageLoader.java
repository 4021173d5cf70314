/*
 * Gives ResourceLoader a second name and reports its loading to CalraRel from the static block and
 * staticClinitSuperClone.
 */
package unnamed;

import calrarel.CalraRel;

/** ResourceLoader under the name ImageLoader. */
public final class ImageLoader extends ResourceLoader {
	static {
		CalraRel.classLoaded("ImageLoader");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("ImageLoader");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
