/*
 * Numeric response codes the server sends in the envelope's code field, with a lookup from a
 * number back to its constant.
 */
package unnamed;

/**
 * 서버의 Response Code
 */
public enum ResponseCode {
	/**
	 * The only code JsonResponseHandler2 treats as success.
	 */
	SUCCESS(0),
	UNEXPECTED(100),
	HOME_INACTIVE(201),
	DELETED_COMMENT(110),
	NOT_AVAILABLE_COMMENT_LIKE(111),
	NOT_AVAILABLE_COMMENT(112),
	NOT_AVAILABLE_LIKE(113),
	AUTHORIZAION_FAILED(401),
	ACCESS_DENIED_EXCEPTION(403),
	DELETED_POST(404),
	NOTFOUND_LINE_USER(405),
	BLINDED_POST(406),
	TEMPORARY_EXCEPTION(500),
	BLOCKED_USER(501),
    TEMPORARY_EXCEPTION_INVALID_PARAM(505),
    TEMPORARY_EXCEPTION_USER_MIGRATION(506),
	/**
	 * 503 and 520 are the codes MaintenanceException.isMaintenanceCode accepts.
	 */
	SERVICE_UNDER_MAINTANENCE_PARTIALLY(503),
	SERVICE_UNDER_MAINTANENCE_FULLY(520),
	VERSION_NOT_SUPPORTED(420),
	PRIVACYGROUP_NOT_FOUND(600),
	MAX_GROUP_EXCEED(601),
	MAX_GROUP_MEMBER_EXCEED(602),
	/**
	 * 604 is the code DeletedGroupException.isDeletedGroupError accepts.
	 */
	POST_CREATED_FAILE_BY_DELETE_PRIVACY_GROUP(604),
	/**
	 * Marker for codes not listed. It is also what fromCode(-1) returns.
	 */
	UNDEFINED(-1),;

	public final int code;

	private ResponseCode(int c) {
		code = c;
	}

	/**
	 * Scans the constants in declaration order. For example 401 gives AUTHORIZAION_FAILED, while
	 * an unlisted 999 gives UNDEFINED.
	 */
	public static ResponseCode fromCode(int code) {
		for (final ResponseCode rc : values()) {
			if (rc.code == code) {
				return rc;
			}
		}
		return UNDEFINED;
	}
}
