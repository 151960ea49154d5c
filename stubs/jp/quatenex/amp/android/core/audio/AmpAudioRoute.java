/*
 * Stand-in for the call engine library: where call audio is played.
 */
package jp.quatenex.amp.android.core.audio;

public enum AmpAudioRoute {
	EARPIECE(0),
	SPEAKER(1),
	WIRED_HEADSET(2),
	BLUETOOTH(3);

	private final int value;

	AmpAudioRoute(int value) {
		this.value = value;
	}

	public final int getValue() {
		return value;
	}
}
