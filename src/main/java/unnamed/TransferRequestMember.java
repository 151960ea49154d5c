package unnamed;

/**
 * One member of a group (go-dutch) transfer request: who, and the share asked of them.
 */
public final class TransferRequestMember {

    public String mid;
    public MoneyAmount money;
    /** Where this member's share stands. */
    public PayTransferStatus status;
}
