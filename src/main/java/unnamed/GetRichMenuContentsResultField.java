/*
 * Lists the two getRichMenuContents result fields, success with Thrift id 0 and e with id 1. When
 * the enum class loads, it builds a name-to-constant lookup from all the constants.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum GetRichMenuContentsResultField
  implements TFieldIdEnum
{
  SUCCESS((short)0, "success"),
  E((short)1, "e");
  
  private static final Map<String, GetRichMenuContentsResultField> BY_NAME = new HashMap();
  private final short thriftId;
  private final String fieldName;
  
  static
  {
    for (GetRichMenuContentsResultField field : EnumSet.allOf(GetRichMenuContentsResultField.class)) {
      BY_NAME.put(field.fieldName, field);
    }
  }
  
  private GetRichMenuContentsResultField(short thriftId, String fieldName)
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
