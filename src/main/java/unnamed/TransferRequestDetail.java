package unnamed;

import java.util.List;
import java.util.Map;

/**
 * A pay transfer request (or go-dutch request) as the detail screen shows it: its kind, the
 * requested amount, the memo, when it was made, the message card it was sent with, and for a group
 * request its members with their shares.
 */
public final class TransferRequestDetail {

    public String requestId;
    public TransferRequestType type;
    /** Where the request stands (for a group request, the first member's entry says it for them). */
    public PayTransferStatus status;
    /** The requester and the one asked, for a request between two friends. */
    public String fromMid;
    public String fromName;
    public String toMid;
    public String toName;
    public MoneyAmount money;
    public String memo;
    /** Epoch milliseconds. */
    public long createdTime;
    /** Values of the message card template. */
    public Map<String, String> metaData;
    public String imageId;
    /** The members of a group request, each with their share; null for a request to one friend. */
    public List<TransferRequestMember> members;
    public int memberCount;
}
