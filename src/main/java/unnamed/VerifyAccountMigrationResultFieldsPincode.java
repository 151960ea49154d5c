/*
 * Lists the single field of VerifyAccountMigrationPincodeResult, pairing wire name e with an id.
 * When the enum loads, byName indexes each constant by that name.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum VerifyAccountMigrationResultFieldsPincode implements TFieldIdEnum {
    E("e");

    private static final Map<String, VerifyAccountMigrationResultFieldsPincode> byName = new HashMap();
    private final short thriftId;
    private final String fieldName;

    static {
        for (VerifyAccountMigrationResultFieldsPincode field : EnumSet.allOf(VerifyAccountMigrationResultFieldsPincode.class)) {
            byName.put(field.fieldName, field);
        }
    }

    @Override
    public final short getThriftFieldId() {
        return this.thriftId;
    }

    VerifyAccountMigrationResultFieldsPincode(String fieldName) {
        // The id is fixed at 1 rather than passed in. It matches RESULT_FIELD_DESC and the case 1
        // in the standard reader.
        this.thriftId = 1;
        this.fieldName = fieldName;
    }
}
