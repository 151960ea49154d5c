package unnamed;

/**
 * Why the pay server refused the account, as named in its error parameters.
 */
public enum MemberDetailStatus {
    PW_LOCKOUT,
    PHONE_NOT_REGISTERED,
    MIG_INFO_NOT_REGISTERED,
    ID_NO_DUPLICATED,
    AUTH_LOCKOUT,
    CHANGED_COUNTRY,
    SUSPENDED_BY_USER,
    SUSPENDED_BY_ADMIN,
    REMOVED_BY_USER,
    REMOVED_BY_ADMIN,
    AUTOMATIC_REMOVED,
    FRAUD
}
