/*
 * Lists the fields of the removeSnsId argument struct. Each constant pairs its wire field id with
 * its field name, and there is one constant, with id 2. A static index from name to constant is
 * filled once when the enum loads.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum RemoveSnsIdArgsFields  implements TFieldIdEnum {
  SNS_ID_TYPE((short)2, "snsIdType");

  private static final Map<String, RemoveSnsIdArgsFields> BY_NAME = new HashMap<String, RemoveSnsIdArgsFields>();

  static {
    for (RemoveSnsIdArgsFields field : EnumSet.allOf(RemoveSnsIdArgsFields.class)) {
      BY_NAME.put(field.fieldName, field);
    }
  }

  private final short thriftId;
  private final String fieldName;

  RemoveSnsIdArgsFields(short thriftId, String fieldName) {
    this.thriftId = thriftId;
    this.fieldName = fieldName;
  }

  @Override
  public final short getThriftFieldId() {
    return thriftId;
  }
}
