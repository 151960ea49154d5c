/*
 * Names a single field tokenKey and gives it thrift id 2.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public enum TokenKeyField implements TFieldIdEnum {
    TOKEN_KEY("tokenKey");

    /**
     * The static block fills this with each constant keyed by fieldName, which here is only
     * tokenKey.
     */
    private static final Map<String, TokenKeyField> byName = new HashMap<String, TokenKeyField>();
    private final short thriftId;
    private final String fieldName;

    static {
        TokenKeyField[] fields;
        int count = (fields = values()).length;

        for(int i = 0; i < count; ++i) {
            TokenKeyField field;
            byName.put((field = fields[i]).fieldName, field);
        }

    }

    private TokenKeyField(String fieldName) {
        // Fixed at 2, the id under which TokenKeyStandardScheme reads tokenKey.
        this.thriftId = 2;
        this.fieldName = fieldName;
    }

    @Override
    public final short getThriftFieldId() {
        return this.thriftId;
    }
}
