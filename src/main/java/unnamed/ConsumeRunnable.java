package unnamed;

import android.os.Handler;

import java.util.List;

/**
 * Consumes purchases one by one off the main thread, ends the helper's async operation, then
 * tells the listener the result of each on the handler's thread.
 */
final class ConsumeRunnable implements Runnable {

    final IabHelper helper;
    final List<PurchaseInfo> purchases;
    final OnConsumeFinishedListener listener;
    final Handler handler;

    ConsumeRunnable(IabHelper helper, List<PurchaseInfo> purchases, OnConsumeFinishedListener listener, Handler handler) {
        this.helper = helper;
        this.purchases = purchases;
        this.listener = listener;
        this.handler = handler;
    }

    @Override
    public final void run() {
        final IabResult[] results = new IabResult[this.purchases.size()];
        for (int i = 0; i < results.length; i++) {
            PurchaseInfo purchase = this.purchases.get(i);
            try {
                int response = this.helper.consume(purchase);
                results[i] = new IabResult(response, response == 0 ? "Successful consume of sku " + purchase.sku
                        : "Error consuming sku " + purchase.sku);
            } catch (IabException e) {
                results[i] = e.result;
            }
        }
        this.helper.flagEndAsync();
        if (this.listener != null) {
            this.handler.post(new Runnable() {
                @Override
                public void run() {
                    for (int i = 0; i < results.length; i++) {
                        listener.onConsumeFinished(purchases.get(i), results[i]);
                    }
                }
            });
        }
    }
}
