/*
 * Lists the two fields of the getIdentityIdentifier result with Thrift ids 0 and 1 and their wire
 * names, and builds a name-to-constant index when the class loads.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum GetIdentityIdentifierResultField implements TFieldIdEnum {
    SUCCESS((short) 0, "success"),
    E((short) 1, "e");
    
    private static final Map<String, GetIdentityIdentifierResultField> byName = new HashMap();
    private final short id;
    private final String fieldName;

    static {
        // Each constant is keyed by its fieldName, so byName maps "success" to SUCCESS and "e" to
        // E; a repeated name would replace the earlier entry.
        Iterator it = EnumSet.allOf(GetIdentityIdentifierResultField.class).iterator();
        while (it.hasNext()) {
            GetIdentityIdentifierResultField getIdentityIdentifierResultField = (GetIdentityIdentifierResultField) it.next();
            byName.put(getIdentityIdentifierResultField.fieldName, getIdentityIdentifierResultField);
        }
    }

    private GetIdentityIdentifierResultField(short s, String str) {
        this.id = s;
        this.fieldName = str;
    }

    @Override
    public final short getThriftFieldId() {
        return this.id;
    }
}
