/*
 * Names the two AddSnsIdResult fields with Thrift ids, SUCCESS as 0 and E as 1, matching the
 * result's TField constants. The static block maps each wire name, success or e, to its constant
 * in BY_NAME.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum AddSnsIdResultField implements TFieldIdEnum {

	 SUCCESS((short)0, "success"),
	 E((short)1, "e");
	private static final Map<String, AddSnsIdResultField> BY_NAME = new HashMap();


	  static {
	    	for (AddSnsIdResultField field : EnumSet.allOf(AddSnsIdResultField.class)) {
	    	BY_NAME.put(field.fieldName, field);
		    	}
		    }
	 private final short thriftCode;
	  private final String fieldName;
	  

	  AddSnsIdResultField(short thriftId, String fieldName2) {
		this.thriftCode = thriftId;
		this.fieldName = fieldName2;
	}

	@Override
	public final short getThriftFieldId() {
		return thriftCode;
	}
	

}
