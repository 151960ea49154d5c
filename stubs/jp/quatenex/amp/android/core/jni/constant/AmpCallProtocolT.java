/*
 * Stand-in for the call engine library (no registry serves it): call signalling protocols.
 */
package jp.quatenex.amp.android.core.jni.constant;

public enum AmpCallProtocolT {
	AMP_CALL_PROTO_RESERVED(0),
	AMP_CALL_PROTO_STD(1),
	AMP_CALL_PROTO_TINY(2);

	private final int value;

	AmpCallProtocolT(int value) {
		this.value = value;
	}

	public final int getValue() {
		return value;
	}

	/** The constant with the given value, or null. */
	public static AmpCallProtocolT convertEnum(int value) {
		for (AmpCallProtocolT v : values()) {
			if (v.value == value) {
				return v;
			}
		}
		return null;
	}
}
