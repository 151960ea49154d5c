/*
 * Field-id enum for the argument struct. It declares no constants, so its BY_NAME lookup stays
 * empty.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum GetCountriesHavingBuddyArgsFields implements TFieldIdEnum {
	;
	
	private static final Map<String, GetCountriesHavingBuddyArgsFields> BY_NAME = new HashMap();
	  
	static {
	    // The loop runs over zero constants, so nothing is added.
	    for (GetCountriesHavingBuddyArgsFields field : EnumSet.allOf(GetCountriesHavingBuddyArgsFields.class)) {
	      BY_NAME.put(field.fieldName, field);
	    }
	  }
	  
	  private short thriftId;
	  
	  private String fieldName;

	  @Override
	  public final short getThriftFieldId() {
	    return thriftId;
	  }

}
