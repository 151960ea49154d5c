/*
 * Lists the two IssueOtpResult fields, success with id 0 and e with id 1, and maps each name to
 * its constant when the enum loads.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum IssueOtpResultField implements TFieldIdEnum {
	SUCCESS((short) 0, "success"), E((short) 1, "e");

	private static final Map<String, IssueOtpResultField> BY_NAME;
	private final short thriftId;
	private final String fieldName;

	static {
		BY_NAME = new HashMap<String, IssueOtpResultField>();
		for (IssueOtpResultField issueOtpResultField : EnumSet
				.allOf(IssueOtpResultField.class)) {
			BY_NAME.put(issueOtpResultField.fieldName, issueOtpResultField);
		}
	}

	/**
	 * The ids come from the constant declarations and must match SUCCESS_FIELD_DESC and
	 * E_FIELD_DESC.
	 */
	private IssueOtpResultField(short s, String string) {
		this.thriftId = s;
		this.fieldName = string;
	}

	@Override
	public final short getThriftFieldId() {
		return this.thriftId;
	}
}
