/*
 * Names the one field of the getContact arguments, pairing field id 2 with the name "id"; the
 * static block indexes every constant by name in byName, and getThriftFieldId returns the id.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum GetContactArgsField implements TFieldIdEnum {
  ID((short) 2, "id");
  private static final Map<String, GetContactArgsField> byName = new HashMap<String, GetContactArgsField>();

  static {
    for (GetContactArgsField field : EnumSet.allOf(GetContactArgsField.class)) {
      byName.put(field.fieldName, field);
    }
  }

  private final short thriftId;
  private final String fieldName;

  GetContactArgsField(short thriftId, String fieldName) {
    this.thriftId = thriftId;
    this.fieldName = fieldName;
  }

  @Override
  public final short getThriftFieldId() {
    return thriftId;
  }

}
