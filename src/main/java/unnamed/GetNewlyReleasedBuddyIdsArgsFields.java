/*
 * Enumerates the one argument field, COUNTRY, and BY_NAME maps "country" back to it.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum GetNewlyReleasedBuddyIdsArgsFields implements TFieldIdEnum {
	COUNTRY("country");
	
	private static final Map<String, GetNewlyReleasedBuddyIdsArgsFields> BY_NAME = new HashMap();
	  
	static {
	    for (GetNewlyReleasedBuddyIdsArgsFields field : EnumSet.allOf(GetNewlyReleasedBuddyIdsArgsFields.class)) {
	      BY_NAME.put(field.fieldName, field);
	    }
	  }
	  
	  private final short thriftId;
	  
	  private final String fieldName;
	  
	  GetNewlyReleasedBuddyIdsArgsFields(final String fieldName) {
	    // Every constant receives id 3 whatever its name. Since COUNTRY is the only one, that
	    // equals the id in COUNTRY_FIELD_DESC.
	    this.thriftId = 3;
	    this.fieldName = fieldName;
	  }
	  
	  @Override
	  public final short getThriftFieldId() {
	    return thriftId;
	  }
	
}
