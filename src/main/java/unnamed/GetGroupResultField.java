/*
 * Names the two fields of the getGroup result, pairs each with its Thrift field id and wire name,
 * and indexes the constants by name in a static map.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum GetGroupResultField implements TFieldIdEnum {
    SUCCESS((short) 0, "success"),
    E((short) 1, "e");
    
    private static final Map<String, GetGroupResultField> byName = new HashMap();
    private final short id;
    private final String fieldName;

    static {
        // Runs once at class load, keying each constant by its fieldName, so "success" maps to
        // SUCCESS and "e" maps to E.
        Iterator it = EnumSet.allOf(GetGroupResultField.class).iterator();
        while (it.hasNext()) {
            GetGroupResultField getGroupResultField = (GetGroupResultField) it.next();
            byName.put(getGroupResultField.fieldName, getGroupResultField);
        }
    }

    private GetGroupResultField(short s, String str) {
        this.id = s;
        this.fieldName = str;
    }

    @Override
    public final short getThriftFieldId() {
        return this.id;
    }
}
