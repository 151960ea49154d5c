/*
 * Receives the bind callbacks for the billing service that IabHelper.startSetup requests, and
 * writes the outcome straight into the helper's package-visible fields. On connect it stores the
 * service proxy, marks setup done and reports code 0 to the optional listener. On disconnect it
 * clears the proxy, the pending purchase listener and the async flag, so the helper's setup checks
 * fail until startSetup binds again.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

final class BillingServiceConnection implements ServiceConnection {
    final IabHelper helper;
    final OnIabSetupFinishedListener setupListener;

    BillingServiceConnection(IabHelper helper, OnIabSetupFinishedListener setupListener) {
        this.helper = helper;
        this.setupListener = setupListener;
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        IabHelper.log.d("Billing service disconnected.");
        this.helper.service = null;
        this.helper.setupDone = false;
        this.helper.purchaseListener = null;
        this.helper.asyncOperation = "";
        this.helper.asyncInProgress = false;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        IabHelper.log.d("startSetup. Billing service connected.");
        this.helper.service = BillingServiceStub.asInterface(service);
        this.helper.setupDone = true;
        if(this.setupListener != null) {
            this.setupListener.onIabSetupFinished(new IabResult(0, "Setup successful."));
        }
    }
}
