package unnamed;

import java.util.Locale;

/**
 * The mobile carrier the device uses, for carrier-specific features. detect reads it from the
 * network operator code (MCC and MNC) and name.
 */
public enum CarrierType {
    OTHERS,
    DOCOMO,
    AU,
    AU_SMARTPASS,
    SOFTBANK,
    YMOBILE,
    /** Matches any carrier, for items that do not depend on one. */
    CARRIER_ANY;

    /** The type whose name equals the label ignoring case; null for null or an unknown label. */
    public static CarrierType fromLabel(String label) {
        if (label == null) {
            return null;
        }
        for (CarrierType type : values()) {
            if (type.name().equalsIgnoreCase(label)) {
                return type;
            }
        }
        return null;
    }

    /**
     * The carrier of a Japanese network by its operator code (440-10 docomo, 440-20 SoftBank,
     * 440-50 to 54 and 440-70 au), else by its name; OTHERS for any other network.
     */
    public static CarrierType detect(String phoneModel, String operatorName, String operatorCode) {
        if (operatorCode != null) {
            String code = operatorCode.trim();
            if (code.equals("44010")) {
                return DOCOMO;
            }
            if (code.equals("44020")) {
                return SOFTBANK;
            }
            if (code.equals("44050") || code.equals("44051") || code.equals("44052") || code.equals("44053")
                    || code.equals("44054") || code.equals("44070")) {
                return AU;
            }
        }
        if (operatorName != null) {
            String name = operatorName.toLowerCase(Locale.US);
            if (name.contains("docomo")) {
                return DOCOMO;
            }
            if (name.contains("softbank")) {
                return SOFTBANK;
            }
            if (name.contains("y!mobile") || name.contains("ymobile")) {
                return YMOBILE;
            }
            if (name.contains("kddi") || name.equals("au")) {
                return AU;
            }
        }
        return OTHERS;
    }
}
