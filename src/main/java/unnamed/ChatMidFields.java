/*
 * Gives the ChatMid struct's single field, named "chatMid", a fixed numeric id of 2, which matches
 * the case 2 that StringFieldStandardScheme.read accepts.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum ChatMidFields implements TFieldIdEnum {
    CHAT_MID("chatMid");

    /**
     * Filled in the static block below with each constant's field name.
     */
    private static final Map<String, ChatMidFields> byName = new HashMap<String, ChatMidFields>();
    private final short thriftId;
    private final String fieldName;

    static {
        for (ChatMidFields field : EnumSet.allOf(ChatMidFields.class)) {
            byName.put(field.fieldName, field);
        }
    }

    ChatMidFields(String fieldName) {
        // The id does not come from the constructor arguments, so any constant added here would
        // also get 2.
        thriftId = 2;
        this.fieldName = fieldName;
    }

    @Override
    public final short getThriftFieldId() {
        return thriftId;
    }
}
