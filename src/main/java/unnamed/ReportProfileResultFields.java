/*
 * Lists the single field of the reportProfile result, E with wire id 1, with its field name stored
 * beside the id. A static name-to-constant index is filled once at class load, and
 * getThriftFieldId returns the id.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum ReportProfileResultFields  implements TFieldIdEnum {
  /**
   * (throws e)
   */
  E((short)1, "e");

  private static final Map<String, ReportProfileResultFields> BY_NAME = new HashMap<String, ReportProfileResultFields>();

  static {
    for (ReportProfileResultFields field : EnumSet.allOf(ReportProfileResultFields.class)) {
      BY_NAME.put(field.fieldName, field);
    }
  }

  private final short thriftId;
  private final String fieldName;

  ReportProfileResultFields(short thriftId, String fieldName) {
    this.thriftId = thriftId;
    this.fieldName = fieldName;
  }

  @Override
  public final short getThriftFieldId() {
    return thriftId;
  }
}
