package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Starts the intent from the given context when run. PaymentEventHandler posts it to the main
 * looper.
 */
final class StartActivityRunnable implements Runnable {
    final PaymentEventHandler owner;
    final Context context;
    final Intent intent;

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
