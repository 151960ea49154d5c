/*
 * Maps each field of PaymentCountrySettingUrlInfo to a short wire id and a name, with lookups both
 * ways. findByName uses a map filled once when the enum class initializes, while findByThriftId
 * scans the constants in declaration order. Ids run 1 to 7 with no gaps.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The fields of PaymentCountrySettingUrlInfo, with their ids on the wire.
 */
public enum PaymentCountrySettingUrlInfoField implements TFieldIdEnum {
    TOS((short) 1, "tos"),
    BASIC_POLICY_ON_ANTI_SOCIAL_FORCES((short) 2, "basicPolicyOnAntiSocialForces"),
    ERROR((short) 3, "error"),
    CONVENIENCE_STORE_CHARGING_HELP((short) 4, "convenienceStoreChargingHelp"),
    ATM_CHARGING_HELP((short) 5, "atmChargingHelp"),
    LINE_PAY_HELP((short) 6, "linePayHelp"),
    PAYMENT_URL_PREFIXES((short) 7, "paymentUrlPrefixes");

    /**
     * Keyed by fieldName; the names here are distinct, so each constant has its own entry, and a
     * duplicate name would keep only the later constant.
     */
    private static final Map<String, PaymentCountrySettingUrlInfoField> byName = new HashMap<String, PaymentCountrySettingUrlInfoField>();

    static {
        for (PaymentCountrySettingUrlInfoField field : values()) {
            byName.put(field.fieldName, field);
        }
    }

    private final short thriftFieldId;
    private final String fieldName;

    PaymentCountrySettingUrlInfoField(short thriftFieldId, String fieldName) {
        this.thriftFieldId = thriftFieldId;
        this.fieldName = fieldName;
    }

    /** The field with this id, or null. */
    public static PaymentCountrySettingUrlInfoField findByThriftId(int fieldId) {
        // Linear scan over the seven constants; the short id is widened to int before comparing,
        // so an argument outside the short range, such as 65537, never matches and the method
        // returns null.
        for (PaymentCountrySettingUrlInfoField field : values()) {
            if (field.thriftFieldId == fieldId) {
                return field;
            }
        }
        return null;
    }

    /** The field with this name, or null. */
    public static PaymentCountrySettingUrlInfoField findByName(String name) {
        return byName.get(name);
    }

    @Override
    public final short getThriftFieldId() {
        return thriftFieldId;
    }

    public final String getFieldName() {
        return fieldName;
    }
}
