/*
 * Loads call settings off the UI thread and hands the resulting list to an Observer.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import java.util.List;
import java.util.Observer;

public final class CurrencyLoadTask extends AsyncTask {
    private Context context;
    private Observer observer;
    private CallLogger   loader;

    public CurrencyLoadTask(final Context context, final Observer observer) {
        this.context = context;
        this.observer = observer;
    }

    protected final Object doInBackground(final Object[] params) {
        if (loader == null) {
            // The CallLogger is created lazily, on the worker thread.
            loader = CallLogger.create(context);
        }

        return loader.getSettings();
    }

    protected final void onPostExecute(final Object result) {
        final List<?> rate = (List<?>) result;
        // Runs on the UI thread; a cancelled task or a null result notifies nothing, and update
        // receives null as its Observable argument.
        if (!isCancelled() && rate != null) {
            observer.update(null, rate);
        }
    }
}
