package unnamed;

/**
 * SYNC comes from the id and revision constructor, and DOWNLOAD from the request constructor.
 */
enum TaskMode {
	/** 同期 */
	SYNC,
	/** 新規ダウンロード */
	DOWNLOAD
}
