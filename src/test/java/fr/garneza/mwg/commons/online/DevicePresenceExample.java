/*
 * Parses the first argument into a presence result, printing whether it is the shared EMPTY
 * instance, then builds a second result from prefixed device arguments.
 */
package fr.garneza.mwg.commons.online;

/**
 * Example: reads the first argument as JSON, then adds the others ("g5", "o6") to a new result.
 */
public class DevicePresenceExample {

	public static void main(String[] args) {
		DevicePresenceResult read = DevicePresenceResult.fromJson(args.length > 0 ? args[0] : "");
		System.out.println("read: " + read + (read == DevicePresenceResult.EMPTY ? " (EMPTY)" : ""));

		DevicePresenceResult built = new DevicePresenceResult();
		for (int i = 1; i < args.length; i++) {
			// Drops the one-letter prefix, so "g5" gives 5; a non-numeric remainder throws
			// NumberFormatException.
			long device = Long.parseLong(args[i].substring(1));
			// Any prefix other than "g" is treated as orange, so "x7" adds 7 there.
			if (args[i].startsWith("g"))
				built.addGreen(device);
			else
				built.addOrange(device);
		}
		System.out.println("built: " + built.toJson());
	}
}
