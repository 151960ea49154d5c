/*
 * Enumerates the two fields of PaymentAuthenticationInfo with their Thrift field ids 1 and 2 and
 * their names; the constants serve as keys of that class's metadata map.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/** The set of fields of {@link PaymentAuthenticationInfo}. */
  public enum PaymentAuthenticationInfoFields implements TFieldIdEnum {
    AUTH_TOKEN((short)1, "authToken"),
    CONFIRM_MESSAGE((short)2, "confirmMessage");

    /**
     * Built once when the enum initialises and maps each field name to its constant. The names are
     * distinct, so no entry overwrites another.
     */
    private static final Map<String, PaymentAuthenticationInfoFields> BY_NAME = new HashMap<>();

    static {
      for (PaymentAuthenticationInfoFields field : EnumSet.allOf(PaymentAuthenticationInfoFields.class)) {
        BY_NAME.put(field.fieldName, field);
      }
    }

    private final short thriftId;
    private final String fieldName;

    PaymentAuthenticationInfoFields(short thriftId, String fieldName) {
      this.thriftId = thriftId;
      this.fieldName = fieldName;
    }

    @Override
    public final short getThriftFieldId() {
      return thriftId;
    }
  }
