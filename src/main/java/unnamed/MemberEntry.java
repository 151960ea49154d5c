package unnamed;

/** A member of a group as a member list holds it: the member's mid and display name. */
public final class MemberEntry {

    public final String id;
    public final String name;

    public MemberEntry(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
