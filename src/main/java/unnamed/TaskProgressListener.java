/*
 * Passes twice the reported content length of the download to the free-space check in
 * LegacyFileWriter.
 */
package unnamed;

final class TaskProgressListener implements ContentLengthListener {
	final StickerPackageTask request;

	TaskProgressListener(StickerPackageTask request) {
		this.request = request;
	}
	
	@Override
	public void onContentLength(int contentLength) {
		LegacyFileWriter.checkFreeSpace(contentLength * 2);
	}
}
