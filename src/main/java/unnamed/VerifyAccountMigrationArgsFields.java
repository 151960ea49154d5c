/*
 * Lists the single field of VerifyAccountMigrationArgs, pairing its wire name with an id. When the
 * enum loads, byName indexes each constant by that wire name.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum VerifyAccountMigrationArgsFields implements TFieldIdEnum {
    MIGRATION_SESSION_ID("migrationSessionId");

    private static final Map<String, VerifyAccountMigrationArgsFields> byName = new HashMap();
    private final short thriftId;
    private final String fieldName;

    static {
        for (VerifyAccountMigrationArgsFields field : EnumSet.allOf(VerifyAccountMigrationArgsFields.class)) {
            byName.put(field.fieldName, field);
        }
    }

    @Override
    public final short getThriftFieldId() {
        return this.thriftId;
    }

    VerifyAccountMigrationArgsFields(String fieldName) {
        // The id is fixed at 2 rather than passed in. It matches case 2 in the standard reader and
        // the id in MIGRATION_SESSION_ID_FIELD_DESC.
        this.thriftId = 2;
        this.fieldName = fieldName;
    }
}
