/*
 * Runs ApiRequestParams.execute on a background thread and hands the Boolean result back through
 * onResult on the UI thread. doWork catches exceptions and turns them into false, with a localized
 * message chosen by exception type. onPostExecute first reports the exception to the error
 * listener, if one is set and reporting is still on, then calls onResult. By default
 * FallbackErrorListener shows the error; enableErrorHandling false disables reporting.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.os.SystemClock;

public class SimpleAsyncTask
    extends AsyncTask<Object, Object, Boolean>
{

	public SimpleAsyncTask(Context context, ApiRequestParams callback) {
		this(context, callback, true);
	}

	public SimpleAsyncTask(
			Context context,
			ApiRequestParams callback,
			boolean enableErrorHandling) {
		this(
				context,
				callback,
				enableErrorHandling ? defaultErrorListener : null);
	}

	private SimpleAsyncTask(
			Context context,
			ApiRequestParams callback,
			ErrorListener2 errorListener) {
		super();
		errorMessage = "";
		exception = null;
		reportErrors = true;
		NativeBridge.checkNotNull(context);
		NativeBridge.checkNotNull(callback);
		this.context = context;
		this.callback = callback;
		this.errorListener = errorListener;
		// Reporting starts on exactly when a listener exists; recordError can later switch it off.
		reportErrors = this.errorListener != null;
	}

	protected Boolean doInBackground(Object aobj[]) {
		return doWork();
	}

	/**
	 * The error is reported before onResult, and onResult runs on success and failure alike.
	 */
	protected void onPostExecute(Boolean result) {
		if (exception != null && reportErrors && errorListener != null) {
			errorListener.onError(exception);
		}
		callback.onResult(result);
		super.onPostExecute(result);
	}

	private Boolean doWork() {
		Boolean ret;
		try {
			// currentThreadTimeMillis counts only time this thread spent running, so time blocked
			// on the network is left out of the logged figure.
			long start = SystemClock.currentThreadTimeMillis();
			ret = callback.execute();
			Logger3
					.info(
							String
									.format(
											"elapsed time in : %d",
											Long
													.valueOf(SystemClock
															.currentThreadTimeMillis()
															- start)));
		} catch (ServerException e) {
			// Server failures get the network error text and any other exception gets the
			// temporary-problem text; the resources are read on the worker thread through context.
			recordError(
					e,
					context.getString(StringResources.err_exception_network));
			ret = false;
		} catch (Exception e) {
			recordError(
					e,
					context
							.getString(StringResources.err_temporary_problem_occured));
			ret = false;
		}
		return ret;
	}

	private void recordError(Exception exception, String errorMessage) {
		this.exception = exception;
		this.errorMessage = errorMessage;
		// A FetchException is logged as a warning and never reaches the error listener, though
		// onResult still receives false.
		if (this.exception instanceof FetchException) {
			reportErrors = false;
			logger.warn("Not Modificated Content ");
		} else {
			logger.error(
					(new StringBuilder()).append("errorMeesage : ").append(
							errorMessage).toString(),
					exception);
		}
	}

	protected Context context;
	ApiRequestParams callback;
	private static final Logger3 logger = new Logger3("common");
	String errorMessage;
	Exception exception;
	boolean reportErrors;
	ErrorListener2 errorListener;
	private static final ErrorListener2 defaultErrorListener = new FallbackErrorListener();

}
