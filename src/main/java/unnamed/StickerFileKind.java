package unnamed;

/**
 * 파일 종류를 표시합니다.
 */
public enum StickerFileKind
{
    /** 스티커 패키지 메인 */
    PACKAGE_MAIN,

    /** 스티커 패키지 썸네일 */
    PACKAGE_THUMBNAIL,

    /** 스티커 패키지 미리보기 */
    PACKAGE_PREVIEW,

    /** 스티커 메인 */
    STICKER_MAIN,

    /**
     * StickerFiles resolves this kind to the sticker's "_key" file.
     */
    STICKER_KEY,
    
    /** 배너 */
    BANNER;
}
