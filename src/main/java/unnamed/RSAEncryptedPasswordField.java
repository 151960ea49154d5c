/*
 * Names the two wire fields of RSAEncryptedPassword, id 1 encrypted and id 2 keyName. It finds
 * them by id through a scan over the constants, or by name through a map filled once when the enum
 * is initialised.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The fields of RSAEncryptedPassword, with their ids on the wire.
 */
public enum RSAEncryptedPasswordField implements TFieldIdEnum {
    ENCRYPTED((short) 1, "encrypted"),
    KEY_NAME((short) 2, "keyName");

    private static final Map<String, RSAEncryptedPasswordField> byName = new HashMap<String, RSAEncryptedPasswordField>();

    static {
        // An enum's static initializer runs after its constants exist, so values() is complete
        // here; a name not in the map makes findByName return null.
        for (RSAEncryptedPasswordField field : values()) {
            byName.put(field.fieldName, field);
        }
    }

    private final short thriftFieldId;
    private final String fieldName;

    RSAEncryptedPasswordField(short thriftFieldId, String fieldName) {
        this.thriftFieldId = thriftFieldId;
        this.fieldName = fieldName;
    }

    /** The field with this id, or null. */
    public static RSAEncryptedPasswordField findByThriftId(int fieldId) {
        for (RSAEncryptedPasswordField field : values()) {
            if (field.thriftFieldId == fieldId) {
                return field;
            }
        }
        return null;
    }

    /** The field with this name, or null. */
    public static RSAEncryptedPasswordField findByName(String name) {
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
