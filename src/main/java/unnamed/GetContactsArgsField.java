/*
 * Names the one field of the getContacts arguments, pairing field id 2 with "ids"; the static
 * block indexes every constant by name in byName, and getThriftFieldId returns the id.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum GetContactsArgsField implements TFieldIdEnum {
  IDS((short) 2, "ids");
  private static final Map<String, GetContactsArgsField> byName = new HashMap<String, GetContactsArgsField>();

  static {
    for (GetContactsArgsField field : EnumSet.allOf(GetContactsArgsField.class)) {
      byName.put(field.fieldName, field);
    }
  }

  private final short thriftId;
  private final String fieldName;

  GetContactsArgsField(short thriftId, String fieldName) {
    this.thriftId = thriftId;
    this.fieldName = fieldName;
  }

  @Override
  public final short getThriftFieldId() {
    return thriftId;
  }

}
