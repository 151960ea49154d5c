/*
 * Client for the platform billing service over its version-3 interface. startSetup binds the
 * service, and BillingServiceConnection then fills in service and setupDone; purchases, inventory
 * queries and consumes only work after that. A purchase runs in two halves: launchPurchaseFlow
 * opens the buy screen and stores the request code and listener, and the host activity must pass
 * its result to handleActivityResult, which parses it and calls the stored listener.
 * asyncInProgress and asyncOperation allow one asynchronous operation at a time: flagStartAsync
 * claims the slot, and deliverResult releases it through flagEndAsync. dispose unbinds the service
 * and resets that state.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public final class IabHelper {
    /**
     * Shared logger for this class, also used by BillingServiceConnection.
     */
    public static Logger2 log;
    /**
     * Service proxy, set only by BillingServiceConnection on connect and cleared on disconnect or
     * dispose; it is null until setup finishes.
     */
    BillingService service;
    ServiceConnection serviceConnection;
    /**
     * True between a successful connect and the next disconnect or dispose; the purchase,
     * inventory and consume paths check it before touching the service.
     */
    boolean setupDone;
    /**
     * Together with asyncOperation, this keeps asynchronous operations from overlapping;
     * asyncOperation names the current operation for log and error text and is empty when idle.
     */
    boolean asyncInProgress;
    String asyncOperation;
    /**
     * Request code of the last launched purchase; handleActivityResult ignores results with any
     * other code. It stays 0 until a purchase is launched.
     */
    int purchaseRequestCode;
    /**
     * Listener for the pending purchase, called once the activity result arrives.
     */
    OnIabPurchaseFinishedListener purchaseListener;
    Context context;

    static {
        IabHelper.log = new Logger2("billing-IabHelper");
    }

    public IabHelper(Context ctx) {
        super();
        this.setupDone = false;
        this.asyncInProgress = false;
        this.asyncOperation = "";
        // Uses the application context, so the service binding belongs to the application rather
        // than to whatever component was passed in.
        this.context = ctx.getApplicationContext();
        Logger2.d("IAB helper created.");
    }

    /**
     * Binds the billing service and reports the outcome through the listener; when setup is
     * already done it reports success at once without binding again.
     */
    public final void startSetup(OnIabSetupFinishedListener listener) {
        if(this.setupDone) {
            if(listener != null) {
                listener.onIabSetupFinished(new IabResult(0, "Setup successful."));
            }
        }
        else {
            Logger2.d("Starting in-app billing setup.");
            // The connection object carries the listener, so a successful bind reports success
            // only later, from onServiceConnected.
            this.serviceConnection = new BillingServiceConnection(this, listener);
            Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
            intent.setPackage("com.android.vending");
            // Checks that some service in that package answers the bind action; when none is found
            // the result is response 3, which getResponseString lists as Billing Unavailable.
            List<ResolveInfo> services = this.context.getPackageManager().queryIntentServices(intent, 0);
            if((services != null) && !services.isEmpty()) {
                // Flag 1 is Context.BIND_AUTO_CREATE. A false return is reported as -1001, while a
                // true return reports nothing yet.
                if(!this.context.bindService(intent, this.serviceConnection, 1) && (listener != null)) {
                    listener.onIabSetupFinished(new IabResult(-1001, "bind service false"));
                }
            }
            else if(listener != null) {
                listener.onIabSetupFinished(new IabResult(3, "Billing service unavailable on device"));
            }
        }
    }

    /**
     * Asks the service whether billing API version 3 supports the given item type and returns its
     * code. It returns -1 when the package name is empty or the service is not bound, and a
     * RemoteException is logged and rethrown.
     */
    public final int isBillingSupported(String itemType) throws RemoteException {
        int result = -1;
        String packageName = this.context.getPackageName();
        Logger2.d("isBillingSupported version3 package:" + packageName);
        if(StringUtils.isEmpty(packageName)) {
            Logger2.d("isBillingSupported packageName is empty ");
        }
        else {
            if(this.service == null) {
                Logger2.d("isBillingSupported mService is null ");
                return result;
            }

            try {
                result = this.service.isBillingSupported(3, packageName, itemType);
            }
            catch(RemoteException e) {
                IabHelper.log.e("isBillingSupported RemoteException", e);
                throw e;
            }

            return result;
        }

        return result;
    }

    /**
     * Always clears setupDone and the async flag, but unbinds and drops the proxy and purchase
     * listener only when a connection exists. Calling it twice, or before startSetup, therefore
     * only resets flags.
     */
    public final void dispose() {
        Logger2.d("IabHelper Dispose");
        this.setupDone = false;
        if(this.serviceConnection != null) {
            Logger2.d("Unbinding from service.");
            if(this.context != null) {
                this.context.unbindService(this.serviceConnection);
            }

            this.serviceConnection = null;
            this.service = null;
            this.purchaseListener = null;
        }

        this.asyncOperation = "";
        this.asyncInProgress = false;
    }

    /**
     * Starts a purchase of an in-app item. Each failure before the buy screen opens goes to the
     * listener through deliverResult, which also ends the async operation. On success nothing is
     * reported here; the result arrives later through handleActivityResult.
     */
    public final void launchPurchaseFlow(Activity act, String sku, int requestCode, OnIabPurchaseFinishedListener listener, String extraData) {
        if(!this.setupDone) {
            Logger2.d("launchPurchaseFlow fail. iabsetup false");
            this.deliverResult(new IabResult(-1008, "checkSetupDone"), null, listener);
            return;
        }

        try {
            // Throws when another operation holds the async flag; that case is reported as -1008.
            this.flagStartAsync("launchPurchaseFlow");
        }
        catch(Exception e) {
            this.deliverResult(new IabResult(-1008, "flagStartAsync"), null, listener);
            return;
        }

        try {
            Logger2.d("Constructing buy intent for " + sku);
            // Asks the service for a buy intent for the sku as an inapp item, passing extraData
            // through to the service.
            Bundle buyIntentBundle = this.service.getBuyIntent(3, this.context.getPackageName(), sku, "inapp", extraData);
            // A null bundle becomes -2001 and a missing code counts as 0; see
            // getResponseCodeFromBundle.
            int response = IabHelper.getResponseCodeFromBundle(buyIntentBundle);
            if(response != 0) {
                IabHelper.log.w("Unable to buy item, Error response: " + IabHelper.getResponseString(response));
                this.deliverResult(new IabResult(response, "Unable to buy item"), null, listener);
            }
            else {
                PendingIntent pendingIntent = (PendingIntent)buyIntentBundle.getParcelable("BUY_INTENT");
                Logger2.d("Launching buy intent for " + sku + ". Request code: " + requestCode);
                // Stored before the buy screen starts so handleActivityResult can match the result
                // and find the listener; the async flag stays set until then.
                this.purchaseRequestCode = requestCode;
                this.purchaseListener = listener;
                // The empty Intent and the three zeros fill the fillInIntent, flagsMask,
                // flagsValues and extraFlags arguments of startIntentSenderForResult.
                act.startIntentSenderForResult(pendingIntent.getIntentSender(), requestCode, new Intent(), Integer.valueOf(0).intValue(), Integer.valueOf(0).intValue(), Integer.valueOf(0).intValue());
                return;
            }
        }
        catch(IntentSender.SendIntentException e) {
            IabHelper.log.e("SendIntentException while launching purchase flow for sku " + sku, e);
            this.deliverResult(new IabResult(-1004, "Failed to send intent."), null, listener);
        }
        catch(RemoteException e) {
            IabHelper.log.e("RemoteException while launching purchase flow for sku " + sku, e);
            this.deliverResult(new IabResult(-1001, "Remote exception while starting purchase flow"), null, listener);
            return;
        }
    }

    /**
     * Calls the listener if there is one and then always releases the async flag, so each reported
     * purchase outcome ends the current operation.
     */
    private void deliverResult(IabResult result, Purchase info, OnIabPurchaseFinishedListener listener) {
        if(listener != null) {
            listener.onIabPurchaseFinished(result, info);
        }

        this.flagEndAsync();
    }

    /**
     * Returns false when the request code is not the pending purchase's. The setup and null-data
     * failures also return false even though they still notify the listener, and every later path
     * returns true.
     */
    public final boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        boolean handled = false;
        if(requestCode != this.purchaseRequestCode) {
            return handled;
        }

        if(!this.setupDone) {
            Logger2.d("handleActivityResult fail. iab setup false");
            this.deliverResult(new IabResult(-1008, "iab setup false"), null, this.purchaseListener);
            return handled;
        }

        if(data == null) {
            IabHelper.log.w("Null data in IAB activity result.");
            this.deliverResult(new IabResult(-1002, "Null data in IAB result"), null, this.purchaseListener);
            return handled;
        }

        int responseCode;
        // The code may arrive as an Integer or a Long and is narrowed to int, and a missing code
        // counts as success. Any other type throws RuntimeException before the listener is called
        // or the async flag is released.
        Object responseObj = data.getExtras().get("RESPONSE_CODE");
        if(responseObj == null) {
            IabHelper.log.w("Intent with no response code, assuming OK (known issue)");
            responseCode = 0;
        }
        else if((responseObj instanceof Integer)) {
            responseCode = (Integer)responseObj;
        }
        else if((responseObj instanceof Long)) {
            responseCode = (int)((Long)responseObj).longValue();
        }
        else {
            IabHelper.log.w("Unexpected type for intent response code.");
            IabHelper.log.w(responseObj.getClass().getName());
            throw new RuntimeException("Unexpected type for intent response code: " + responseObj.getClass().getName());
        }

        String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
        String dataSignature = data.getStringExtra("INAPP_DATA_SIGNATURE");
        Logger2.d("handleActivityResult responseCode " + responseCode);
        // resultCode -1 is Activity.RESULT_OK and 0 is RESULT_CANCELED. Example: RESULT_OK with
        // response 7 falls to the second branch and reports code 7.
        if((resultCode == -1) && (responseCode == 0)) {
            Logger2.d("Successful resultcode from purchase activity.");
            Logger2.d("Purchase data: " + purchaseData);
            Logger2.d("Data signature: " + dataSignature);
            Logger2.d("Extras: " + data.getExtras());
            if((purchaseData == null) || (dataSignature == null)) {
                IabHelper.log.w("BUG: either purchaseData or dataSignature is null.");
                this.deliverResult(new IabResult(-1008, "IAB returned null purchaseData or dataSignature"), null, this.purchaseListener);
            }
            else {
                try {
                    // Purchase parses purchaseData as JSON; a parse failure is reported as -1002.
                    Purchase purchase = new Purchase(purchaseData, dataSignature);
                    this.deliverResult(new IabResult(0, "Success"), purchase, this.purchaseListener);
                }
                catch(JSONException e) {
                    IabHelper.log.e("Failed to parse purchase data.", e);
                    this.deliverResult(new IabResult(-1002, "Failed to parse purchase data."), null, this.purchaseListener);
                }
            }
        }
        else if(resultCode == -1) {
            Logger2.d("Result code was OK but in-app billing response was not OK: " + IabHelper.getResponseString(responseCode));
            this.deliverResult(new IabResult(responseCode, "Problem purchashing item."), null, this.purchaseListener);
        }
        else if(resultCode == 0) {
            Logger2.d("Purchase canceled - Response: " + IabHelper.getResponseString(responseCode));
            this.deliverResult(new IabResult(responseCode, IabHelper.getResponseString(responseCode)), null, this.purchaseListener);
        }
        else {
            // Any other activity result code becomes response -1 with text such as "5. Response:
            // 0:OK" for resultCode 5 and response 0.
            String failure = Integer.toString(resultCode) + ". Response: " + IabHelper.getResponseString(responseCode);
            IabHelper.log.w("Purchase failed. Result code: " + failure);
            this.deliverResult(new IabResult(-1, failure), null, this.purchaseListener);
        }

        return true;
    }

    /**
     * Synchronously collects every owned in-app purchase, page by page, and throws IabException
     * unless each page returns code 0. It makes blocking binder calls and does not take the async
     * flag.
     */
    public final Inventory queryInventory() throws IabException {
        if(!this.setupDone) {
            Logger2.d("queryInventory fail. iab setup false");
            throw new IabException(-1008, "iab setup false");
        }

        try {
            Inventory inventory = new Inventory();
            inventory.setResponseCode(0);
            // A null token asks for the first page; each later request passes the token returned
            // with the previous page.
            String continuationToken = null;
            do {
                Logger2.d("queryPurchases continuation token: " + continuationToken);
                Bundle ownedItems = this.service.getPurchases(3, this.context.getPackageName(), "inapp", continuationToken);
                int response = IabHelper.getResponseCodeFromBundle(ownedItems);
                Logger2.d("queryPurchases response: " + String.valueOf(response));
                // A non-zero code stops paging and is stored, so the check after the loop throws
                // with that code.
                if(response != 0) {
                    IabHelper.log.w("queryPurchases getPurchases() failed: " + IabHelper.getResponseString(response));
                    inventory.setResponseCode(response);
                    break;
                }

                // All three lists must be present. Because response is 0 here, setting it keeps
                // the inventory successful, and the method returns the items gathered from earlier
                // pages.
                if((!ownedItems.containsKey("INAPP_PURCHASE_ITEM_LIST")) || (!ownedItems.containsKey("INAPP_PURCHASE_DATA_LIST")) || (!ownedItems.containsKey("INAPP_DATA_SIGNATURE_LIST"))) {
                    IabHelper.log.w("queryPurchases Bundle returned from getPurchases() doesn't contain required fields.");
                    inventory.setResponseCode(response);
                    break;
                }

                // The three lists are parallel, so entry i of each belongs to the same purchase;
                // the loop runs over the length of the sku list.
                ArrayList<String> ownedSkus = ownedItems.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                ArrayList<String> purchaseDataList = ownedItems.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                ArrayList<String> signatureList = ownedItems.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                Logger2.d(String.format("queryPurchases size ownedSkus:%d purchaseDataList:%d signatureList:%d", Integer.valueOf(ownedSkus.size()), Integer.valueOf(purchaseDataList.size()), Integer.valueOf(signatureList.size())));
                int index = 0;
                while(index < ownedSkus.size()) {
                    String sku = ownedSkus.get(index);
                    String purchaseData = purchaseDataList.get(index);
                    String signature = signatureList.get(index);
                    Logger2.d("ownedSkus (" + index + ") : " + sku);
                    Logger2.d("purchaseData : " + purchaseData);
                    Purchase purchase = new Purchase(purchaseData, signature);
                    // A purchase without a token is logged but still added; consume later rejects
                    // it with -1007.
                    if(TextUtils.isEmpty(purchase.getToken())) {
                        IabHelper.log.e("BUG: empty/null token!");
                        Logger2.d("Purchase data: " + purchaseData);
                    }

                    inventory.addPurchase(purchase);
                    ++index;
                }

                // An absent or empty token ends the loop.
                continuationToken = ownedItems.getString("INAPP_CONTINUATION_TOKEN");
            } while(!TextUtils.isEmpty(continuationToken));

            if(inventory.getResponseCode() != 0) {
                throw new IabException(inventory.getResponseCode(), "Error refreshing inventory (querying owned items).");
            }

            return inventory;
        }
        catch(RemoteException e) {
            throw new IabException(-1001, "Remote exception while refreshing inventory.", e);
        }
        catch(JSONException e) {
            throw new IabException(-1002, "Error parsing JSON response while refreshing inventory.", e);
        }
    }

    /**
     * Consumes one purchase synchronously and returns the service's response code, where 0 means
     * OK; it does not take the async flag.
     */
    public final int consume(PurchaseInfo itemInfo) throws IabException {
        if(!this.setupDone) {
            Logger2.d("consume fail. iab setup false");
            throw new IabException(-1008, "consume fail. iab setup false");
        }

        try {
            String token = itemInfo.token;
            String sku = itemInfo.sku;
            // A null or empty token throws -1007 before any service call. This IabException passes
            // straight out, since only RemoteException is caught here.
            if((token == null) || (token.equals(""))) {
                Logger2.d("Can\'t consume " + sku + ". No token.");
                throw new IabException(-1007, "PurchaseInfo is missing token for sku: " + sku + " " + itemInfo);
            }

            Logger2.d("Consuming sku: " + sku + ", token: " + token);
            int result = this.service.consumePurchase(3, this.context.getPackageName(), token);
            Logger2.d("consumed result: " + result);
            return result;
        }
        catch(RemoteException e) {
            throw new IabException(-1001, "Remote exception while consuming. PurchaseInfo: " + itemInfo, e);
        }
    }

    /**
     * Wraps the single purchase in a list and starts the background consume. It returns false when
     * setup is not done or another async operation is running.
     */
    public final boolean consumeAsync(PurchaseInfo itemInfo, OnConsumeFinishedListener listener) {
        List<PurchaseInfo> purchases = new ArrayList<>();
        purchases.add(itemInfo);
        return this.consumeAsyncInternal(purchases, listener);
    }

    private boolean consumeAsyncInternal(List<PurchaseInfo> purchases, OnConsumeFinishedListener consumeListener) {
        boolean started = false;
        if(!this.setupDone) {
            Logger2.d("consumeAsyncInternal fail. iab setup false");
        }
        else {
            try {
                this.flagStartAsync("consume");
            }
            catch(Exception e) {
                return started;
            }

            // ConsumeRunnable does the work on a new thread. The Handler is created here and bound
            // to the calling thread's Looper, so this must run on a thread that has one.
            new Thread(new ConsumeRunnable(this, purchases, consumeListener, new Handler())).start();
            started = true;
        }

        return started;
    }

    /**
     * Maps a response code to text. Codes of -1000 and below index the helper table at -1000 minus
     * the code, and codes from 0 up index the billing table directly. Examples: -1003 gives index
     * 3, "-1003:Purchase signature verification failed"; 7 gives "7:Item Already Owned"; -2001 is
     * out of range and gives "-2001:Unknown IAB Helper Error"; -5 gives "-5:Unknown".
     */
    public static String getResponseString(int response) {
        int index = -1;
        String[] billingMessages = "0:OK/1:User Canceled/2:Unknown/3:Billing Unavailable/4:Item unavailable/5:Developer Error/6:Error/7:Item Already Owned/8:Item not owned".split("/");
        String[] helperMessages = "0:OK/-1001:Remote exception during initialization/-1002:Bad response received/-1003:Purchase signature verification failed/-1004:Send intent failed/-1005:User cancelled/-1006:Unknown purchase response/-1007:Missing token/-1008:Unknown error".split("/");
        if(response <= -1000) {
            int helperIndex = -1000 - response;
            if((helperIndex >= 0) && (helperIndex < helperMessages.length)) {
                index = helperIndex;
            }

            return index >= 0 ? helperMessages[index] : String.valueOf(response) + ":Unknown IAB Helper Error";
        }

        if((response >= 0) && (response < billingMessages.length)) {
            index = response;
        }

        return index >= 0 ? billingMessages[index] : String.valueOf(response) + ":Unknown";
    }

    /**
     * Reads RESPONSE_CODE from a service bundle. A null bundle gives -2001 and a missing code
     * gives 0; an Integer or Long is narrowed to int, and any other type throws RuntimeException.
     */
    private static int getResponseCodeFromBundle(Bundle bundle) {
        int responseCode;
        if(bundle == null) {
            IabHelper.log.w("getResponseCodeFromBundle null");
            responseCode = -2001;
        }
        else {
            Object responseObj = bundle.get("RESPONSE_CODE");
            if(responseObj == null) {
                Logger2.d("Bundle with null response code, assuming OK (known issue)");
                responseCode = 0;
            }
            else if((responseObj instanceof Integer)) {
                responseCode = (Integer)responseObj;
            }
            else if((responseObj instanceof Long)) {
                responseCode = (int)((Long)responseObj).longValue();
            }
            else {
                IabHelper.log.w("Unexpected type for bundle response code.");
                IabHelper.log.w(responseObj.getClass().getName());
                throw new RuntimeException("Unexpected type for bundle response code: " + responseObj.getClass().getName());
            }
        }

        return responseCode;
    }

    /**
     * Claims the single async slot, or throws RuntimeException naming both operations; callers
     * catch it and report a failure.
     */
    private void flagStartAsync(String refresh) {
        if(this.asyncInProgress) {
            String message = "Can\'t start async operation (" + refresh + ") because another async operation(" + this.asyncOperation + ") is in progress.";
            Logger2.d(message);
            throw new RuntimeException(message);
        }

        this.asyncOperation = refresh;
        this.asyncInProgress = true;
        Logger2.d("Starting async operation: " + refresh);
    }

    /**
     * Releases the slot without checking which operation holds it; it is package-visible rather
     * than private.
     */
    final void flagEndAsync() {
        Logger2.d("Ending async operation: " + this.asyncOperation);
        this.asyncOperation = "";
        this.asyncInProgress = false;
    }

    public final boolean isSetup() {
        return this.setupDone;
    }
}
