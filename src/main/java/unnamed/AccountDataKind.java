/*
 * Names each kind of account data and pairs it with the Java type of its value and the
 * ServerDataKey used for it on the server. SETTINGS_MENU_INFO and CACHEABLE_SETTINGS carry no
 * server key, so getServerKey returns null for them. fromCode turns a numeric code into a kind.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public enum AccountDataKind {
    TRANSACTION_SETUP(PaySessionData.class, ServerDataKey.TRANSACTION_SETUP),
    /**
     * Uses the primitive boolean class, not Boolean, so comparisons against a boxed value's class
     * do not match it.
     */
    HAS_ACCOUNT(boolean.class, ServerDataKey.HAS_ACCOUNT),
    BALANCE(Balance.class, ServerDataKey.BALANCE),
    CREDIT_CARDS(List.class, ServerDataKey.CREDIT_CARDS),
    TRANSACTION_HISTORY(List.class, ServerDataKey.TRANSACTION_HISTORY),
    HAS_DEPOSIT_ACCOUNT(boolean.class, ServerDataKey.HAS_DEPOSIT_ACCOUNT),
    CARD_BRANDS(List.class, ServerDataKey.CARD_BRANDS),
    CAN_UNREGISTER(UnregisterAvailability.class, ServerDataKey.CAN_UNREGISTER),
    MSGS_AUTH_METHOD_SELECTION(Map.class, ServerDataKey.MSGS_AUTH_METHOD_SELECTION),
    COUNTRY_SETTING_V4(AccountSettings.class, ServerDataKey.COUNTRY_SETTING_V4),
    USER_INFO_EX(Account.class, ServerDataKey.USER_INFO_EX),
    SETTINGS_MENU_INFO(SettingsMenuInfo.class, null),
    CACHEABLE_SETTINGS(AuthConfig.class, null);
    private final Class<?> valueClass;
    private final ServerDataKey serverKey;

    private AccountDataKind(Class<?> valueClass, ServerDataKey serverKey) {
        this.valueClass = valueClass;
        this.serverKey = serverKey;
    }

    /**
     * Codes 0 to 6 equal the constants' ordinals, but there is no case 7. From CAN_UNREGISTER on,
     * each code is its ordinal plus one: code 10 gives COUNTRY_SETTING_V4, whose ordinal is 9.
     * Code 7, negative codes and anything above 13 return null, so callers must check the result
     * before using it.
     */
    public static AccountDataKind fromCode(int code) {
        switch (code) {
            case 0:
                return TRANSACTION_SETUP;
            case 1:
                return HAS_ACCOUNT;
            case 2:
                return BALANCE;
            case 3:
                return CREDIT_CARDS;
            case 4:
                return TRANSACTION_HISTORY;
            case 5:
                return HAS_DEPOSIT_ACCOUNT;
            case 6:
                return CARD_BRANDS;
            case 8:
                return CAN_UNREGISTER;
            case 9:
                return MSGS_AUTH_METHOD_SELECTION;
            case 10:
                return COUNTRY_SETTING_V4;
            case 11:
                return USER_INFO_EX;
            case 12:
                return SETTINGS_MENU_INFO;
            case 13:
                return CACHEABLE_SETTINGS;
            default:
                return null;
        }
    }

    public final Class<?> getValueClass() {
        return this.valueClass;
    }

    public final ServerDataKey getServerKey() {
        return this.serverKey;
    }
}
