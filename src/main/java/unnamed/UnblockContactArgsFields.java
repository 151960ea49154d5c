/*
 * Lists the two argument fields, reqSeq with Thrift id 1 and id with id 2, which match the
 * descriptors and the standard scheme's cases. byName indexes each constant by its wire name,
 * built once when the enum loads.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum UnblockContactArgsFields implements TFieldIdEnum {
  REQ_SEQ((short) 1, "reqSeq"),
  ID((short) 2, "id");

  private static final Map<String, UnblockContactArgsFields> byName;

  static {
    byName = new HashMap<>();
    for (UnblockContactArgsFields field : EnumSet.allOf(UnblockContactArgsFields.class)) {
      byName.put(field.fieldName, field);
    }
  }

  private final short thriftId;
  private final String fieldName;

  UnblockContactArgsFields(short thriftId, String fieldName) {
    this.thriftId = thriftId;
    this.fieldName = fieldName;
  }

  @Override
  public final short getThriftFieldId() {
    return thriftId;
  }

}
