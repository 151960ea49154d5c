package unnamed;

import android.content.Context;

/**
 * An AsyncJob that runs with or without its progress dialog: silent shows none (for screens that
 * show the progress themselves).
 */
public class AsyncLoadTask extends AsyncJob {

    public AsyncLoadTask(Context context, JobCallback callback, boolean silent) {
        super(context, callback);
        this.silent = silent;
    }
}
