/*
 * Names the three argument fields with their Thrift ids, PROVIDER 4, IDENTIFIER 2 and LOCALE 5,
 * and builds a name-to-constant map once when the enum loads.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum RequestAccountPasswordResetArgsField implements TFieldIdEnum{
	PROVIDER((short)4, "provider"), 
	IDENTIFIER((short)2, "identifier"), 
	LOCALE((short)5, "locale");
	/**
	 * Filled from every constant in the static block below; if two constants shared a name, only
	 * the later one would remain.
	 */
	private static final Map<String, RequestAccountPasswordResetArgsField> BY_NAME = new HashMap();
	
	static{
		for (RequestAccountPasswordResetArgsField field : EnumSet.allOf(RequestAccountPasswordResetArgsField.class)){
			BY_NAME.put(field.fieldName, field);
		}
	}
	
	private final short thriftId;
	private final String fieldName;
	
	private RequestAccountPasswordResetArgsField(final short fieldId, String fieldName){
		this.thriftId = fieldId;
		this.fieldName = fieldName;
	}
	
	 @Override
	 public final short getThriftFieldId(){
		 return this.thriftId;
	}
}
