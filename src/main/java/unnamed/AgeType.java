/*
 * Enumerates the age states kept in settings, each tied to a string code; a static map built from
 * values() turns a stored code back into its constant.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public enum AgeType {
    
    NOT_YET_CHECKED("-1"),
    
    UNKNOWN("0"),
    
    UNDER18("1"),
    
    OVER18("2"),
    
    SKIPPED("3");

    static private final Map<String, AgeType> byCode = new HashMap<String, AgeType>();

    static {
        for (AgeType t : values()) {
            byCode.put(t.code, t);
        }
    }

    private final String code;

    AgeType(String code) {
        this.code = code;
    }

    /**
     * Null or unrecognised codes give NOT_YET_CHECKED.
     */
    public static AgeType fromCode(String code) {
        return byCode.containsKey(code) ? byCode.get(code) : AgeType.NOT_YET_CHECKED;
    }

    public final String getCode() {
        return code;
    }
}
