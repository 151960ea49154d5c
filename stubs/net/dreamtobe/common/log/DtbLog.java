/*
 * Stand-in for the streaming media player library's log switch.
 */
package net.dreamtobe.common.log;

public final class DtbLog {
	private static volatile int level;

	private DtbLog() {
	}

	/** Sets the native log level (7: errors only). */
	public static void cLogInit(int logLevel) {
		level = logLevel;
	}

	public static int getLevel() {
		return level;
	}
}
