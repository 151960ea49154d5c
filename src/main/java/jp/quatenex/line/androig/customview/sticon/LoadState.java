package jp.quatenex.line.androig.customview.sticon;

/**
 * スタンプ読み込み状態
 */
enum LoadState {

    /** 読み込み中 */
    LOADING,

    /** 読み込み完了 */
    LOADED,

    /** 読み込み失敗 */
    FAILED,
    ;
}
