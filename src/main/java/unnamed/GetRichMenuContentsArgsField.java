/*
 * Lists the two getRichMenuContents argument fields with their Thrift ids, 1 for buddyMid and 2
 * for revision. When the enum class loads, it fills a name-to-constant lookup from every constant.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum GetRichMenuContentsArgsField
  implements TFieldIdEnum
{
  BUDDY_MID((short)1, "buddyMid"),
  REVISION((short)2, "revision");
  
  private static final Map<String, GetRichMenuContentsArgsField> BY_NAME = new HashMap();
  private final short thriftId;
  private final String fieldName;
  
  static
  {
    for (GetRichMenuContentsArgsField field : EnumSet.allOf(GetRichMenuContentsArgsField.class)) {
      BY_NAME.put(field.fieldName, field);
    }
  }
  
  private GetRichMenuContentsArgsField(short thriftId, String fieldName)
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
