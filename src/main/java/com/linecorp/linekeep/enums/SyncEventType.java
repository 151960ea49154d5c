package com.linecorp.linekeep.enums;

/**
 * 동기화 이벤트 타입
 * 1	콘텐츠 생성
 * 2	콘텐츠 업데이트
 * 3	콘텐츠 삭제
 * 4	태그 첨부
 * 5	태그 업데이트
 * 6	태그 삭제
 */
public enum SyncEventType {
    CONTENT_CREATE(1, "CONTENT_CREATE"), 
    CONTENT_UPDATE(2, "CONTENT_UPDATE"),
    CONTENT_DELETE(3, "CONTENT_DELETE"),
    TAG_APPEND(4, "TAG_APPEND"),
    TAG_UPDATE(5, "TAG_UPDATE"),
    TAG_DELETE(6, "TAG_DELETE"),
    UNDEFINED(0, "E");
    
    public final int code;
    public final String label;
    
    private SyncEventType(int code, String label) {
        this.code = code;
        this.label = label;
    }
    
    /**
     * Unknown codes, and 0 itself, map to UNDEFINED, so callers must check for it rather than
     * expect an exception.
     */
    public static SyncEventType fromCode(int id) {
        for (SyncEventType type : SyncEventType.values()) {
            if (type.code == id) {
                return type;
            }
        }
        return UNDEFINED;
    }
}
