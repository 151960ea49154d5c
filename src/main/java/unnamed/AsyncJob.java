/*
 * Runs a JobCallback's work on a background thread through AsyncTask, optionally behind a loading
 * dialog, and passes the outcome back on the UI thread. doInBackground turns any exception into
 * false and records it. onResult then calls onSuccess, onError or onCancel, and onCancelled does
 * the same after a cancellation. The dialog's back key, its cancel listener and the timeout timer
 * all cancel the task, so errorMessage and exception are written by the worker and read by these
 * UI callbacks.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.view.WindowManager;

import java.util.Timer;

public class AsyncJob
    extends AsyncTask<Object, Object, Boolean> {

	/**
	 * The byte argument is ignored; this overload only selects silent mode, which skips the dialog
	 * and the timeout timer in onPreExecute.
	 */
	public AsyncJob(Context context, JobCallback task, byte b) {
		this(context, task);
		silent = true;
	}

	/**
	 * The same object serves both as the work (task) and as the receiver of outcomes (callback);
	 * the flags default to a cancelable, dimmed dialog that ignores outside touches.
	 */
	public AsyncJob(Context context, JobCallback callback) {
		this.context = null;
		task = null;
		timer = null;
		progressDialog = null;
		errorMessage = "";
		exception = null;
		cancelable = true;
		canceledOnTouchOutside = false;
		dimBehind = true;
		NativeBridge.checkNotNull(context);
		NativeBridge.checkNotNull(callback);
		this.context = context;
		task = callback;

		this.callback = callback;
	}

	/**
	 * Runs on the UI thread before doInBackground, so flag changes made after this point no longer
	 * affect the dialog.
	 */
	protected void onPreExecute() {
		if (silent)
			return;
		progressDialog = new CancelableProgressDialog(this, context);
		progressDialog.setCancelable(cancelable);
		progressDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
		if (!dimBehind) {
			progressDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		}
		progressDialog
				.setOnCancelListener(new DialogCancelListener2(
						this));
		try {
			progressDialog.show();
		} catch (WindowManager.BadTokenException e) {

			e.printStackTrace();
			// Without a valid window the dialog cannot be shown, so the job is cancelled and
			// finishes through onCancelled instead of onResult.
			this.cancel(true);
		}
		// a dialog that cannot be cancelled is cancelled after a timeout
		if (!cancelable) {
			timer = new Timer();
			timer.schedule(new TimeoutTask(this), 60000L);
		}

	}

	/**
	 * Reached after the back key, the timeout or a failed show; an exception recorded before the
	 * cancellation is still reported through onError rather than onCancel.
	 */
	protected void onCancelled() {
		if (progressDialog != null && progressDialog.isShowing()) {
			try {
				progressDialog.dismiss();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			}
		}
		if (callback != null) {
			if (exception != null) {
				callback.onError(exception, errorMessage);
			} else {
				callback.onCancel();
			}
		}
		if (timer != null) {
			timer.cancel();
		}
		super.onCancelled();
	}

	protected Boolean doInBackground(Object aobj[]) {
		return doWork();
	}

	protected void onPostExecute(Boolean boolean1) {
		onResult(boolean1);
	}

	/**
	 * Every exception from the work ends as false with the exception recorded, which lets onResult
	 * tell a failure (onError) from a plain false result (onCancel).
	 */
	private Boolean doWork() {
		Boolean result;
		try {
			result = task.doInBackground();
		} catch (TaskException e) {
			recordError(e);
			result = false;
		} catch (ServerException e) {
			recordError(e);
			result = false;
		} catch (IllegalArgumentException e) {
			recordError(e);
			result = false;
		} catch (Exception e) {
			recordError(e);
			result = false;
		}
		return result;
	}
	
	protected void onResult(Boolean result) {
		if (progressDialog != null && progressDialog.isShowing()) {
			try {
				progressDialog.dismiss();
			} catch (Exception e) {
				logger.logException(e);
			}
		}
		// The callback takes precedence; listener is consulted only when callback is null.
		if (callback != null) {
			if (result) {
				callback.onSuccess();
				Logger3.info("asyncJob succeeded");
			} else {
				if (exception != null) {
					callback.onError(exception, errorMessage);
				} else {
					callback.onCancel();
				}
				Logger3.info((new StringBuilder()).append("asyncJob failed : ")
						.append(errorMessage).toString());
			}
		} else if (listener != null) {
			listener.onResult(result);
		}
		// In silent mode neither a dialog nor a timer was created, so there is nothing to clean
		// up.
		if (!silent) {

			if (progressDialog != null && progressDialog.isShowing()) {
				try {
					progressDialog.dismiss();
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				}
			}
			if (timer != null)
				timer.cancel();

		}
		super.onPostExecute(result);
	}

	/**
	 * Falls back to toString when the exception has no message; for example new
	 * IllegalStateException() yields "java.lang.IllegalStateException".
	 */
	private void recordError(Exception e) {
		exception = e;
		errorMessage = e.getMessage() != null ? e.getMessage() : e.toString();
		logger.error((new StringBuilder()).append("errorMeesage : ")
				.append(errorMessage).toString(), e);
	}

	protected Context context;
	BooleanTask task;
	Timer timer;
	static final Logger3 logger = new Logger3("common");
	protected Dialog progressDialog;
	String errorMessage;
	protected Exception exception;
	protected boolean	cancelable;
	protected boolean   canceledOnTouchOutside;
	protected boolean dimBehind;
	protected boolean silent;
	private JobCallback callback;
	private ApiRequestParams listener;
}
