/*
 * Lists the two result fields, success with id 0 and e with id 1, and maps each field name to its
 * constant; the result class keys its metadata map by these constants.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum GenerateUserTicketResultField implements
  TFieldIdEnum { SUCCESS((short) 0, "success"), 
  E((short) 1, "e");

  private static final Map<String, GenerateUserTicketResultField> byName =
      new HashMap<String, GenerateUserTicketResultField>();
  static {
    // Enum constants are built before this static block runs, so each fieldName is ready to serve
    // as a key.
    for (GenerateUserTicketResultField localGenerateUserTicketResultField :
      EnumSet.allOf(GenerateUserTicketResultField.class)) {
    	byName.put(localGenerateUserTicketResultField.fieldName, localGenerateUserTicketResultField);
    }
  }
  private final short thriftId;
  private final String fieldName;
  
  private GenerateUserTicketResultField(final short thriftId, final String fieldName) {
	  this.thriftId = thriftId;
      this.fieldName = fieldName;
  }

  @Override
  public final short getThriftFieldId() {
    return this.thriftId;
  }
}
