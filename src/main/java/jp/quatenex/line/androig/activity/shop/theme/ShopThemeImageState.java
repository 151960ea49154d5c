/*
 * Stages of loading one viewer page's original image, read by ShopThemeImagePage.setState.
 */
package jp.quatenex.line.androig.activity.shop.theme;

/**
* 원본 이미지 로딩 상태
*/
enum ShopThemeImageState {
    INIT,
    ORIGINAL_LOADING,
    ORIGINAL_DOWNLOADING,
    ORIGINAL_LOADING_FAIL,
    ORIGINAL_DOWNLOADING_FAIL,
    ORIGINAL_COMPLETE;
}
