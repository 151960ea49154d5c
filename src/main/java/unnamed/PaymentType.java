/*
 * Kinds of payment that a PaymentSession carries; NO_WHERE and UNKNOWN are separate values.
 */
package unnamed;

public enum PaymentType {
    MAIN,
    DEPOSIT_BANK,
    DEPOSIT_BANK_NO_CHARGE,
    WITHDRAWAL,
    PAYMENT,
    TRANSFER,
    MY_CODE_PAYMENT,
    NO_WHERE,
    UNKNOWN;

    private PaymentType() {
    }
}
