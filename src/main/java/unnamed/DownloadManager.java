/*
 * Tracks in-flight downloads in a concurrent map keyed by message id and runs download,
 * status-query and delete work on the executor from ThreadPools. DownloadTask reports through the
 * callbacks registry and calls onTaskFinished when it ends. The service listener is notified when
 * that removal leaves the map empty.
 */
package unnamed;

import android.database.Cursor;
import android.os.Bundle;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import jp.quatenex.line.androig.service.obs.CallbackRegistry;
import jp.quatenex.line.androig.service.obs.DownloadCallback;
import jp.quatenex.line.androig.service.obs.DownloadServiceListener;
import jp.quatenex.line.androig.service.obs.ResultCallback;
import jp.quatenex.line.androig.util.ExecutorType;
import jp.quatenex.line.androig.util.ThreadPools;

public final class DownloadManager {

	static final String FILE_NAME = new StringBuilder(16).append("OBSService.file").toString();

	/**
	 * Package-visible so DownloadTask can post progress, completion, cancel and error events for a
	 * message id.
	 */
	final CallbackRegistry<Long, File> callbacks;
	private DownloadServiceListener serviceListener;
	private ChatHistoryDao dbHelper;
	private Map<Long, DownloadTask> tasks;

	public DownloadManager() {
		this.callbacks = new CallbackRegistry<Long, File>();
		this.tasks = new ConcurrentHashMap<Long, DownloadTask>();
	}

	public final void setServiceListener(final DownloadServiceListener serviceListener) {
		this.serviceListener = serviceListener;
	}

	/**
	 * A null callback makes this a no-op. A message that has an entry in tasks gets 2 at once, on
	 * the calling thread. Otherwise StatusQueryTask checks the disk on the executor and reports 3
	 * or 1.
	 */
	public final void queryDownloadStatus(final long messageId, final String chatId, final ResultCallback<Bundle> callback) {
		if (callback != null) {
			if (this.tasks.containsKey(messageId)) {
				final Bundle bundle = new Bundle();
				bundle.putInt("dlStatus", 2);
				callback.onSuccess(bundle);
			} else {
				ExecutorType executorType = ExecutorType.BASEACTIVITY;
				ThreadPools.getExecutor().execute(new StatusQueryTask(this, messageId, chatId, callback));
			}
		}
	}

	/**
	 * start download.
	 */
	public final void startDownload(final long messageId, final String objectId, final String fileName, final String contentType, final DownloadCallback<Long, File> callback) {
		if (this.callbacks.register(messageId, callback)) {
			final DownloadTask task = new DownloadTask(messageId, objectId, fileName, contentType, this);
			// The entry is added before execute, so the task's removal in onTaskFinished always
			// comes after it; added later, a fast task could leave a stale entry behind.
			this.tasks.put(messageId, task);
			ExecutorType executorType = ExecutorType.BASEACTIVITY;
			ThreadPools.getExecutor().execute(task);
		}
	}

	/**
	 * cancel download.
	 *
	 * @return true if a running task was found and signalled to cancel, false otherwise.
	 */
	public final boolean cancelDownload(final long messageId) {
		// True for any entry still in the map. cancel only signals the task, and the entry is
		// removed when the task's run ends.
		boolean b = false;
		final DownloadTask downloadTask = this.tasks.get(messageId);
		if (downloadTask != null) {
			downloadTask.cancel();
			b = true;
		}
		return b;
	}

	public final boolean removeCallback(final long messageId, final DownloadCallback<Long, File> callback) {
		return this.callbacks.unregister(messageId, callback);
	}

	/**
	 * delete downloaded file.
	 */
	public final void deleteFile(final long messageId, final String chatId, final ResultCallback<Boolean> callback) {
		ExecutorType executorType = ExecutorType.BASEACTIVITY;
		ThreadPools.getExecutor().execute(new DeleteFileTask(this, messageId, chatId, callback));
	}

	/**
	 * query message by _id.
	 *
	 * @return chatId. null if no row matches the given message-id.
	 */
	final String findFilePath(long messageId) {
		if (this.dbHelper == null) {
			this.dbHelper = new ChatHistoryDao();
		}
		Cursor cursor = null;
		try {
			cursor = ChatHistoryDao.queryMessage(messageId);
			// Only the first row's CHAT_ID is read; no row gives null, which DownloadTask turns
			// into an error.
			if (cursor.moveToFirst()) {
				return ChatHistoryTable.CHAT_ID.readString(cursor);
			}
		} finally {
			// The null check covers queryMessage throwing before cursor is assigned.
			if (cursor != null) {
				cursor.close();
			}
		}
		return null;
	}

	public final int getActiveTaskCount() {
		return this.tasks.size();
	}

	final void onTaskFinished(final long messageId) {
		this.tasks.remove(messageId);
		// Read once so the check and the call use the same listener even if setServiceListener
		// runs in between.
		final DownloadServiceListener serviceListener = this.serviceListener;
		if (serviceListener != null && this.tasks.size() == 0) {
			try {
				// Exceptions from the listener are swallowed, because this runs inside
				// DownloadTask's finally block.
				serviceListener.onAllTasksFinished();
			} catch (Throwable t) {
			}
		}
	}

}
