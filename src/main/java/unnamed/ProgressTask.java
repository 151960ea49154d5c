package unnamed;

import android.content.Context;

/**
 * An AsyncJob that shows its progress dialog while the callback's work runs; the flag says whether
 * the user may cancel that dialog (a dialog that cannot be cancelled times out instead).
 */
public class ProgressTask extends AsyncJob {

    public ProgressTask(Context context, JobCallback callback, boolean cancelable) {
        super(context, callback);
        this.cancelable = cancelable;
    }
}
