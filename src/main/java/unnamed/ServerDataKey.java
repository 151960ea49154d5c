package unnamed;

/**
 * Names of the pay account data parts in the server's settings response.
 */
public enum ServerDataKey {
    TRANSACTION_SETUP,
    HAS_ACCOUNT,
    BALANCE,
    CREDIT_CARDS,
    TRANSACTION_HISTORY,
    HAS_DEPOSIT_ACCOUNT,
    CARD_BRANDS,
    CAN_UNREGISTER,
    MSGS_AUTH_METHOD_SELECTION,
    COUNTRY_SETTING_V4,
    USER_INFO_EX
}
