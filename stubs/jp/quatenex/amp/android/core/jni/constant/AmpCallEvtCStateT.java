/*
 * Stand-in for the call engine library (no registry serves it): call states reported to ICallEventListener.
 */
package jp.quatenex.amp.android.core.jni.constant;

public enum AmpCallEvtCStateT {
	AMP_CALL_ECST_IDLE(0),
	AMP_CALL_ECST_CONNECTED(1),
	AMP_CALL_ECST_DISCONNECTED(2),
	AMP_CALL_ECST_OFFER_NEWCALL(3),
	AMP_CALL_ECST_RELEASED(4),
	AMP_CALL_ECST_SERVICE_AVAILABLE(5),
	AMP_CALL_ECST_WAIT_ACCEPT(6);

	private final int value;

	AmpCallEvtCStateT(int value) {
		this.value = value;
	}

	public final int getValue() {
		return value;
	}

	/** The constant with the given value, or null. */
	public static AmpCallEvtCStateT convertEnum(int value) {
		for (AmpCallEvtCStateT v : values()) {
			if (v.value == value) {
				return v;
			}
		}
		return null;
	}
}
