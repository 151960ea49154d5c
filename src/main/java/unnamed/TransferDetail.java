package unnamed;

import java.util.Map;

/**
 * A pay transfer as the detail screen shows it: the other party (mid and display name), whether
 * the user sent or received it, the amount, the memo, when it was made, and the message card it
 * was sent with (template metadata and image).
 */
public final class TransferDetail {

    public String transferId;
    /** The other party. */
    public String mid;
    public String displayName;
    public TransferDirection direction;
    public MoneyAmount money;
    public String memo;
    /** Epoch milliseconds. */
    public long createdTime;
    /** Values of the message card template. */
    public Map<String, String> metaData;
    public String imageId;
}
