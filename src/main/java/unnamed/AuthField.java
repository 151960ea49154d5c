/*
 * Enumerates the two fields of an auth request struct, pairing each Thrift field id with its wire
 * name and indexing the constants by that name once, at class load.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum AuthField implements TFieldIdEnum {
  AUTH_TOKEN((short) 1, "authToken"),
  RECOMMEND_EMAIL_REGISTRATION((short) 2, "recommendEmailRegistration"),
  ;

  /**
   * Filled in the static block from every constant; if two constants shared a name, only the later
   * one would remain.
   */
  private static final Map<String, AuthField> byName;

  static {
    byName = new HashMap<>();
    for (AuthField field : EnumSet.allOf(AuthField.class)) {
      byName.put(field.fieldName, field);
    }
  }

  private final short thriftId;
  private final String fieldName;

  AuthField(short thriftId, String fieldName) {
    this.thriftId = thriftId;
    this.fieldName = fieldName;
  }

  @Override
  public final short getThriftFieldId() {
    return thriftId;
  }
}
