/*
 * Maps result codes to named results and sorts them into overlapping groups. fromCode finds a
 * constant by exact, case-sensitive code. The four static predicates then test membership in fixed
 * sets, so one type can satisfy several: PAY_CHARGE_BANK_SUCCESS is both balance-changing and in
 * needsNotice.
 */
package unnamed;

public enum PayResultType {
    PAY_CHARGE_BANK_SUCCESS("PBS"),
    PAY_CHARGE_BANK_FAIL("PBF"),
    PAY_CHARGE_ATM_SUCCESS("PCA"),
    PAY_CHARGE_CONV_SUCCESS("PCC"),
    PAY_REFUND("PRD"),
    PAY_WITHDRAW_SUCCESS("PWS"),
    PAY_WITHDRAW_MISMATCH("PWE"),
    PAY_WITHDRAW_FAILURE("PWF"),
    PAY_WITHDRAW_NOTFOUND("PWN"),
    PAY_UNDER_BALANCE("PBA"),
    PAY_TRANSFER_FAIL("PTF"),
    PAY_VERIFY_IDENTIFICAION_SUCCESS("PVS"),
    PAY_VERIFY_IDENTIFICAION_FAIL("PVF"),
    PAY_VERIFY_IDENTIFICATION_CANCEL("PVC"),
    PAY_PAYMENT_SUCCESS("PPS"),
    PAY_PAYMENT_FAIL("PPF"),
    PAY_CHARGE_BANK_INSUFFICIENT("PBI"),
    PAY_CHARGE_BANK_REGISTRATION_IN_PROGRESS("PBP"),
    PAY_PAYMENT_TRANSACTION("PPT"),
    /**
     * These two codes do not follow the constant names: PAY_CHANGED_BALANCE_AND_HISTORY uses
     * "PAY_CHANGED_BALANCE" and PAY_CHANGED_BALANCE uses "PAY_CHANGED_BALANCE_ONLY", so look them
     * up by code, not by name.
     */
    PAY_CHANGED_BALANCE_AND_HISTORY("PAY_CHANGED_BALANCE"),
    PAY_CHANGED_BALANCE("PAY_CHANGED_BALANCE_ONLY"),
    PAY_CHANGED_BANK_ACCOUNT_LIST("PAY_CHANGED_BANK_ACCOUNT_LIST"),
    PAY_TRANSFER_SUCCESS("PAY_TRANSFER_SUCCESS"),
    PAY_TRANSFER_UPDATED("PTU"),
    PAY_BALANCE_UPDATED("PBU"),
    PAY_REFUND_CREDIT_CARD("PRC"),
    PAY_USER_UPDATED("PUU"),
    PAY_GENERAL_MESSAGE("PGM"),
    UNKNOWN("UN");

    public final String code;

    private PayResultType(String code) {
        this.code = code;
    }

    public static final PayResultType fromCode(String code) {
        PayResultType[] types;
        int length = (types = values()).length;

        for(int i = 0; i < length; ++i) {
            PayResultType type;
            // equals is called on the constant's non-null code, so a null argument matches nothing
            // and returns UNKNOWN rather than throwing.
            if((type = types[i]).code.equals(code)) {
                return type;
            }
        }

        return UNKNOWN;
    }

    /**
     * True for nine types, including both changed-balance types; UNKNOWN and null give false.
     */
    public static final boolean isBalanceChanging(PayResultType type) {
        return type == PAY_CHARGE_BANK_SUCCESS || type == PAY_CHARGE_ATM_SUCCESS || type == PAY_CHARGE_CONV_SUCCESS || type == PAY_REFUND || type == PAY_PAYMENT_SUCCESS || type == PAY_TRANSFER_UPDATED || type == PAY_BALANCE_UPDATED || type == PAY_CHANGED_BALANCE || type == PAY_CHANGED_BALANCE_AND_HISTORY;
    }

    /**
     * PAY_CHANGED_BALANCE_AND_HISTORY is in this set but PAY_CHANGED_BALANCE is not.
     * PAY_UNDER_BALANCE, PAY_USER_UPDATED and PAY_GENERAL_MESSAGE are also absent.
     */
    public static final boolean needsNotice(PayResultType type) {
        return type == PAY_CHARGE_BANK_SUCCESS || type == PAY_CHARGE_BANK_FAIL || type == PAY_CHARGE_ATM_SUCCESS || type == PAY_CHARGE_CONV_SUCCESS || type == PAY_REFUND || type == PAY_WITHDRAW_SUCCESS || type == PAY_WITHDRAW_MISMATCH || type == PAY_WITHDRAW_FAILURE || type == PAY_TRANSFER_FAIL || type == PAY_TRANSFER_SUCCESS || type == PAY_VERIFY_IDENTIFICAION_SUCCESS || type == PAY_VERIFY_IDENTIFICAION_FAIL || type == PAY_VERIFY_IDENTIFICATION_CANCEL || type == PAY_PAYMENT_SUCCESS || type == PAY_PAYMENT_FAIL || type == PAY_CHARGE_BANK_INSUFFICIENT || type == PAY_TRANSFER_UPDATED || type == PAY_BALANCE_UPDATED || type == PAY_CHANGED_BALANCE_AND_HISTORY || type == PAY_REFUND_CREDIT_CARD || type == PAY_WITHDRAW_NOTFOUND;
    }

    /**
     * PAY_USER_UPDATED counts here alongside the three verify outcomes, though needsNotice leaves
     * it out.
     */
    public static final boolean isIdentificationResult(PayResultType type) {
        return type == PAY_VERIFY_IDENTIFICAION_SUCCESS || type == PAY_VERIFY_IDENTIFICAION_FAIL || type == PAY_VERIFY_IDENTIFICATION_CANCEL || type == PAY_USER_UPDATED;
    }

    public static final boolean isAccountListChanged(PayResultType type) {
        return type == PAY_CHANGED_BANK_ACCOUNT_LIST;
    }
}
