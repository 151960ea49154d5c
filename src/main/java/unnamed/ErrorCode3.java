/*
 * Maps integer error codes from API responses and HTTP statuses to enum constants, each carrying a
 * message resource id. fromCode resolves a received code to its constant, and getMessageResId
 * gives the text to show for it. Several constants share one message id.
 */
package unnamed;

public enum ErrorCode3 {
	//API Result
	CAFE_NOT_EXIST(30404, (int) 2131167185),
	COMMENT_UNABLE_TO_REPLY_DELTETED_COMMENT(80102, (int) 2131166620),
	COMMENT_NOT_EXIST(80404, (int) 2131166619),
	COMMENT_LONGER_THAN_1000(81405, (int) 2131166618),
	COMMENT_ALREADY_DELETED(80403, (int) 2131166617),
	GENERAL_WRONG_PARAMETER(302, (int) 2131166637),
	HTTP_INTERNAL_SERVER_ERROR(500, (int) 2131166637),
	HTTP_NOT_IMPLEMENTED(501, (int) 2131166637),
	HTTP_BAD_GATEWAY(502, (int) 2131166637),
	HTTP_SERVICE_UNAVAILABLE(503, (int) 2131166637),
	HTTP_GATEWAY_TIMEOUT(504, (int) 2131166637),

	LIKE_NOT_EXIST(150404, (int) 2131166627),
	LIKE_ALREADY_LIKED(150405, (int) 2131166626),

	MEMBERSHIP_NOT_A_MEMBER_90404(90404, (int) 2131167185),
	POST_MEDIA_OVER_20(20103, (int) 2131166636),
	POST_DELETED(20403, (int) 2131166634),
	POST_NOT_EXIST(20404, (int) 2131166634),
	USER_NOT_EXIST(70404, (int) 2131166634),


	// 인증오류
			AUTHENTICATION_FAILED(1, (int) 2131166628),
	NOT_AVAILABLE_USER(7, (int) 2131166628),
	DEACTIVATED_ACCOUNT_BOUND_TO_THIS_IDENTITY(22, (int) 2131166628),
	NOT_AUTHORIZED_DEVICE(8, (int) 2131166628),
	NO_AVAILABLE_VERIFICATION_METHOD(16, (int) 2131166628),
	NOT_AUTHENTICATED(17, (int) 2131166628),
	NOT_AVAILABLE_SESSION(13, (int) 2131166628),
	ILLEGAL_IDENTITY_CREDENTIAL(23, (int) 2131166628),
	INVALID_IDENTITY_CREDENTIAL(18, (int) 2131166628),
	NOT_AVAILABLE_IDENTITY_IDENTIFIER(19, (int) 2131166628),

	//과요청오류
	EXCESSIVE_ACCESS(4, (int) 2131166628),

	// AccessToken 오류
	ACCESS_TOKEN_EXPIRED(70909, (int) 2131166628),
	LINE_ACCESS_TOKEN_EXPIRED(120404, (int) 2131166628),

	/**
	 * Fallback that fromCode returns for any code not listed. Its own code 0 also resolves here,
	 * since no other constant uses 0.
	 */
	UNDEFINED(0, (int) 2131166637);


	private final int code;
	private final int messageResId;


	private ErrorCode3(final int code, final int messageResId) {
		this.code = code;
		this.messageResId = messageResId;
	}


	/**
	 * 오류 코드에 해당하는 Enum 오브젝트를 가져옵니다.
	 * 
	 * @param errorCode
	 *            오류 코드
	 * @return 오류 코드에 해당하는 Enum 오브젝트
	 */
	public static ErrorCode3 fromCode(final int errorCode) {
		// Linear scan in declaration order. The codes are distinct, so at most one constant
		// matches: for example, 20404 yields POST_NOT_EXIST and 99999 falls through to UNDEFINED.
		for (ErrorCode3 item : values()) {
			if (item.code == errorCode) {
				return item;
			}
		}
		return UNDEFINED;
	}


	/**
	 * 정의된 오류 코드를 반환합니다.
	 * 
	 * @return 오류 코드 정수값
	 */
	public final int getCode() {
		return this.code;
	}
	
	/**
	 * Resource id of the message for this code. Many constants share the same id, so an id cannot
	 * be mapped back to a single code.
	 */
	public final int getMessageResId() {
		return this.messageResId;
	}
	
}
