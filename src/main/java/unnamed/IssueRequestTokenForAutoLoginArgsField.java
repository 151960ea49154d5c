/*
 * Names the three fields of IssueRequestTokenForAutoLoginArgs with ids 2, 3 and 4, and fills
 * BY_NAME from every constant when the enum loads.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum IssueRequestTokenForAutoLoginArgsField implements TFieldIdEnum {
	CHANNEL_ID((short) 2, "channelId"),
	OTP_ID((short) 3, "otpId"),
	REDIRECT_URL((short) 4, "redirectUrl");

	private static final Map<String, IssueRequestTokenForAutoLoginArgsField> BY_NAME;
	private final short thriftId;
	private final String fieldName;

	static {
		// Keys come from fieldName, so two constants with the same name would leave only the later
		// one in the map.
		BY_NAME = new HashMap<String, IssueRequestTokenForAutoLoginArgsField>();
		for (IssueRequestTokenForAutoLoginArgsField issueRequestTokenForAutoLoginArgsField : EnumSet
				.allOf(IssueRequestTokenForAutoLoginArgsField.class)) {
			BY_NAME.put(issueRequestTokenForAutoLoginArgsField.fieldName,
					issueRequestTokenForAutoLoginArgsField);
		}
	}

	/**
	 * Each id comes from the constant's declaration and must match the field descriptor of the
	 * same name.
	 */
	private IssueRequestTokenForAutoLoginArgsField(short s, String string) {
		this.thriftId = s;
		this.fieldName = string;
	}

	@Override
	public final short getThriftFieldId() {
		return this.thriftId;
	}
}
