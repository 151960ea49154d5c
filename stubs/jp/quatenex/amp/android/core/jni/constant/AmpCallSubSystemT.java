/*
 * Stand-in for the call engine library (no registry serves it): call networks (app to app, or to phones).
 */
package jp.quatenex.amp.android.core.jni.constant;

public enum AmpCallSubSystemT {
	AMP_CALL_SUBSYS_PSTN(0),
	AMP_CALL_SUBSYS_PURE(1);

	private final int value;

	AmpCallSubSystemT(int value) {
		this.value = value;
	}

	public final int getValue() {
		return value;
	}

	/** The constant with the given value, or null. */
	public static AmpCallSubSystemT convertEnum(int value) {
		for (AmpCallSubSystemT v : values()) {
			if (v.value == value) {
				return v;
			}
		}
		return null;
	}
}
