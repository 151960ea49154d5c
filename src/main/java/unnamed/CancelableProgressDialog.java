/*
 * Loading dialog used by AsyncJob whose back key closes it only while the job's cancelable flag is
 * set; otherwise the press is ignored.
 */
package unnamed;

import android.content.Context;

import jp.quatenex.line.androig.common.view.LoadingDialog;

final class CancelableProgressDialog extends LoadingDialog {

	CancelableProgressDialog(AsyncJob job, Context context) {
		super(context);
		this.job = job;
	}

	public final void onBackPressed() {
		if (job.cancelable) {
			super.onBackPressed();
		}
	}

	final AsyncJob job;
}
