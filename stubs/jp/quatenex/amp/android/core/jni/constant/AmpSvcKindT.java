/*
 * Stand-in for the call engine library (no registry serves it): kinds of service.
 */
package jp.quatenex.amp.android.core.jni.constant;

public enum AmpSvcKindT {
	AMP_SVC_KIND_CONF(0);

	private final int value;

	AmpSvcKindT(int value) {
		this.value = value;
	}

	public final int getValue() {
		return value;
	}

	/** The constant with the given value, or null. */
	public static AmpSvcKindT convertEnum(int value) {
		for (AmpSvcKindT v : values()) {
			if (v.value == value) {
				return v;
			}
		}
		return null;
	}
}
