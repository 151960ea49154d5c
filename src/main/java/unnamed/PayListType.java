package unnamed;

/**
 * History list a pay main screen row opens.
 */
public enum PayListType {
    BALANCE_PAY_LIST,
    BALANCE_TRX_LIST,
    CREDITCARD_PAY_LIST,
    TRANSFER_REQ_LIST
}
