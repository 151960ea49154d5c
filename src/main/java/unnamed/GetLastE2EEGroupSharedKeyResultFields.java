/*
 * Lists the two result fields with their Thrift ids, 0 for success and 1 for e, and builds a
 * name-to-constant index when the enum class loads.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum GetLastE2EEGroupSharedKeyResultFields
  implements TFieldIdEnum
{
  SUCCESS((short)0, "success"),  E((short)1, "e");
  
  /**
   * One entry per constant keyed by fieldName, so the key for the exception is "e", not
   * "exception".
   */
  private static final Map<String, GetLastE2EEGroupSharedKeyResultFields> byName = new HashMap();
  private final short thriftCode;
  private final String fieldName;
  
  private GetLastE2EEGroupSharedKeyResultFields(short thriftCode, String fieldName)
  {
    this.thriftCode = thriftCode;
    this.fieldName = fieldName;
  }
  
  static
  {
    for (GetLastE2EEGroupSharedKeyResultFields field : EnumSet.allOf(GetLastE2EEGroupSharedKeyResultFields.class)) {
      byName.put(field.fieldName, field);
    }
  }
  
  @Override
  public final short getThriftFieldId()
  {
    return this.thriftCode;
  }
}
