/*
 * Adds no members of its own. Its private constructor passes style, size and colour 0 to
 * TextRenderer, and nothing shown calls it.
 */
package unnamed;

import calrarel.CalraRel;

/** TextRenderer under the name TextRenderer2. */
public final class TextRenderer2 extends TextRenderer {
	static {
		CalraRel.classLoaded("TextRenderer2");
	}

	private TextRenderer2() {
		super(0, 0, 0);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("TextRenderer2");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
