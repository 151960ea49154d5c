package unnamed;

/**
 * Which kinds of file traffic go over the LEGY connection instead of plain HTTP: uploads to OBS,
 * and downloads from the OBS, sticker, profile and shop CDNs (legyForCdn covers every CDN host).
 * All are off until the server's settings turn them on.
 */
public final class TransportSettings {
    public volatile boolean legyForObs;
    public volatile boolean legyForCdnObs;
    public volatile boolean legyForCdnSticker;
    public volatile boolean legyForCdnProfile;
    public volatile boolean legyForCdnShop;
    public volatile boolean legyForCdn;
    /** Uploads over Wi-Fi use the socket connection too (on mobile data they always do). */
    public volatile boolean useSocket;
    /** The OBS hosts are reached over HTTPS even where the connection itself is not secure. */
    public volatile boolean httpsEnabled;
    /** Whether the typing status of chat partners, pushed by the talk server, is shown. */
    public volatile boolean typingStatusEnabled;
    /** Milliseconds between two typing notifications of a partner who keeps typing. */
    public volatile int interval = 1000;
    /** How many missed notifications end a partner's typing status. */
    public volatile int typingIntervalCount = 3;
}
