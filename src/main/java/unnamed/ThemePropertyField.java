/*
 * Field-id enum for ThemeProperty with no constants, so the static loop adds nothing to byName and
 * no instance ever exists to call getThriftFieldId on.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum ThemePropertyField implements TFieldIdEnum  {
;
  private static final Map<String, ThemePropertyField> byName = new HashMap<String, ThemePropertyField>();

  static {
    for (ThemePropertyField field : EnumSet.allOf(ThemePropertyField.class)) {
      byName.put(field.fieldName, field);
    }
  }

  private short thriftId;
  private String fieldName;

  @Override
  public final short getThriftFieldId() {
    return thriftId;
  }
}
