/*
 * Single-constant field enum for the requestEmailConfirmation args. Its constructor gives every
 * constant id 2, matching EMAIL_CONFIRMATION_FIELD_DESC, and BY_NAME maps the name
 * emailConfirmation to its constant.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum RequestEmailConfirmationArgsField implements TFieldIdEnum{
	EMAIL_CONFIRMATION("emailConfirmation");
	private static final Map<String, RequestEmailConfirmationArgsField> BY_NAME = new HashMap();
	
	static{
		for (RequestEmailConfirmationArgsField field : EnumSet.allOf(RequestEmailConfirmationArgsField.class)){
			BY_NAME.put(field.fieldName, field);
		}
	}
	
	private final short thriftId;
	private final String fieldName;
	
	private RequestEmailConfirmationArgsField(String fieldName){
		this.thriftId = 2;
		this.fieldName = fieldName;
	}
	
	 @Override
	 public final short getThriftFieldId(){
		 return this.thriftId;
	}
}
