package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Starts the intent from the given context when run. PaymentEventHandler and ServiceClientHandler
 * post it to the main looper; the owner is null when there is none.
 */
final class StartActivityRunnable implements Runnable {
    final PaymentEventHandler owner;
    final Context context;
    final Intent intent;

    StartActivityRunnable(Context context, Intent intent) {
        this(null, context, intent);
    }

    StartActivityRunnable(PaymentEventHandler owner, Context context, Intent intent){
        this.owner = owner;
        this.context = context;
        this.intent = intent;
    }

    @Override
    public final void run(){
        context.startActivity(intent);
    }
}
