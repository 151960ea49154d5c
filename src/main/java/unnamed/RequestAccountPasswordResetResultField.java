/*
 * Single-constant field enum for the result. Its constructor gives every constant Thrift id 1
 * rather than taking an id, and BY_NAME maps each name to its constant.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum RequestAccountPasswordResetResultField implements TFieldIdEnum{
	E("e");
	private static final Map<String, RequestAccountPasswordResetResultField> BY_NAME = new HashMap();
	
	static{
		for (RequestAccountPasswordResetResultField field : EnumSet.allOf(RequestAccountPasswordResetResultField.class)){
			BY_NAME.put(field.fieldName, field);
		}
	}
	
	private final short thriftId;
	private final String fieldName;
	
	private RequestAccountPasswordResetResultField(String fieldName){
		// Every constant gets id 1, matching ERROR_FIELD_DESC; a second constant would need its
		// own id.
		this.thriftId = 1;
		this.fieldName = fieldName;
	}
	
	 @Override
	 public final short getThriftFieldId(){
		 return this.thriftId;
	}
}
