/*
 * Stand-in for the call engine library (no registry serves it): kinds of call.
 */
package jp.quatenex.amp.android.core.jni.constant;

public enum AmpCallKindT {
	AMP_CALL_KIND_FAKE(0),
	AMP_CALL_KIND_GENERIC(1);

	private final int value;

	AmpCallKindT(int value) {
		this.value = value;
	}

	public final int getValue() {
		return value;
	}

	/** The constant with the given value, or null. */
	public static AmpCallKindT convertEnum(int value) {
		for (AmpCallKindT v : values()) {
			if (v.value == value) {
				return v;
			}
		}
		return null;
	}
}
