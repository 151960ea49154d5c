package unnamed;

/**
 * The stored group home state of a group: whether its album shows the new flag, and until when (ms).
 */
public class GroupHomeRecord {

    public String mid;
    public boolean albumNewflag;
    public long newflagExpiredTime;

    public GroupHomeRecord() {
    }
}
