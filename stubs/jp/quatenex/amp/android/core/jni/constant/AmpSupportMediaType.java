/*
 * Stand-in for the call engine library (no registry serves it): media a call carries.
 */
package jp.quatenex.amp.android.core.jni.constant;

public enum AmpSupportMediaType {
	AMP_SUPPORT_AUDIO(0),
	AMP_SUPPORT_VIDEO(1);

	private final int value;

	AmpSupportMediaType(int value) {
		this.value = value;
	}

	public final int getValue() {
		return value;
	}

	/** The constant with the given value, or null. */
	public static AmpSupportMediaType convertEnum(int value) {
		for (AmpSupportMediaType v : values()) {
			if (v.value == value) {
				return v;
			}
		}
		return null;
	}
}
