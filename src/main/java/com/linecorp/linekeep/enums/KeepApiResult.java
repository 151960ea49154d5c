package com.linecorp.linekeep.enums;

/**
 * Result codes from the Keep API, grouped by hundreds; codes must stay unique since lookup returns
 * the first match.
 */
public enum KeepApiResult {
	SUCCESS(0), // 성공

	NOT_AVAILABLE_REACTION(111), // 반응 사용 불가
	NOT_AVAILABLE_COMMENT(112), // 댓글 사용 불가
	NOT_AVAILABLE_LIKE(113), // 좋아요 사용 불가
	LIMITED_CREATE_COMMENT(114), // 댓글 작성 제한

	USER_NOT_USE_HOME(201), // 유저는 홈서비스를 사용한적이 없음

	INVALID_ACCESS_TOKEN(401), // accessToken이 유효하지 않음
	ACCESS_DENIED(403), // 접근 권한 없음
	POST_NOT_FOUND(404), // 없는 글임
	USER_NOT_FOUND(405), // 없는 유저임
	POST_BLINDED(406), // 블라인드 처리된 글
	SEND_MESSAGE_FAIL(407), // 메시지 전송 실패
	STICKER_USE_DENIED(408), // 스티커 사용 불가
	REQUEST_CONFLICT(409), // Request conflict
	UNSUPPORTED_FILE_TYPE(415), // 지원되지 않는 파일형식
	CLIENT_UPDATE_REQUIRED(420), // Client update required
	MODIFY_PERMISSION(421), // 수정 권한

	ERROR(500),
	UNRELATEDNESS(501), // 데이터 불일치
	UNDER_MAINTENANCE(503), // 일시 점검 중
	REQUEST_FAIL(504), // 요청 실패
	VALIDATION_FAIL(505), // 유효성 검사 실패
	USER_ON_MIGRATION(506), // 사용자 마이그레이션 중

	POST_CREATE_FAIL_GROUP_DELETED(604), // 그룹 삭제로 글 작성 실패
	POST_CREATE_FAIL_BANNED_WORD(701), // 글 등록시 금지단어 사용

	AUTH_FAIL(801), // 인증 실패
	NOT_FOUND_KEEPUSER(802), // 사용자정보 조회 실패
	NOT_FOUND_CONTENT(803), // 저장아이템 조회 실패
	NOT_FOUND_INDEX(804), // 저장아이템 구성요소 조회 실패
	ALREADY_EXIST_USER(805), // [가입] 이미 가입된 사용자임
	ALREADY_EXIST_INDEX(806), // [생성] 이미 존재하는 아이템임
	ALREADY_EXIST_CONTENT(807), // [생성] 이미 존재하는 저장내용임
	KEEP_STORAGE_ERROR(808), // Keep 저장소 오류
	GENERAL_INTERNAL_ERROR(809), // 일반 내부 에러
	EXCEED_KEEP_SIZE(810), // Keep 용량초과 - 아이템 저장불가
	DELETED_CONTENT(811), // 삭제된 아이템
	CONFLICTED_CONTENT(812), // 충돌된 아이템

	/**
	 * Fallback for any code not listed; -1 matches none of the other constants.
	 */
	UNDEFINED(-1);

	public final int code;

	private KeepApiResult(int apicode) {
		this.code = apicode;
	}

	/**
	 * Linear scan; any unlisted code gives UNDEFINED rather than an exception, so callers must
	 * handle it.
	 */
	public static KeepApiResult fromCode(int code) {
		for (KeepApiResult result: values()) {
			if (result.code == code) {
				return result;
			}
		}
		return UNDEFINED;
	}
}
