/*
 * Field-id enum for the argument struct, declared with no constants, so its name index stays empty
 * and no instance exists to report an id.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum GetIdentityIdentifierArgsField implements TFieldIdEnum {
    ;
    
    private static final Map<String, GetIdentityIdentifierArgsField> byName = new HashMap();
    private short id;
    private String fieldName;

    static {
        // Iterates an empty set, so byName remains empty after class load.
        Iterator it = EnumSet.allOf(GetIdentityIdentifierArgsField.class).iterator();
        while (it.hasNext()) {
            GetIdentityIdentifierArgsField getIdentityIdentifierArgsField = (GetIdentityIdentifierArgsField) it.next();
            byName.put(getIdentityIdentifierArgsField.fieldName, getIdentityIdentifierArgsField);
        }
    }

    @Override
    public final short getThriftFieldId() {
        return this.id;
    }
}
