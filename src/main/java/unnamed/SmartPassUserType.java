/*
 * Enumerates the SmartPass membership states stored in settings, each tied to a string code; a
 * static map built from values() turns a stored code back into its constant.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public enum SmartPassUserType {
    
    NOT_YET_CHECKED("-1"),
    
    UNKNOWN("0"),
    
    MEMBER("1"),
    
    NON_MEMBER("2");

    static private final Map<String, SmartPassUserType> byCode = new HashMap<String, SmartPassUserType>();

    static {
        for (SmartPassUserType t : values()) {
            byCode.put(t.code, t);
        }
    }

    private final String code;

    SmartPassUserType(String code) {
        this.code = code;
    }

    /**
     * Null or unknown codes give NOT_YET_CHECKED, which makes shouldShowSmartPassPrompt prompt.
     */
    public static SmartPassUserType fromCode(String code) {
        return byCode.containsKey(code) ? byCode.get(code) : NOT_YET_CHECKED;
    }

    public final String getCode() {
        return code;
    }
}
