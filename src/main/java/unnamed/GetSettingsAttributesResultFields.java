/*
 * Lists the reply fields of GetSettingsAttributesResult, success with Thrift id 0 and e with id 1,
 * matching that class's descriptors, and indexes them by name in BY_NAME.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum GetSettingsAttributesResultFields
  implements TFieldIdEnum
{
  SUCCESS((short) 0, "success"),

  E((short) 1, "e");

  /**
   * Initialised before the static block below, so the map exists when the loop adds every constant
   * under its fieldName.
   */
  private static final Map<String, GetSettingsAttributesResultFields> BY_NAME = new HashMap();
  private final short thriftId;
  private final String fieldName;

  static
  {
    for (GetSettingsAttributesResultFields field : EnumSet.allOf(GetSettingsAttributesResultFields.class)) {
      BY_NAME.put(field.fieldName, field);
    }
  }

  private GetSettingsAttributesResultFields(short thriftId, String fieldName) {
    this.thriftId = thriftId;
    this.fieldName = fieldName;
  }

  @Override
  public final short getThriftFieldId() {
    return this.thriftId;
  }
}
