/*
 * Adds nothing to ResourceLoader, so static calls through this name share ResourceLoader's
 * directory and image cache.
 */
package unnamed;

import calrarel.CalraRel;

/** ResourceLoader under the name ResourceLoader2. */
public final class ResourceLoader2 extends ResourceLoader {
	static {
		CalraRel.classLoaded("ResourceLoader2");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("ResourceLoader2");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
