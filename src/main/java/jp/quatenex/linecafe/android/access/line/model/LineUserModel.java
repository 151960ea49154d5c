package jp.quatenex.linecafe.android.access.line.model;

/**
 * A member of a chat as the local data store knows it.
 */
public class LineUserModel {

    private final String mid;
    private final String name;
    private final MemberStatus status;

    public LineUserModel(String mid, String name, MemberStatus status) {
        this.mid = mid;
        this.name = name;
        this.status = status != null ? status : MemberStatus.MEMBER;
    }

    public String getMid() {
        return mid;
    }

    public String getName() {
        return name;
    }

    public MemberStatus getStatus() {
        return status;
    }
}
