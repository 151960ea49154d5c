/*
 * Lists the purchase table's column names in the same order as PurchaseDatabase.createTable;
 * queryAllPurchases passes the array as its query projection.
 */
package unnamed;

import android.provider.BaseColumns;

final class PurchaseColumns implements BaseColumns {
    public static final String[] columns;

    static {
        columns = new String[]{"order_id", "product_id", "user_id", "confirm_url", "signed_data", "signature", "token", "iab_version", "consumable", "purchase_step", "purchase_time"};
    }

    PurchaseColumns() {
        super();
    }
}
