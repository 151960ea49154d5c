/*
 * Background thread that fetches the inventory through its manager. For each purchase that passes
 * the filters, it stores a record at step 3 and uploads it. consumableOnly and targetSku are
 * public and read in run, so they must be set before start; their defaults select every purchase
 * whose parsed type is not "2". A missing, failed or empty inventory is only logged, and nothing
 * is reported back.
 */
package unnamed;

import java.util.ArrayList;

final class RestoreThread extends Thread {
    public boolean consumableOnly;
    public String targetSku;
    final PurchaseManager manager;

    private RestoreThread(PurchaseManager manager) {
        this.manager = manager;
        this.consumableOnly = false;
        this.targetSku = "";
    }

    /**
     * The byte parameter is not read; this constructor only delegates.
     */
    RestoreThread(PurchaseManager manager, byte ignored) {
        this(manager);
    }

    @Override
    public final void run() {
        PurchaseManager.log.d("RestoreThread start");
        Inventory inventory = this.manager.getInventory();
        if(inventory != null && inventory.isSuccess()) {
            ArrayList<Purchase> purchases = (ArrayList<Purchase>) inventory.getPurchases();
            if(purchases != null && purchases.size() != 0) {
                for(Purchase purchase : purchases) {
                    ParsedPurchase parsed = PurchaseParser.parse(purchase.getOriginalJson());
                    PurchaseManager.log.d(parsed.toString());
                    // Example: with consumableOnly true and targetSku "a", only consumable
                    // purchases of sku "a" pass; an empty targetSku matches every sku.
                    if(!parsed.type.equals("2") && (!this.consumableOnly || parsed.consumable)
                            && (StringUtils.isEmpty(this.targetSku) || this.targetSku.equals(purchase.getSku()))) {
                        PurchaseManager.log.d("restoreConsumableItem " + purchase.getSku());
                        PurchaseRecord record = new PurchaseRecord(parsed.confirmUrl, parsed.orderId, parsed.userId, purchase.getSignedData(), purchase.getSignature(), Store.GOOGLE, "3", purchase.getSku(), purchase.getToken(), parsed.consumable);
                        PurchaseManager.recordPurchase(this.manager, new TimedPurchase(record, 3, System.currentTimeMillis()));
                        PurchaseManager.uploadPurchase(this.manager, record);
                    }
                }
            }
            else {
                PurchaseManager.log.d("restoreConsumableItem list 0");
            }
        }
        else {
            PurchaseManager.log.d("restoreConsumableItem result fail");
        }
    }
}
