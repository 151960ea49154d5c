package jp.quatenex.myhome.android.activity.photoviewer.view;

/**
 * Chosen in initImageFit from image and view sizes; sets fit scale and start position.
 */
enum ZoomType {
    VERTICAL,
    WEB_TOON, // 세로가 긴 이미지, 가로 길이를 채움
    SMALL,    // 화면 전체를 채우지 않는 이미지
    ICON,     // 매우 작은 이미지
    NORMAL;
}
