/*
 * Downloads one message's file on a pool thread and reports to the DownloadManager's callback
 * registry: progress while running, then complete, cancelled or error. At the end it calls
 * onTaskFinished to drop the manager's entry. The manager is held through a WeakReference, so each
 * report is skipped once the manager has been collected. Cancellation is a flag exposed through
 * CancelSignal, plus a cancel on the download handle once that handle exists.
 */
package unnamed;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import jp.quatenex.line.androig.obs.ObsFileLocator;
import jp.quatenex.line.androig.obs.net.CancelSignal;
import jp.quatenex.line.androig.obs.net.ProgressListener2;
import jp.quatenex.line.androig.obs.service.ObsUrlBuilder;

final class DownloadTask implements Runnable, CancelSignal, ProgressListener2 {

	private final long messageId;
	private final String objectKey;
	private final String fileName;
	private final String contentType;
	private final Reference<DownloadManager> managerRef;
	private long bytesDone;
	private long bytesTotal;
	/**
	 * Null until Downloader.download returns, so a cancel before then sets only the flag.
	 */
	private DownloadHandle<Object, File> downloader;
	private boolean cancelled;

	/**
	 * remotePath is kept as objectKey and location as fileName.
	 */
	DownloadTask(long localMessageId, String remotePath, String location, String contentType, DownloadManager manager) {
		this.cancelled = false;
		this.messageId = localMessageId;
		this.objectKey = remotePath;
		this.fileName = location;
		this.managerRef = new WeakReference<DownloadManager>(manager);
		this.contentType = contentType;
	}

	public final void cancel() {
		this.cancelled = true;
		if (this.downloader != null) {
			this.downloader.cancel();
		}
	}

	@Override
	public final boolean isCancelled() {
		return this.cancelled;
	}

	public final String getTag() {
		return null;
	}

	@Override
	public final void onProgress(final long done, final long total) {
		// The byte counts are stored even after a cancel; only forwarding them to listeners stops.
		this.bytesDone = done;
		this.bytesTotal = total;
		if (!this.cancelled) {
			final DownloadManager downloadManager = this.managerRef.get();
			if (downloadManager != null) {
				downloadManager.callbacks.notifyProgress(this.messageId, this.bytesDone, this.bytesTotal);
			}
		}
	}

	@Override
	public final void run() {
		final MediaType mediaType = MediaType.FILE;
		// Starts empty so the failure report has a value when building the URL throws.
		String url = "";

		try {
			final String sid = ObsUrlBuilder.encodeObjectId(this.objectKey);
			url = ObsUrlBuilder.buildDownloadUrl(sid, this.contentType);
			final DownloadManager downloadManager = this.managerRef.get();
			String filePath = null;
			if (downloadManager != null) {
				filePath = downloadManager.findFilePath(this.messageId);
			}
			if (filePath == null) {
				// Raised for a collected manager or for no matching row; the Throwable branch
				// reports it as an error.
				throw new IllegalArgumentException("chatId is null. localMessageId=" + this.messageId);
			}
			try {
				final File directory = ObsFileLocator.getDirectory(filePath);
				final String targetName = ObsFileLocator.getFileName(this.messageId, this.fileName).toString();
				StatisticsReporter.getInstance().begin(url);
				this.downloader = Downloader.download(url, new DownloadRequest(null, directory, targetName), true, new DownloadTaskCallback(this));
				final File downloaded = this.downloader.getResult();
				final DownloadManager downloadManager3 = this.managerRef.get();
				if (downloadManager3 != null) {
					downloadManager3.callbacks.notifyComplete(this.messageId, downloaded);
				}
				// Success goes to statistics after listeners hear of completion, together with the
				// downloaded file's length in bytes.
				StatisticsReporter.getInstance().reportSuccess(mediaType, url, downloaded.length());
			} catch (Throwable t) {
				throw t;
			}
		} catch (CancelException ce) {
			final DownloadManager dm = this.managerRef.get();
			if (dm != null) {
				dm.callbacks.notifyCancelled(this.messageId);
			}
		} catch (Throwable te) {
			final DownloadManager dm = this.managerRef.get();
			if (dm != null) {
				dm.callbacks.notifyError(this.messageId, te);
			}
			StatisticsReporter.getInstance().reportFailure(mediaType, url, te);
		} finally {
			// Runs on every path, so the manager's entry is removed even after a failure.
			final DownloadManager dm = this.managerRef.get();
			if (dm != null) {
				dm.onTaskFinished(this.messageId);
			}
		}
	}
}
