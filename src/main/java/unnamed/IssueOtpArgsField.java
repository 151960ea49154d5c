/*
 * Lists the one field of IssueOtpArgs with its name and id, and builds a name-to-constant map when
 * the enum loads.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum IssueOtpArgsField implements TFieldIdEnum {
	CHANNEL_ID("channelId");

	private static final Map<String, IssueOtpArgsField> BY_NAME;
	private final short thriftId;
	private final String fieldName;

	static {
		BY_NAME = new HashMap<String, IssueOtpArgsField>();
		for (IssueOtpArgsField issueOtpArgsField : EnumSet
				.allOf(IssueOtpArgsField.class)) {
			BY_NAME.put(issueOtpArgsField.fieldName, issueOtpArgsField);
		}
	}

	/**
	 * The id is fixed at 2 for whatever constant is built, which is the id CHANNEL_ID_FIELD_DESC
	 * uses.
	 */
	private IssueOtpArgsField(String string) {
		this.thriftId = (short) 2;
		this.fieldName = string;
	}

	@Override
	public final short getThriftFieldId() {
		return this.thriftId;
	}
}
