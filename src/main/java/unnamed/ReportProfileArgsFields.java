/*
 * Lists the two fields of the reportProfile argument struct: SYNC_OP_REVISION with wire id 2 and
 * PROFILE with id 3, each holding its field name. A static index from name to constant is filled
 * once when the enum loads, and getThriftFieldId returns the id.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum ReportProfileArgsFields  implements TFieldIdEnum {
  /**
   * 同期作用素のリビジョン
   */
  SYNC_OP_REVISION((short)2, "syncOpRevision"),
  /**
   * プロフィール情報
   */
  PROFILE((short)3, "profile");

  private static final Map<String, ReportProfileArgsFields> BY_NAME = new HashMap<String, ReportProfileArgsFields>();

  static {
    for (ReportProfileArgsFields field : EnumSet.allOf(ReportProfileArgsFields.class)) {
      BY_NAME.put(field.fieldName, field);
    }
  }

  private final short thriftId;
  private final String fieldName;

  ReportProfileArgsFields(short thriftId, String fieldName) {
    this.thriftId = thriftId;
    this.fieldName = fieldName;
  }

  @Override
  public final short getThriftFieldId() {
    return thriftId;
  }
}
