/*
 * Lists the two fields of VerifyAccountMigrationPincodeArgs, each with its id and wire name. When
 * the enum loads, byName indexes each constant by wire name.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum VerifyAccountMigrationPincodeArgsFields implements TFieldIdEnum {
    /**
     * The ids 2 and 3 must match the field descriptors in VerifyAccountMigrationPincodeArgs and
     * the cases in its standard reader.
     */
    MIGRATION_PINCODE_SESSION_ID((short) 2, "migrationPincodeSessionId"),
    ACCOUNT_MIGRATION_PINCODE((short) 3, "accountMigrationPincode");

    private static final Map<String, VerifyAccountMigrationPincodeArgsFields> byName = new HashMap();
    private final short thriftId;
    private final String fieldName;

    static {
        for (VerifyAccountMigrationPincodeArgsFields field : EnumSet.allOf(VerifyAccountMigrationPincodeArgsFields.class)) {
            byName.put(field.fieldName, field);
        }
    }

    @Override
    public final short getThriftFieldId() {
        return this.thriftId;
    }

    VerifyAccountMigrationPincodeArgsFields(short thriftId, String fieldName) {
        // The id comes in as an argument, so each constant carries its own value.
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }
}
