/*
 * Enum of one field, NAME with id 1 under the name name, with a map from field name to constant
 * filled once at class load.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum NameField implements TFieldIdEnum {
  NAME((short)1, "name");

  private static final Map<String, NameField> byName = new HashMap<String, NameField>();

  static {
    for (NameField field : EnumSet.allOf(NameField.class)) {
      byName.put(field.fieldName, field);
    }
  }

  private final short thriftId;
  private final String fieldName;

  NameField (short thriftId, String fieldName) {
    this.thriftId = thriftId;
    this.fieldName = fieldName;
  }

  @Override
  public final short getThriftFieldId() {
    return thriftId;
  }
}
