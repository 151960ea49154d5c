/*
 * Names the single field of GetSettingsAttributesArgs, attrBitset with Thrift id 2, matching
 * ATTR_BITSET_FIELD_DESC, and indexes the constants by field name in BY_NAME.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum GetSettingsAttributesArgsFields
  implements TFieldIdEnum
{
  ATTR_BITSET((short) 2, "attrBitset");

  /**
   * Initialised before the static block below, so the map exists when the loop puts every constant
   * in it under its fieldName.
   */
  private static final Map<String, GetSettingsAttributesArgsFields> BY_NAME = new HashMap();
  private final short thriftId;
  private final String fieldName;

  static
  {
    for (GetSettingsAttributesArgsFields field : EnumSet.allOf(GetSettingsAttributesArgsFields.class)) {
      BY_NAME.put(field.fieldName, field);
    }
  }

  private GetSettingsAttributesArgsFields(short thriftId, String fieldName) {
    this.thriftId = thriftId;
    this.fieldName = fieldName;
  }

  @Override
  public final short getThriftFieldId() {
    return this.thriftId;
  }
}
