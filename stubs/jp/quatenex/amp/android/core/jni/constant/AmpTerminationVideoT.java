/*
 * Stand-in for the call engine library (no registry serves it): why the video of a call stopped.
 */
package jp.quatenex.amp.android.core.jni.constant;

public enum AmpTerminationVideoT {
	AMP_TERM_VIDEO_AUDIO(0),
	AMP_TERM_VIDEO_ERROR_TURN_OVERLOAD(1),
	AMP_TERM_VIDEO_PEER_NOT_SUPPORTED(2),
	AMP_TERM_VIDEO_PEER_USER_START(3);

	private final int value;

	AmpTerminationVideoT(int value) {
		this.value = value;
	}

	public final int getValue() {
		return value;
	}

	/**
	 * The code the peer's app attached to the termination (its foreground state, say). The
	 * stand-in engine has no peer, so there is none: 0.
	 */
	public final int getUserDefineCode() {
		return 0;
	}

	/** The constant with the given value, or null. */
	public static AmpTerminationVideoT convertEnum(int value) {
		for (AmpTerminationVideoT v : values()) {
			if (v.value == value) {
				return v;
			}
		}
		return null;
	}
}
