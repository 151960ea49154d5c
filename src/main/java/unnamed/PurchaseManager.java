package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

/**
 * The Google Play billing client of the app: binds the billing service through IabHelper, starts
 * purchase flows, keeps each purchase in the local purchase table until its upload, and restores
 * purchases the store still lists as owned.
 */
public final class PurchaseManager
{
    static final Logger2 log = new Logger2("billing_plugin_google");

    /** Hears how each purchase ended, by order id. */
    public interface Listener
    {
        void report(String orderId, PurchaseOutcome outcome);
    }

    Listener listener;
    private IabHelper helper;
    private PurchaseDatabase database;

    public PurchaseManager(Listener listener)
    {
        this.listener = listener;
    }

    /** Binds the billing service; the result goes to setupListener (which may be null). */
    public final synchronized void connect(Context context, OnIabSetupFinishedListener setupListener)
    {
        if (database == null)
        {
            database = new PurchaseDatabase(context.getApplicationContext());
        }
        if (helper == null)
        {
            helper = new IabHelper(context);
        }
        helper.startSetup(new SetupListenerWrapper(this, setupListener));
    }

    public final synchronized void disconnect()
    {
        if (helper != null)
        {
            helper.dispose();
            helper = null;
        }
    }

    /** Passes a billing activity result on; false when it was not a purchase result. */
    public final boolean onActivityResult(int requestCode, int resultCode, Intent intent)
    {
        IabHelper current = helper;
        return current != null && current.handleActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Starts the store's purchase flow for sku; payloadJson is the app's own payload (order id,
     * user, confirm URL) that comes back with the purchase.
     */
    public final void purchase(Activity activity, String sku, String payloadJson)
    {
        PurchaseFinishedHandler handler = new PurchaseFinishedHandler(this, payloadJson, sku);
        IabHelper current = helper;
        if (current == null)
        {
            handler.onIabPurchaseFinished(new IabResult(-1008, "billing not connected"), null);
            return;
        }
        current.launchPurchaseFlow(activity, sku, BillingConfig.requestCode, handler, payloadJson);
    }

    /** Uploads again, in the background, the owned purchases that match the filter. */
    public final void restore(boolean consumableOnly, String sku)
    {
        RestoreThread thread = new RestoreThread(this, (byte)0);
        thread.consumableOnly = consumableOnly;
        thread.targetSku = sku == null ? "" : sku;
        thread.start();
    }

    /** The store's list of owned purchases, or null when billing is not set up or the query fails. */
    final Inventory getInventory()
    {
        IabHelper current = helper;
        if (current == null || !current.isSetup())
        {
            return null;
        }
        try
        {
            return current.queryInventory();
        }
        catch (IabException e)
        {
            log.e("queryInventory failed", e);
            return null;
        }
    }

    static void recordPurchase(PurchaseManager manager, TimedPurchase purchase)
    {
        if (manager.database != null)
        {
            manager.database.insertOrUpdate(purchase);
        }
    }

    static void uploadPurchase(PurchaseManager manager, PurchaseRecord record)
    {
        new PurchaseUploadTask(record).execute(new Void[0]);
    }

    /** Drops the stored purchases of this product. */
    static void deletePurchase(PurchaseManager manager, String sku)
    {
        if (manager.database == null || sku == null)
        {
            return;
        }
        ArrayList<TimedPurchase> purchases = manager.database.getAllPurchases();
        for (TimedPurchase purchase : purchases)
        {
            if (purchase.record != null && sku.equals(purchase.record.productId))
            {
                manager.database.deleteByOrderId(purchase.record.orderId);
            }
        }
    }
}
