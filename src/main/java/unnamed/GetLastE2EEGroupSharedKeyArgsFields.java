/*
 * Enumerates the two argument fields, pairing each with its Thrift field id and its wire name, and
 * indexes the constants by name when the enum class loads.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum GetLastE2EEGroupSharedKeyArgsFields
  implements TFieldIdEnum
{
  VERSION((short)2, "version"),  CHAT_MID((short)3, "chatMid");
  
  /**
   * Filled once in the static block, one entry per constant keyed by fieldName, e.g. "chatMid"
   * maps to CHAT_MID.
   */
  private static final Map<String, GetLastE2EEGroupSharedKeyArgsFields> byName = new HashMap();
  private final short thriftCode;
  private final String fieldName;
  
  private GetLastE2EEGroupSharedKeyArgsFields(short thriftCode, String fieldName)
  {
    this.thriftCode = thriftCode;
    this.fieldName = fieldName;
  }
  
  static
  {
    for (GetLastE2EEGroupSharedKeyArgsFields field : EnumSet.allOf(GetLastE2EEGroupSharedKeyArgsFields.class)) {
      byName.put(field.fieldName, field);
    }
  }
  
  @Override
  public final short getThriftFieldId()
  {
    return this.thriftCode;
  }
}
