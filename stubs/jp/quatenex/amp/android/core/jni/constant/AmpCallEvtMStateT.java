/*
 * Stand-in for the call engine library (no registry serves it): media states reported to ICallEventListener.
 */
package jp.quatenex.amp.android.core.jni.constant;

public enum AmpCallEvtMStateT {
	AMP_CALL_EMST_CONNECTED(0),
	AMP_CALL_EMST_DISCONNECT(1),
	AMP_CALL_EMST_READY(2),
	AMP_CALL_EMST_RELEASED(3);

	private final int value;

	AmpCallEvtMStateT(int value) {
		this.value = value;
	}

	public final int getValue() {
		return value;
	}

	/** The constant with the given value, or null. */
	public static AmpCallEvtMStateT convertEnum(int value) {
		for (AmpCallEvtMStateT v : values()) {
			if (v.value == value) {
				return v;
			}
		}
		return null;
	}
}
