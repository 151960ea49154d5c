package unnamed;

/**
 * Operations of the channel service. requested and forceRefresh are flags kept on the shared
 * constants. findByValue gives null for an unknown value.
 */
public enum ChannelOperationType {
    ISSUE_CHANNEL_TOKEN(0),
    APPROVE_CHANNEL(1),
    APPROVE_AND_ISSUE_CHANNEL_TOKEN(2),
    REVOKE_CHANNEL(3),
    GET_APPROVED_CHANNELS(4),
    GET_CHANNEL_INFO(5),
    ISSUE_REQUEST_TOKEN_WITH_AUTH_SCHEME(6),
    ISSUE_REQUEST_TOKEN_FOR_AUTO_LOGIN(7),
    GET_CHANNEL_NOTI_SETTINGS(8),
    UPDATE_CHANNEL_NOTI_SETTINGS(9),
    GET_UPDATED_CHANNEL_IDS(10),
    RESERVE_COIN_USE(11),
    UPDATE_ALL_NATIVE_CHANNEL(12);

    private final int value;
    /** Set when an operation of this type was asked for; shared by every use of the constant. */
    public boolean requested;
    /** Set when cached data must not be used for this type. */
    public boolean forceRefresh;

    private ChannelOperationType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static ChannelOperationType findByValue(int value) {
        switch (value) {
            case 0:
                return ISSUE_CHANNEL_TOKEN;
            case 1:
                return APPROVE_CHANNEL;
            case 2:
                return APPROVE_AND_ISSUE_CHANNEL_TOKEN;
            case 3:
                return REVOKE_CHANNEL;
            case 4:
                return GET_APPROVED_CHANNELS;
            case 5:
                return GET_CHANNEL_INFO;
            case 6:
                return ISSUE_REQUEST_TOKEN_WITH_AUTH_SCHEME;
            case 7:
                return ISSUE_REQUEST_TOKEN_FOR_AUTO_LOGIN;
            case 8:
                return GET_CHANNEL_NOTI_SETTINGS;
            case 9:
                return UPDATE_CHANNEL_NOTI_SETTINGS;
            case 10:
                return GET_UPDATED_CHANNEL_IDS;
            case 11:
                return RESERVE_COIN_USE;
            case 12:
                return UPDATE_ALL_NATIVE_CHANNEL;
            default:
                return null;
        }
    }
}
