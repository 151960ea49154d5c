package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Carries a context and intent to the main looper so startActivity runs there.
 */
final class StartActivityRunnable implements Runnable {
    final Context context;
    final Intent intent;

    StartActivityRunnable(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    @Override
    public final void run() {
        this.context.startActivity(this.intent);
    }
}
