package unnamed;

/**
 * Whether the user is a member of a carrier's service, as last checked.
 */
public enum MembershipStatus {
    NOT_YET_CHECKED,
    MEMBER,
    NON_MEMBER,
    UNKNOWN
}
