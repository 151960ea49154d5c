package unnamed;

/**
 * The server's refusal of this app build: when it was received and the highest versionCode it
 * applies to. RequestDispatcher denies requests for 48 hours from the timestamp unless the
 * installed build is newer.
 */
public final class DenyRecord {

    private final long timestamp;
    private final int versionCode;

    public DenyRecord(long timestamp, int versionCode) {
        this.timestamp = timestamp;
        this.versionCode = versionCode;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final int getVersionCode() {
        return versionCode;
    }
}
