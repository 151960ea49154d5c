/*
 * Receives the outcome of one purchase flow, created with a sku and a JSON string of order
 * details. It turns that outcome into a report to the manager's listener, or into a stored and
 * uploaded record. Failures report status 3 with an error type. A success builds a PurchaseRecord
 * from the parsed order details and the returned purchase, stores it at step 3 and starts an
 * upload task.
 */
package unnamed;

final class PurchaseFinishedHandler implements OnIabPurchaseFinishedListener {
    String purchaseJson = "";
    String itemSku;
    final PurchaseManager manager;

    public PurchaseFinishedHandler(PurchaseManager manager, String purchaseJson, String itemSku) {
        this.manager = manager;
        this.purchaseJson = purchaseJson;
        this.itemSku = itemSku;
    }

    @Override
    public final void onIabPurchaseFinished(IabResult result, Purchase purchase) {
        int errorType = 1;
        ParsedPurchase parsed = PurchaseParser.parse(this.purchaseJson);
        PurchaseManager.log.d("onIabPurchaseFinished result:" + result + " Purchase:" + purchase);
        if(!result.isSuccess()) {
            int responseCode = result.getResponseCode();
            String message = result.getMessage();
            // a user cancel (response 1) is reported as error type 2
            if(responseCode == 1) {
                errorType = 2;
            }

            this.manager.listener.report(parsed.orderId, new PurchaseOutcome(3, errorType, message));
            // For response 7, which getResponseString lists as Item Already Owned, deletePurchase
            // is called with this handler's sku when the parsed order is consumable.
            if(responseCode == 7 && parsed.consumable) {
                PurchaseManager.deletePurchase(this.manager, this.itemSku);
            }
        }
        else if(purchase == null) {
            this.manager.listener.report(parsed.orderId, new PurchaseOutcome(3, 1, "purchase info null"));
        }
        else {
            PurchaseRecord record = new PurchaseRecord(parsed.confirmUrl, parsed.orderId, parsed.userId, purchase.getSignedData(), purchase.getSignature(), Store.GOOGLE, "3", purchase.getSku(), purchase.getToken(), parsed.consumable);
            PurchaseManager.recordPurchase(this.manager, new TimedPurchase(record, 3, System.currentTimeMillis()));
            new PurchaseUploadTask(record).execute(new Void[0]);
        }
    }
}
