/*
 * Holds the checker for the StateNotifier listener registered in getInstance.
 */
package unnamed;

final class HeartbeatListener implements StateListener {
	final HeartbeatChecker checker;

	HeartbeatListener(HeartbeatChecker c) {
		checker = c;
	}
}
