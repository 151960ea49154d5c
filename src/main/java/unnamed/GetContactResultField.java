/*
 * Names the two fields of the getContact result, SUCCESS with id 0 and E with id 1, matching the
 * case labels in the standard scheme's read; the static block fills byName from every constant,
 * and getThriftFieldId returns the id.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum GetContactResultField implements TFieldIdEnum {
  SUCCESS((short) 0, "success"), E((short) 1, "e");
  private static final Map<String, GetContactResultField> byName = new HashMap<String, GetContactResultField>();

  static {
    for (GetContactResultField field : EnumSet.allOf(GetContactResultField.class)) {
      byName.put(field.fieldName, field);
    }
  }

  private final short thriftId;
  private final String fieldName;

  GetContactResultField(short thriftId, String fieldName) {
    this.thriftId = thriftId;
    this.fieldName = fieldName;
  }

  @Override
  public final short getThriftFieldId() {
    return thriftId;
  }

}
