package unnamed;

/**
 * How an invitation link arrived: by SMS (a phone number) or by e-mail.
 */
public enum InviteType {
    PHONE,
    EMAIL
}
