/*
 * Loads one drawable resource off the main thread and hands it to the RegistrationIntroData page
 * it was built for. onPreExecute clears the page's loaded flag, and doInBackground resolves the
 * resource from a Context and an Integer id. onPostExecute stores the icon and marks the page
 * loaded unless the task was cancelled, then detaches itself from the page and runs the page's
 * pendingAction. The cancelled flag set in onCancelled is checked at several points, and a
 * cancelled result comes back as null.
 */
package jp.quatenex.line.androig.activity.registration;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;

import java.util.concurrent.atomic.AtomicBoolean;

final class DrawableLoadTask extends AsyncTask<Object, Void, Drawable> {
    private final String tag;
    private RegistrationIntroData page;
    private AtomicBoolean cancelled;

    @Override
    protected final Drawable doInBackground(Object... params) {
        Drawable drawable;
        // The flag is checked before the parameters are read, right before the lookup and after
        // it, so a flag that turns on during the lookup still turns the result into null.
        if (this.cancelled.get()) {
            drawable = null;
        } else {
            // params[0] must be a Context and params[1] an Integer resource id; a shorter array or
            // any other type gives null instead of throwing.
            if (params.length < 2) {
                drawable = null;
            } else {
                if (!(params[0] instanceof Context)) {
                    drawable = null;
                } else {
                    Context context = (Context) params[0];
                    if (!(params[1] instanceof Integer)) {
                        drawable = null;
                    } else {
                        int resId = (Integer) params[1];
                        if (this.cancelled.get()) {
                            drawable = null;
                        } else {
                            drawable = context.getResources().getDrawable(resId);
                            if (cancelled.get()) {
                                drawable = null;
                            }
                        }
                    }
                }

            }
        }
        return drawable;
    }

    @Override
    protected final void onPostExecute(Drawable drawable) {
        super.onPostExecute(drawable);
        // A cancelled result leaves icon and loaded as they were, but the cleanup and
        // pendingAction below run either way.
        if (!cancelled.get()) {
            page.icon = drawable;
            page.loaded.set(true);
        }
        // Clears loadTask only while it still points at this task, so a newer task stored on the
        // page is kept.
        if (page.loadTask == this) {
            page.loadTask = null;
        }
        if (page.pendingAction != null) {
            page.pendingAction.run();
        }
        // Drops the page reference so the finished task no longer holds the page.
        page = null;
    }

    public DrawableLoadTask(RegistrationIntroData page) {
        this.page = page;
        this.tag = null;
        this.cancelled = new AtomicBoolean(false);
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
        // Until onPostExecute sets it again, instantiateItem in RegistrationIntroAdapter sees the
        // page as not loaded and queues a PageBindRunnable instead of showing the icon.
        page.loaded.set(false);
    }

    @Override
    protected final void onCancelled() {
        super.onCancelled();
        cancelled.set(true);
    }

}
