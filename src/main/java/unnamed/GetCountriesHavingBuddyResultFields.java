/*
 * Names the two result fields with their Thrift ids, SUCCESS as 0 and E as 1, matching the
 * result's field descriptors and read switch. BY_NAME maps "success" and "e" back to their
 * constants.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum GetCountriesHavingBuddyResultFields implements TFieldIdEnum {
	SUCCESS((short)0, "success"),
	E((short)1, "e");
	  
	private static final Map<String, GetCountriesHavingBuddyResultFields> BY_NAME = new HashMap();
	  
	static {
	    for (GetCountriesHavingBuddyResultFields field : EnumSet.allOf(GetCountriesHavingBuddyResultFields.class)) {
	      BY_NAME.put(field.fieldName, field);
	    }
	  }
	  
	  private final short thriftId;
	  private final String fieldName;
	  
	  GetCountriesHavingBuddyResultFields(final short thriftId, final String fieldName) {
	    this.thriftId = thriftId;
	    this.fieldName = fieldName;
	  }
	  
	  @Override
	  public final short getThriftFieldId() {
	    return thriftId;
	  }

}
