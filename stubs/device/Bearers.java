/*
 * Stand-in for the phone's network bearers (GPRS, Wifi), added to MicroEmulator with
 * "--impl device.Bearers". A socket address may name its bearer with ";interface=wifi"; this
 * machine has one network, so the stand-in notes the bearer asked for and opens the socket
 * through MicroEmulator's own socket connection.
 */
package device;

import java.io.IOException;
import java.util.Map;

import javax.microedition.io.Connection;

import org.microemu.microedition.ImplFactory;
import org.microemu.microedition.ImplementationInitialization;
import org.microemu.microedition.io.ConnectorAdapter;

public final class Bearers extends ConnectorAdapter implements ImplementationInitialization {
	/** The bearer of the last socket opened: "wifi", or "gprs" when the address names none. */
	public static volatile String last;

	public void registerImplementation(Map parameters) {
		ImplFactory.registerGCF("socket", this);
	}

	public Connection open(String name, int mode, boolean timeouts) throws IOException {
		int options = name.indexOf(';');
		String bearer = "gprs";
		if (options >= 0) {
			if (name.indexOf(";interface=wifi", options) >= 0) {
				bearer = "wifi";
			}
			name = name.substring(0, options);
		}
		System.out.println("bearer: " + bearer);
		last = bearer;
		// Mode and timeouts are ignored here, unlike MIDP's Connector.open, which passes both on.
		return new org.microemu.cldc.socket.Connection().open(name);
	}

	public void notifyMIDletStart() {
	}

	public void notifyMIDletDestroyed() {
	}
}
