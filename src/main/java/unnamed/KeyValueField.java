/*
 * Lists four fields, each with its Thrift field id (1 to 4) and its wire name, and builds a map
 * from name to constant once, at class load.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum KeyValueField implements TFieldIdEnum {
  KEYNM((short) 1, "keynm"),
  NVALUE((short) 2, "nvalue"),
  EVALUE((short) 3, "evalue"),
  SESSION_KEY((short) 4, "sessionKey"),
  ;

  private static final Map<String, KeyValueField> byName;

  static {
    byName = new HashMap<>();
    for (KeyValueField field : EnumSet.allOf(KeyValueField.class)) {
      byName.put(field.fieldName, field);
    }
  }

  /**
   * Returned by getThriftFieldId; the ids are distinct across the constants.
   */
  private final short thriftId;
  private final String fieldName;

  KeyValueField(short thriftId, String fieldName) {
    this.thriftId = thriftId;
    this.fieldName = fieldName;
  }

  @Override
  public final short getThriftFieldId() {
    return thriftId;
  }
}
