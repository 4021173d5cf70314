/*
 * Produces a pseudo-random stream from a key using the RC4 schedule. The constructor mixes the key
 * into a 256-entry permutation, and each nextByte call advances the shared i and j state, so every
 * value depends on all earlier calls.
 */
package unnamed;

import calrarel.CalraRel;

// RC4-style keystream generator
public final class Rc4Keystream {
	private int[] permutation = new int[256];
	private int i = 0;
	private int j = 0;

	static {
		CalraRel.classLoaded("bpv");
	}

	private void swap(int x, int y) {
		int tmp = this.permutation[x];
		this.permutation[x] = this.permutation[y];
		this.permutation[y] = tmp;
	}

	public Rc4Keystream(byte[] key) {
		int index;
		for (index = 0; index < 256; ++index) {
			this.permutation[index] = index;
		}
		index = 0;
		for (int i = 0; i < 256; ++i) {
			// The key must be non-empty, because i % key.length divides by its length. Negative
			// key bytes still land in 0..255 after the & 255.
			index = index + this.permutation[i] + key[i % key.length] & 255;
			this.swap(i, index);
		}
	}

	private int nextByte() {
		this.i = this.i + 1 & 255;
		this.j = this.j + this.permutation[this.i] & 255;
		this.swap(this.i, this.j);
		int index = this.permutation[this.i] + this.permutation[this.j] & 255;
		return this.permutation[index];
	}

	public final int nextInt() {
		// Little-endian order: the first byte is the lowest, and the fourth byte shifted by 24 can
		// make the result negative.
		return this.nextByte() + (this.nextByte() << 8) + (this.nextByte() << 16) + (this.nextByte() << 24);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bpv");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
