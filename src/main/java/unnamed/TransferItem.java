package unnamed;

/**
 * One friend a pay transfer (or transfer request) may go to, as the pay server judges it: the
 * friend's mid and whether money can be sent to them.
 */
public final class TransferItem {

    /** Whether the friend can take part in the transfer; anything but AVAILABLE is a reason why not. */
    public enum Status {
        AVAILABLE,
        /** The friend has no pay account. */
        NOT_REGISTERED,
        /** The friend's pay account cannot receive money now. */
        RESTRICTED,
        /** The friend's country differs from the sender's. */
        OTHER_COUNTRY
    }

    public final String mid;
    public final Status status;

    public TransferItem(String mid, Status status) {
        this.mid = mid;
        this.status = status;
    }

    @Override
    public String toString() {
        return "TransferItem [mid=" + mid + ", status=" + status + "]";
    }
}
