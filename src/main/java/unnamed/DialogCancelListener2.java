/*
 * Cancel listener on AsyncJob's dialog: it logs and cancels the job with interruption, so
 * AsyncTask runs AsyncJob.onCancelled instead of onResult.
 */
package unnamed;

import android.content.DialogInterface;

final class DialogCancelListener2 implements
		DialogInterface.OnCancelListener {

	DialogCancelListener2(AsyncJob job) {
		this.job = job;
	}

	public final void onCancel(DialogInterface dialogInterface) {
		Logger3 logger = AsyncJob.logger;
		Logger3.info("execution cancelled");
		job.cancel(true);
	}

	final AsyncJob job;
}
