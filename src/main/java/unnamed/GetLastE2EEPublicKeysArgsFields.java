/*
 * Lists the one argument field, chatMid, with its Thrift id, and indexes it by name when the enum
 * class loads.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum GetLastE2EEPublicKeysArgsFields
  implements TFieldIdEnum
{
  CHAT_MID("chatMid");
  
  private static final Map<String, GetLastE2EEPublicKeysArgsFields> byName = new HashMap();
  private final short thriftCode;
  private final String fieldName;
  
  private GetLastE2EEPublicKeysArgsFields(String fieldName)
  {
    // Every constant gets field id 2, matching the id under which the standard scheme reads
    // chatMid.
    this.thriftCode = 2;
    this.fieldName = fieldName;
  }
  
  static
  {
    for (GetLastE2EEPublicKeysArgsFields field : EnumSet.allOf(GetLastE2EEPublicKeysArgsFields.class)) {
      byName.put(field.fieldName, field);
    }
  }
  
  @Override
  public final short getThriftFieldId()
  {
    return this.thriftCode;
  }
}
