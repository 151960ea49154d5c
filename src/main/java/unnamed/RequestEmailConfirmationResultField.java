/*
 * Enumerates the two result fields with their Thrift ids 0 and 1 and their wire names, and indexes
 * them by name in BY_NAME once the enum loads.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum RequestEmailConfirmationResultField implements TFieldIdEnum {

  SUCCESS((short) 0, "success"),
  E((short) 1, "e");
  private final short thriftCode;
  private final String fieldName;
  private static final Map<String, RequestEmailConfirmationResultField> BY_NAME = new HashMap();

  static {
    // The names are distinct, so each constant gets its own entry and none is overwritten.
    for (RequestEmailConfirmationResultField field : EnumSet.allOf(RequestEmailConfirmationResultField.class)) {
      BY_NAME.put(field.fieldName, field);
    }
  }

  RequestEmailConfirmationResultField(short thriftCode, String fieldName) {
    this.thriftCode = thriftCode;
    this.fieldName = fieldName;
  }

  @Override
  public final short getThriftFieldId() {
    return this.thriftCode;
  }
}
