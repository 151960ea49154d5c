package unnamed;

/**
 * Whether a member can take a group call.
 */
public class CallMemberStatus {

    public String mid;
    public CallAvailability availability;

    public CallMemberStatus() {
    }
}
