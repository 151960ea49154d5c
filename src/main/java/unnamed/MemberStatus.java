/*
 * Membership state stored as an int code; fromCode maps 0 to MEMBER and every other code to
 * ON_INVITATION.
 */
package unnamed;

public enum MemberStatus
{
    MEMBER(0),
    ON_INVITATION(1);

    private final int code;

    private MemberStatus(int code)
    {
        this.code = code;
    }

    public static MemberStatus fromCode(int code)
    {
        return code == MEMBER.code ? MEMBER : ON_INVITATION;
    }

    public final int getCode()
    {
        return code;
    }
}
