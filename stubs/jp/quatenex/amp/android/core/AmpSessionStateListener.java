/*
 * Stand-in for the call engine library: told when a session's state changes.
 */
package jp.quatenex.amp.android.core;

public interface AmpSessionStateListener {
	void onSessionStateChanged(AmpSession session);
}
