/*
 * Lists the three fields of the args struct, each with its Thrift field id and wire name, and
 * returns the id through TFieldIdEnum. Ids 2 to 4 here match the field descriptors and metadata
 * keys of the args class.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum CheckUserAgeWithDocomoField implements TFieldIdEnum {
    OPEN_ID_REDIRECT_URL((short) 2, "openIdRedirectUrl"),
    STANDARD_AGE((short) 3, "standardAge"),
    VERIFIER((short) 4, "verifier");
    
    /**
     * Name-to-constant lookup, filled once from every constant when the enum loads. The names are
     * distinct, so no entry overwrites another.
     */
    private static final Map<String, CheckUserAgeWithDocomoField> BY_NAME = new HashMap<>();
    private final String fieldName;
    private final short thriftId;

    static {
        Iterator it = EnumSet.allOf(CheckUserAgeWithDocomoField.class).iterator();
        while (it.hasNext()) {
            CheckUserAgeWithDocomoField checkUserAgeWithDocomoField = (CheckUserAgeWithDocomoField) it.next();
            BY_NAME.put(checkUserAgeWithDocomoField.fieldName, checkUserAgeWithDocomoField);
        }
    }

    CheckUserAgeWithDocomoField(short thriftId, String fieldName) {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    @Override
    public final short getThriftFieldId() {
        return this.thriftId;
    }
}
