/*
 * Maps the single field of VerifyAccountMigrationResult, id 1 named e, to its wire id and name for
 * lookups in both directions. Name lookups use a map built once when the enum loads, and id
 * lookups scan the constants.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The fields of VerifyAccountMigrationResult, with their ids on the wire.
 */
public enum VerifyAccountMigrationResultFields implements TFieldIdEnum {
    E((short) 1, "e");

    /**
     * Filled in the static block below from every constant. findByName returns null for any name
     * not in it, and matching is case-sensitive.
     */
    private static final Map<String, VerifyAccountMigrationResultFields> byName = new HashMap<String, VerifyAccountMigrationResultFields>();

    static {
        for (VerifyAccountMigrationResultFields field : values()) {
            byName.put(field.fieldName, field);
        }
    }

    private final short thriftFieldId;
    private final String fieldName;

    VerifyAccountMigrationResultFields(short thriftFieldId, String fieldName) {
        this.thriftFieldId = thriftFieldId;
        this.fieldName = fieldName;
    }

    /** The field with this id, or null. */
    public static VerifyAccountMigrationResultFields findByThriftId(int fieldId) {
        // A linear scan is enough for one constant; any id other than 1 returns null.
        for (VerifyAccountMigrationResultFields field : values()) {
            if (field.thriftFieldId == fieldId) {
                return field;
            }
        }
        return null;
    }

    /** The field with this name, or null. */
    public static VerifyAccountMigrationResultFields findByName(String name) {
        return byName.get(name);
    }

    @Override
    public final short getThriftFieldId() {
        return thriftFieldId;
    }

    public final String getFieldName() {
        return fieldName;
    }
}
