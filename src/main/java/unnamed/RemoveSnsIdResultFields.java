/*
 * Lists the two fields of the removeSnsId result: SUCCESS with wire id 0 and E with id 1. Each
 * constant also carries the field name, and a static name-to-constant index is filled once at
 * class load.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum RemoveSnsIdResultFields  implements TFieldIdEnum {
  /**
   * 実行成功
   */
  SUCCESS((short)0, "success"),
  /**
   * 実行失敗
   */
  E((short)1, "e");

  private static final Map<String, RemoveSnsIdResultFields> BY_NAME = new HashMap<String, RemoveSnsIdResultFields>();

  static {
    for (RemoveSnsIdResultFields field : EnumSet.allOf(RemoveSnsIdResultFields.class)) {
      BY_NAME.put(field.fieldName, field);
    }
  }

  private final short thriftId;
  private final String fieldName;

  RemoveSnsIdResultFields(short thriftId, String fieldName) {
    this.thriftId = thriftId;
    this.fieldName = fieldName;
  }

  @Override
  public final short getThriftFieldId() {
    return thriftId;
  }
}
