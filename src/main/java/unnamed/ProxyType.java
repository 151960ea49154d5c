package unnamed;

/**
 * Server entry point a request goes to. Each has the path of its endpoint on the API server,
 * whether it is called before the user has an access token (registration and login kinds; these
 * send no access header), and whether every request needs the full header set. The two proxy
 * kinds carry their own URL, so their path is empty.
 */
public enum ProxyType {
    NORMAL("/normal", false, false),
    REGISTRATION("/registration", true, true),
    LONG_POLLING("/long-polling", false, false),
    NORMAL_POLLING("/normal-polling", false, false),
    CANCEL_LONGPOLLING("/cancel-longpolling", false, false),
    NOTIFY_SLEEP("/notify-sleep", false, false),
    NOTIFY_BACKGROUND("/notify-background", false, false),
    COMPACT_MESSAGE("/compact-message", false, false),
    BUDDY("/buddy", false, false),
    SHOP("/shop", false, false),
    UNIFIED_SHOP("/unified-shop", false, false),
    STICON("/sticon", false, false),
    CHANNEL("/channel", false, false),
    SNS_ADAPTER("/sns-adapter", false, false),
    SNS_ADAPTER_REGISTRATION("/sns-adapter-registration", true, true),
    SPOT("/spot", false, false),
    CALL("/call", false, false),
    EXTERNAL_INTERLOCK("/external-interlock", false, false),
    AGE_CHECK("/age-check", false, false),
    AGE_CHECK_REGISTRATION("/age-check-registration", true, true),
    PAY("/pay", false, false),
    AUTH("/auth", false, false),
    AUTH_REGISTRATION("/auth-registration", true, true),
    SEARCH("/search", false, false),
    BEACON("/beacon", false, false),
    PERSONA("/persona", false, false),
    POINT("/point", false, false),
    HTTP_PROXY("", false, true),
    EXTERNAL_PROXY("", false, true);

    private final String path;
    private final boolean anonymous;
    private final boolean fullHeaders;

    private ProxyType(String path, boolean anonymous, boolean fullHeaders) {
        this.path = path;
        this.anonymous = anonymous;
        this.fullHeaders = fullHeaders;
    }

    public final String getPath() {
        return this.path;
    }

    /**
     * True for the kinds called without an access token; HttpTransport adds the access header only
     * when this is false.
     */
    public final boolean requiresAccessToken() {
        return this.anonymous;
    }

    /**
     * Milliseconds a request of this kind may take: an hour for long polling, which the server
     * holds open until there is news, five minutes for everything else.
     */
    public final long getTimeout() {
        return this == LONG_POLLING ? 60L * 60L * 1000L : 5L * 60L * 1000L;
    }

    public final boolean requiresFullHeaders() {
        return this.fullHeaders;
    }

    /**
     * True for the kinds whose requests get no reply: the client only tells the server that it
     * sleeps, went to the background, or stops its long polling.
     */
    public final boolean isOneWay() {
        return this == NOTIFY_SLEEP || this == NOTIFY_BACKGROUND || this == CANCEL_LONGPOLLING;
    }
}
