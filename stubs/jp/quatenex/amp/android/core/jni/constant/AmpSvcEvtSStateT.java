/*
 * Stand-in for the call engine library (no registry serves it): service (group call) states reported to IServiceEventListener.
 */
package jp.quatenex.amp.android.core.jni.constant;

public enum AmpSvcEvtSStateT {
	AMP_SVC_ESST_CONNECTED(0),
	AMP_SVC_ESST_SERVICE_AVAILABLE(1),
	AMP_SVC_ESST_IDLE(2),
	AMP_SVC_ESST_DISCONNECTED(3),
	AMP_SVC_ESST_RELEASED(4);

	private final int value;

	AmpSvcEvtSStateT(int value) {
		this.value = value;
	}

	public final int getValue() {
		return value;
	}

	/** The constant with the given value, or null. */
	public static AmpSvcEvtSStateT convertEnum(int value) {
		for (AmpSvcEvtSStateT v : values()) {
			if (v.value == value) {
				return v;
			}
		}
		return null;
	}
}
