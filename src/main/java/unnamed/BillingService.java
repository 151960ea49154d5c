package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The app store's in-app billing service (API version 3), as bound by IabHelper.
 */
public interface BillingService extends IInterface {

    /** 0 when billing of itemType is supported for packageName. */
    int isBillingSupported(int apiVersion, String packageName, String itemType) throws RemoteException;

    /** RESPONSE_CODE, and BUY_INTENT (a PendingIntent) when it is 0. */
    Bundle getBuyIntent(int apiVersion, String packageName, String sku, String itemType, String developerPayload)
            throws RemoteException;

    /** RESPONSE_CODE and the owned items (INAPP_PURCHASE_ITEM_LIST, INAPP_PURCHASE_DATA_LIST, ...). */
    Bundle getPurchases(int apiVersion, String packageName, String itemType, String continuationToken)
            throws RemoteException;

    /** The response code of consuming the purchase with purchaseToken. */
    int consumePurchase(int apiVersion, String packageName, String purchaseToken) throws RemoteException;
}
