package unnamed;

/**
 * Names of the pay account data parts in the server's settings response. A settings request asks
 * for several parts at once by OR-ing their flags.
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
    USER_INFO_EX;

    /** This part's bit in a settings request: the bit of the PaymentInfoType of the same name. */
    public final int getFlag() {
        return PaymentInfoType.valueOf(name()).getValue();
    }
}
