/*
 * Enumerates the two getNotice argument fields, pairing each with the Thrift field id used on the
 * wire, 1 for noticeTypes and 2 for region, and its name. A static map built from every constant
 * indexes them by that name.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum GetNoticeArgsField implements TFieldIdEnum {
  NOTICE_TYPES((short) 1, "noticeTypes"), REGION((short) 2, "region");

  private static final Map<String, GetNoticeArgsField> byName = new HashMap<String, GetNoticeArgsField>();

  static {
    for (GetNoticeArgsField field : EnumSet
        .allOf(GetNoticeArgsField.class)) {
      byName.put(field.fieldName, field);
    }
  }

  private final short thriftId;
  private final String fieldName;

  GetNoticeArgsField(short thriftId, String fieldName) {
    this.thriftId = thriftId;
    this.fieldName = fieldName;
  }

  @Override
  public final short getThriftFieldId() {
    return thriftId;
  }

}
