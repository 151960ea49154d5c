/*
 * Stand-in for the call engine library (no registry serves it): result codes of call engine requests.
 */
package jp.quatenex.amp.android.core.jni.constant;

public enum AmpErrT {
	AMP_ERR_SUCCESS(0),
	AMP_ERR_FAIL_VIDCALL_INTEROPERATION(1),
	AMP_ERR_INTERNAL(2),
	AMP_ERR_NOT_SUPPORT(3),
	AMP_ERR_PEER_APP_OLD(4),
	AMP_ERR_PEER_NOT_SUPPORT(5);

	private final int value;

	AmpErrT(int value) {
		this.value = value;
	}

	public final int getValue() {
		return value;
	}

	/** The constant with the given value, or null. */
	public static AmpErrT convertEnum(int value) {
		for (AmpErrT v : values()) {
			if (v.value == value) {
				return v;
			}
		}
		return null;
	}
}
