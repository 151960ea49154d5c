/*
 * Menu types that PayListParser.parseType matches by name, with UNKNOWN as the fallback.
 */
package unnamed;

public enum PayMenuType {
    MAIN,
    DEPOSIT_BANK,
    DEPOSIT_DEBIT,
    WITHDRAWAL,
    TRANSFER,
    PAYMENT,
    UNKNOWN;

    private PayMenuType() {
    }
}
