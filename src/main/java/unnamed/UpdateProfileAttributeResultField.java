/*
 * Names the single result field "e", pins its Thrift id to 1 in the constructor whatever the
 * constant, and fills byName from the field names when the enum initializes.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum UpdateProfileAttributeResultField
  implements TFieldIdEnum
{
  E("e");

  private static final Map<String, UpdateProfileAttributeResultField> byName = new HashMap<>();
  private final short thriftId;
  private final String fieldName;

  private UpdateProfileAttributeResultField(String fieldName)
  {
    this.thriftId = 1;
    this.fieldName = fieldName;
  }

  @Override
  public final short getThriftFieldId()
  {
    return this.thriftId;
  }

  static
  {
    for (UpdateProfileAttributeResultField field : EnumSet.allOf(UpdateProfileAttributeResultField.class)) {
      byName.put(field.fieldName, field);
    }
  }
}
