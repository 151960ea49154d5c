/*
 * Enumerates the three argument fields with their Thrift ids and names, and fills byName from
 * those names once when the enum class initializes.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum UpdateProfileAttributeArgsField
  implements TFieldIdEnum
{
  /**
   * These ids must match the field descriptors and the switch cases in the standard scheme.
   */
  REQ_SEQ((short)1, "reqSeq"), 
  ATTR((short)2, "attr"), 
  VALUE((short)3, "value");

  private static final Map<String, UpdateProfileAttributeArgsField> byName = new HashMap<>();
  private final short thriftId;
  private final String fieldName;

  private UpdateProfileAttributeArgsField(short thriftId, String fieldName)
  {
    this.thriftId = thriftId;
    this.fieldName = fieldName;
  }

  @Override
  public final short getThriftFieldId()
  {
    return this.thriftId;
  }

  static
  {
    for (UpdateProfileAttributeArgsField field : EnumSet.allOf(UpdateProfileAttributeArgsField.class)) {
      byName.put(field.fieldName, field);
    }
  }
}
