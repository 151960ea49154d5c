package unnamed;

/**
 * Whether the account migration PIN must be entered. Values as stored in the general key-value store.
 */
public enum AccountMigrationPincodeType {
    NOT_APPLICABLE(0),
    NEED_ENFORCED_INPUT(1);

    private final int value;

    private AccountMigrationPincodeType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static AccountMigrationPincodeType findByValue(int value) {
        switch (value) {
            case 0:
                return NOT_APPLICABLE;
            case 1:
                return NEED_ENFORCED_INPUT;
            default:
                return null;
        }
    }

    /** NOT_APPLICABLE for an unknown code. */
    public static AccountMigrationPincodeType fromCode(int code) {
        AccountMigrationPincodeType type = findByValue(code);
        return type != null ? type : NOT_APPLICABLE;
    }

    public final int getCode() {
        return this.value;
    }
}
