/*
 * Stand-in for the call engine library (no registry serves it): keypad tones.
 */
package jp.quatenex.amp.android.core.jni.constant;

public enum AmpCallDtmfT {
	AMP_CALL_DTMF_0(0),
	AMP_CALL_DTMF_1(1),
	AMP_CALL_DTMF_2(2),
	AMP_CALL_DTMF_3(3),
	AMP_CALL_DTMF_4(4),
	AMP_CALL_DTMF_5(5),
	AMP_CALL_DTMF_6(6),
	AMP_CALL_DTMF_7(7),
	AMP_CALL_DTMF_8(8),
	AMP_CALL_DTMF_9(9),
	AMP_CALL_DTMF_STAR(10),
	AMP_CALL_DTMF_SHARP(11);

	private final int value;

	AmpCallDtmfT(int value) {
		this.value = value;
	}

	public final int getValue() {
		return value;
	}

	/** The constant with the given value, or null. */
	public static AmpCallDtmfT convertEnum(int value) {
		for (AmpCallDtmfT v : values()) {
			if (v.value == value) {
				return v;
			}
		}
		return null;
	}
}
