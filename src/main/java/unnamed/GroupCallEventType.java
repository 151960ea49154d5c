/*
 * Maps group call events to the one-letter codes stored as voipGcEventType; fromCode returns null
 * for a null or unmatched code.
 */
package unnamed;

public enum GroupCallEventType {
    STARTED("S"),
    ENDED("E"),
    INVITED("I");

    String code; //event type

    GroupCallEventType(String eventType) {
        this.code = eventType;
    }

    public static final GroupCallEventType fromCode(String code) {
        if (code == null) return null;

        for (GroupCallEventType type : GroupCallEventType.values()) {
            if (type.code.equals(code)) {
                return type;
            }
        }
        return null;
    }
}
