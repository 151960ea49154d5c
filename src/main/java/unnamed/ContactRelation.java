package unnamed;

/**
 * A contact's relation to the user as the code reads it from Contact3.relation: how the two are
 * linked (ONEWAY, BOTH, NOT_REGISTERED) and the friend / recommendation / deleted state with its
 * blocked variants. Values as sent over the wire or stored; findByValue gives null for an unknown
 * value.
 */
public enum ContactRelation {
    ONEWAY(0),
    BOTH(1),
    NOT_REGISTERED(2),
    FRIEND(3),
    UNSPECIFIED(4),
    FRIEND_BLOCKED(5),
    RECOMMEND(6),
    RECOMMEND_BLOCKED(7),
    DELETED(8),
    DELETED_BLOCKED(9);

    private final int value;

    private ContactRelation(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static ContactRelation findByValue(int value) {
        switch (value) {
            case 0:
                return ONEWAY;
            case 1:
                return BOTH;
            case 2:
                return NOT_REGISTERED;
            case 3:
                return FRIEND;
            case 4:
                return UNSPECIFIED;
            case 5:
                return FRIEND_BLOCKED;
            case 6:
                return RECOMMEND;
            case 7:
                return RECOMMEND_BLOCKED;
            case 8:
                return DELETED;
            case 9:
                return DELETED_BLOCKED;
            default:
                return null;
        }
    }
}
