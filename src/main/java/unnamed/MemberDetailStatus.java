package unnamed;

/**
 * Why the pay server refused the account, as named in its error parameters.
 */
public enum MemberDetailStatus {
    PW_LOCKOUT,
    PHONE_NOT_REGISTERED,
    MIG_INFO_NOT_REGISTERED,
    ID_NO_DUPLICATED
}
