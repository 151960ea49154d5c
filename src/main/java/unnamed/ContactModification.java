package unnamed;

/**
 * One change of a synced contact: added, modified or removed, with the member info it concerns.
 */
public class ContactModification {

    public ChangeType type;
    public MemberInfo memberInfo;

    public ContactModification() {
    }

    public ContactModification(ChangeType type, MemberInfo memberInfo) {
        this.type = type;
        this.memberInfo = memberInfo;
    }
}
