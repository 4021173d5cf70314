/*
 * Stand-in for the CalraRel interface through which the runtime hands keys back to a canvas.
 */
package calrarel.misc;

public interface PublicKeys {
	void __keyPressed(int key);

	void __keyReleased(int key);

	void __keyRepeated(int key);
}
