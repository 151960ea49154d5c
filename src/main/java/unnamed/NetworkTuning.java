package unnamed;

/**
 * Connection tuning the server sends in SETTINGS frames (ids 10001, 10002, 10004, 10007 and
 * 10008), and the time the last ping was acknowledged. Setting 10004 is the retransmission
 * timeout in milliseconds; until the server sends it, getRto gives -1 and callers use
 * getFallbackRto.
 */
public final class NetworkTuning {

    /** Used while the server has not sent a retransmission timeout. */
    private static final long FALLBACK_RTO_MILLIS = 5000L;

    private static volatile int setting10001 = -1;
    private static volatile int setting10002 = -1;
    private static volatile long setting10004 = -1L;
    private static volatile int setting10007 = -1;
    private static volatile int setting10008 = -1;
    private static volatile long lastPingAckMillis;

    private NetworkTuning() {
    }

    public static void recordPingAck(long ackTimeMillis) {
        lastPingAckMillis = ackTimeMillis;
    }

    public static long getLastPingAck() {
        return lastPingAckMillis;
    }

    /** The retransmission timeout the server set, or -1 when none is known. */
    public static long getRto() {
        return setting10004;
    }

    public static long getFallbackRto() {
        return FALLBACK_RTO_MILLIS;
    }

    public static void setSetting10001(int value) {
        setting10001 = value;
    }

    public static int getSetting10001() {
        return setting10001;
    }

    public static void setSetting10002(int value) {
        setting10002 = value;
    }

    public static int getSetting10002() {
        return setting10002;
    }

    public static void setSetting10004(long value) {
        setting10004 = value;
    }

    public static void setSetting10007(int value) {
        setting10007 = value;
    }

    public static int getSetting10007() {
        return setting10007;
    }

    public static void setSetting10008(int value) {
        setting10008 = value;
    }

    public static int getSetting10008() {
        return setting10008;
    }
}
