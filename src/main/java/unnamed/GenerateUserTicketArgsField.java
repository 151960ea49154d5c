/*
 * Lists the two argument fields with their wire ids, expirationTime as 3 and maxUseCount as 4, and
 * indexes them by field name; the args class keys its metadata map by these constants.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum GenerateUserTicketArgsField implements
  TFieldIdEnum { EXPIRATION_TIME((short) 3, "expirationTime"), 
  MAX_USE_COUNT((short) 4, "maxUseCount");

  private static final Map<String, GenerateUserTicketArgsField> byName =
      new HashMap<String, GenerateUserTicketArgsField>();
  static {
    // Runs after both constants are built, so every fieldName is set before it is used as a key.
    for (GenerateUserTicketArgsField localGenerateUserTicketArgsField :
      EnumSet.allOf(GenerateUserTicketArgsField.class)) {
      byName.put(localGenerateUserTicketArgsField.fieldName, localGenerateUserTicketArgsField);
    }
  }
  private final short thriftId;
  private final String fieldName;
  
  private GenerateUserTicketArgsField(final short thriftId, final String fieldName) {
	  this.thriftId = thriftId;
      this.fieldName = fieldName;
  }

  @Override
  public final short getThriftFieldId() {
    return this.thriftId;
  }
}
