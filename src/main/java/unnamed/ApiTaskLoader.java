/*
 * A SimpleAsyncTask that forwards its context and request parameters unchanged to the parent
 * constructor.
 */
package unnamed;

import android.content.Context;

public final class ApiTaskLoader extends SimpleAsyncTask {
		private static final ErrorListener2 errorHandler = new ExceptionLogHandler();
		
		public ApiTaskLoader(final Context context,ApiRequestParams params) {
			super(context,params);
		}

}
