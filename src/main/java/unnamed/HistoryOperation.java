package unnamed;

/**
 * GET_COUNT serves both the asynchronous requestCount and the blocking getCount.
 */
public enum HistoryOperation {
    ADD, // 追加
    GET_HISTORIES, // 履歴取得
    GET_COUNT,
    DELETE_STICON_HISTORY_BY_PACKAGE_ID // パッケージIDで削除
}
