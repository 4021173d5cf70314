package unnamed;

import calrarel.CalraRel;

/**
 * The request API under another name; everything is NetworkSender's.
 */
public final class NetworkClient extends NetworkSender {
	static {
		CalraRel.classLoaded("NetworkClient");
	}

	/**
	 * The private constructor stops this class from being built; requests go through
	 * NetworkSender.instance.
	 */
	private NetworkClient() {
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("NetworkClient");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
