/*
 * Names the two BlockContactArgs fields with Thrift ids, REQ_SEQ as 1 and ID as 2, matching the
 * args' TField constants. The static block maps each field name, reqSeq or id, to its constant in
 * BY_NAME.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum BlockContactField implements TFieldIdEnum {
	REQ_SEQ((short)1, "reqSeq"),
	ID((short)2, "id");
	private static final Map<String, BlockContactField> BY_NAME = new HashMap();

	   static {
	         for (BlockContactField field : EnumSet.allOf(BlockContactField.class)) {
	                BY_NAME.put(field.fieldName, field);
	          }
	    }

	private final short thriftCode;
	private final String fieldName;


	BlockContactField(short thriftId, String fieldName2) {
		this.thriftCode = thriftId;
		this.fieldName = fieldName2;

	}

	@Override
	public final short getThriftFieldId() {
		return thriftCode;
	}

}
