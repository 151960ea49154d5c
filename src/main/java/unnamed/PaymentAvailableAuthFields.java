/*
 * Enumerates the two fields of PaymentAvailableAuth, methods and authToken, with Thrift ids 1 and
 * 2; the constants key that class's metadata map.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/** The set of fields of {@link PaymentAvailableAuth}. */
  public enum PaymentAvailableAuthFields implements TFieldIdEnum {
    METHODS((short)1, "methods"),
    AUTH_TOKEN((short)2, "authToken");

    /**
     * Filled once at enum initialisation with each constant under its field name. The two names
     * are distinct, so the map ends with two entries.
     */
    private static final Map<String, PaymentAvailableAuthFields> BY_NAME = new HashMap<>();

    static {
      for (PaymentAvailableAuthFields field : EnumSet.allOf(PaymentAvailableAuthFields.class)) {
        BY_NAME.put(field.fieldName, field);
      }
    }

    private final short thriftId;
    private final String fieldName;

    PaymentAvailableAuthFields(short thriftId, String fieldName) {
      this.thriftId = thriftId;
      this.fieldName = fieldName;
    }

    @Override
    public final short getThriftFieldId() {
      return thriftId;
    }
  }
