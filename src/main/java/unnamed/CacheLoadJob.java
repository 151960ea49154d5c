package unnamed;

import android.content.Context;

/**
 * An AsyncJob that loads cached data behind a screen that already shows its own loading state,
 * so no progress dialog is shown.
 */
public class CacheLoadJob extends AsyncJob {

    public CacheLoadJob(Context context, JobCallback callback) {
        super(context, callback, (byte) 0);
    }
}
