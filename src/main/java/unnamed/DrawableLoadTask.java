package unnamed;

import android.os.AsyncTask;

/**
 * Runs a drawable request in an AsyncTask and reports the outcome to a callback on the UI thread.
 * The subclass's createRequest builds the request once, in the constructor. doInBackground
 * downloads and returns either the result or the Throwable that was thrown. onPostExecute maps
 * that single object to exactly one callback method.
 */
public abstract class DrawableLoadTask<P> extends AsyncTask<Void, Void, Object> {

    protected final String url;

    protected final P cacheKey;

    protected final Downloader2<P, jp.quatenex.toybox.drawablefactory.DecodedImage> fetcher;

    protected final jp.quatenex.toybox.drawablefactory.DecodeOptions options;

    protected final DrawableLoadCallback<P> callback;

    public DrawableLoadTask(DrawableLoadCallback<P> callback_, String url_, jp.quatenex.toybox.drawablefactory.DecodeOptions options_) {
        this(callback_, url_, null, options_);
    }

    public DrawableLoadTask(DrawableLoadCallback<P> callback_, String url_, P cacheKey_, jp.quatenex.toybox.drawablefactory.DecodeOptions options_) {

        callback = callback_;

        url = url_;
        cacheKey = cacheKey_;
        options = options_;

        // createRequest runs inside this constructor, so a subclass override runs before the
        // subclass's own fields are set. url, cacheKey and options are already assigned and can be
        // read.
        fetcher = createRequest(url, cacheKey, options);
    }

    @Override
    protected Object doInBackground(Void... arg0) {
        return fetch();
    }

    private Object fetch() {
        Object result = null;

        try {
            result = fetcher.download();
        } catch (Throwable e) {
            // Catching Throwable turns any error, Errors included, into a value that onPostExecute
            // can route.
            result = e;
        }

        return result;
    }

    @Override
    protected void onPostExecute(Object result) {

        // A null result is treated as a cancellation and reaches onEmpty.
        if (result == null) {
            result = new CancelException("result is null.");
        }

        if (result instanceof jp.quatenex.toybox.drawablefactory.DecodedImage) {
            callback.onSuccess(cacheKey, (jp.quatenex.toybox.drawablefactory.DecodedImage) result);
        } else if (result instanceof CancelException) {
            callback.onEmpty();
        } else if (result instanceof Throwable) {
            callback.onFailure();
        } else {
            // Any other result type, such as a plain Bitmap, is reported as a failure.
            final String errMsg = "illegal result : " + result.getClass().getName() + " : " + result.toString();
            Throwable e = new Exception(errMsg);
            callback.onFailure();
        }
    }

    protected abstract DrawableRequest<P> createRequest(String url_, P cacheKey_, jp.quatenex.toybox.drawablefactory.DecodeOptions options_);
}
