package unnamed;

/**
 * A user found by a lookup (QR code, shake): mid, name, status message and relation to the user.
 */
public class ContactResponse {

    public String mid;
    public String displayName;
    public String statusMessage;
    public ContactRelation relation;

    public ContactResponse() {
    }
}
