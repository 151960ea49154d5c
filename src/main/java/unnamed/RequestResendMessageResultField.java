/*
 * Defines the single result field e and indexes it by name in byName once the enum loads. The
 * constructor fixes the Thrift id to 1 whatever name it is given.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum RequestResendMessageResultField implements TFieldIdEnum {

  E("e");

  private final short _thriftId;
  private final String _fieldName;
  private static final Map<String, RequestResendMessageResultField> byName = new HashMap<String, RequestResendMessageResultField>();

  static {
    for (RequestResendMessageResultField field : EnumSet.allOf(RequestResendMessageResultField.class)) {
      RequestResendMessageResultField.byName.put(field._fieldName, field);
    }
  }

  /**
   * Any constant added here would also get id 1, because the id is not a constructor parameter.
   */
  RequestResendMessageResultField(String fieldName) {
    this._thriftId = 1;
    this._fieldName = fieldName;
  }

  @Override
  public final short getThriftFieldId() {
    return this._thriftId;
  }
}
