/*
 * Runs a stream upload as an Android AsyncTask. The background step uploads the first source
 * through an uploader the task owns, and that uploader's progress is published as task progress.
 * Cancelling the task cancels the uploader.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import jp.quatenex.line.androig.model.TimeRange;

public class TransferTask extends AsyncTask<TransferSource, TimeRange, TransferResult> {
	private final ObsUploader uploader;

	public TransferTask(Context context, String clientId, String endpoint) {
		uploader = new TaskUploader(this, context, clientId, endpoint);
	}

	@Override
	protected TransferResult doInBackground(TransferSource... params) {
		// A missing source becomes null, which the uploader turns into ILLEGAL_ARGUMENT.
		TransferSource source = params != null && params.length != 0 ? params[0] : null;
		return uploader.uploadStream(source);
	}

	@Override
	protected void onCancelled() {
		super.onCancelled();
		uploader.cancel();
	}

	static final class TaskUploader extends ObsUploader {
		final TransferTask task;

		TaskUploader(TransferTask task, Context context, String clientId, String endpoint) {
			super(context, clientId, endpoint);
			this.task = task;
		}

		@Override
		protected final void onProgress(TimeRange progress) {
			// onCancelled runs only after the background step ends, so this check on each progress
			// callback is what stops an upload in progress.
			if (task.isCancelled()) {
				cancel();
			}
			task.publishProgress(new TimeRange[] { progress });
		}
	}
}
