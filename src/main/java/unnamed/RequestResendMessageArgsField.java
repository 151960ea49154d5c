/*
 * Lists the three argument fields with Thrift ids 1 to 3 and their wire names, and indexes them by
 * name in byName once the enum loads.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum RequestResendMessageArgsField implements TFieldIdEnum {

  REQ_SEQ((short) 1, "reqSeq"),
  SENDER_MID((short) 2, "senderMid"),
  MESSAGE_ID((short) 3, "messageId");

  private final short _thriftId;
  private final String _fieldName;
  private static final Map<String, RequestResendMessageArgsField> byName = new HashMap<String, RequestResendMessageArgsField>();

  static {
    // The names are distinct, so every constant gets its own map entry.
    for (RequestResendMessageArgsField field : EnumSet.allOf(RequestResendMessageArgsField.class))
      RequestResendMessageArgsField.byName.put(field._fieldName, field);
  }

  RequestResendMessageArgsField(short thriftId, String fieldName) {
    this._thriftId = thriftId;
    this._fieldName = fieldName;
  }

  @Override
  public final short getThriftFieldId() {
    return this._thriftId;
  }

}
