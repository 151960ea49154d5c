package unnamed;

/**
 * One change of a synced contact: added, modified or removed, with the member info it concerns.
 * It is sent as it is to the server (syncContactBySnsIds), so its fields are those of SnsContact.
 */
public class ContactModification extends SnsContact {

    public ContactModification() {
    }

    public ContactModification(ChangeType type, MemberInfo memberInfo) {
        this.type = type;
        this.memberInfo = memberInfo;
    }
}
