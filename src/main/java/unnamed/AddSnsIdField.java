/*
 * Names the two AddSnsIdArgs fields with Thrift ids 2 and 3, the same ids as the args' TField
 * constants.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum AddSnsIdField implements TFieldIdEnum {

	SNS_ID_TYPE((short)2, "snsIdType"),
	SNS_ACCESS_TOKEN((short)3, "snsAccessToken");
	private static final Map<String, AddSnsIdField> BY_NAME = new HashMap();

	 static {
	    	// Runs after the enum constants exist, so every one lands in BY_NAME under its field
	    	// name.
	    	for (AddSnsIdField field : EnumSet.allOf(AddSnsIdField.class)) 
	    	BY_NAME.put(field.fieldName, field);
	    	}

	private final short thriftCode;
    private final String fieldName;
	AddSnsIdField(short thriftId, String fieldName2) {
		this.thriftCode = thriftId;
		this.fieldName = fieldName2;

	}

	@Override
	public final short getThriftFieldId() {
		return thriftCode;
	}

}
