/*
 * Lists the two fields of the getPromotedBuddyContacts result with their Thrift ids, 0 for success
 * and 1 for e. When the enum class loads, it fills a lookup from each field name to its constant.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum GetPromotedBuddyContactsResultField
  implements TFieldIdEnum
{
  SUCCESS((short)0, "success"),
  E((short)1, "e");
  
  private static final Map<String, GetPromotedBuddyContactsResultField> BY_NAME = new HashMap();
  private final short thriftId;
  private final String fieldName;
  
  static
  {
    for (GetPromotedBuddyContactsResultField field : EnumSet.allOf(GetPromotedBuddyContactsResultField.class)) {
      BY_NAME.put(field.fieldName, field);
    }
  }
  
  private GetPromotedBuddyContactsResultField(short thriftId, String fieldName)
  {
    this.thriftId = thriftId;
    this.fieldName = fieldName;
  }
  
  @Override
  public final short getThriftFieldId()
  {
    return thriftId;
  }
}
