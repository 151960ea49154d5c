/*
 * Turns byte counts from the package archive download into task progress, but only in DOWNLOAD
 * mode and only when the total size is known. The first usable callback reports the total once;
 * every callback then records the transferred bytes and maps them onto 0–70 percent.
 */
package unnamed;

final class DownloadProgressListener implements ProgressListener4 {
	final StickerPackageTask request;
	private boolean isSetProgress;

	DownloadProgressListener(StickerPackageTask request) {
		this.request = request;
		isSetProgress = false;
	}
	
	@Override
	public void onProgress(final long read, final long total) {
		if (request.mode != TaskMode.DOWNLOAD || total <= 0) {
			// 同期処理時、またはダウンロードデータサイズが取得できなかった場合は進捗通知しない
			return;
		}

		// Set on the first usable callback so notifyProgress(total) goes out only once for this
		// listener.
		if (!isSetProgress) {
			isSetProgress = true;
			request.request.notifyProgress(total);
		}
		request.request.progressTracker.setTransferred(read);
		
		// ダウンロード中は進捗の最大値を70にする
		request.progress = (int) (((float) read / total) * 100 * 0.7F);
		// For example, 300 of 1000 bytes gives (int)(0.3 * 100 * 0.7) = 21. The value is kept in
		// progress so that extraction can add its share on top of it.
		request.request.notifyUpdate(request.progress);
	}
}
