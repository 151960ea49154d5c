package unnamed;

/**
 * async is a field on each constant, so setting it changes every request of that type.
 */
enum ChannelRequestType {
    ISSUE_CHANNEL_TOKEN,
    APPROVE_AND_ISSUE_CHANNEL_TOKEN,
    APPROVE_CHANNEL,
    REVOKE_CHANNEL,
    GET_APPROVED_CHANNELS,
    GET_CHANNEL_BY_TAG,
    GET_CHANNEL_INFO,
    ISSUE_REQUEST_TOKEN_WITH_AUTH_SCHEME,
    GET_CHANNEL_NOTI_SETTINGS,
    UPDATE_CHANNEL_NOTI_SETTINGS,
    RESERVE_COIN_USE,
    UPDATE_ALL_NATIVE_CHANNEL,
    GET_UPDATED_CHANNEL_IDS,
    ISSUE_REQUEST_TOKEN_FOR_AUTO_LOGIN;

    // when set, results are delivered through the request's callback instead of the task
    boolean async = false;
}
