/*
 * Names the two fields of the user-age result, auth URL (id 1) and user age type (id 2). Each
 * constant returns its id through TFieldIdEnum, and the static block indexes the constants by wire
 * name.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum UserAgeResultField implements TFieldIdEnum {
    AUTH_URL((short) 1, "authUrl"),
    USER_AGE_TYPE((short) 2, "userAgeType");
    
    private static final Map<String, UserAgeResultField> BY_NAME = new HashMap<>();
    private final String fieldName;
    private final short thriftId;

    static {
        Iterator it = EnumSet.allOf(UserAgeResultField.class).iterator();
        while (it.hasNext()) {
            UserAgeResultField userAgeResultField = (UserAgeResultField) it.next();
            BY_NAME.put(userAgeResultField.fieldName, userAgeResultField);
        }
    }

    UserAgeResultField(short thriftId, String fieldName) {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    @Override
    public final short getThriftFieldId() {
        return this.thriftId;
    }
}
