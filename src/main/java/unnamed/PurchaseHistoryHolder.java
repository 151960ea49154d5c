/*
 * Caches the product, amount and date views of one purchase history row, found once at inflation
 * so PurchaseHistoryAdapter can rebind recycled rows.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * view holder for row of purchase history list
 */
final class PurchaseHistoryHolder {

    /**
     * Back reference; the holder does not read it.
     */
    final PurchaseHistoryAdapter adapter;

    TextView date;
    TextView product;
    TextView amount;

    public PurchaseHistoryHolder(final PurchaseHistoryAdapter adapter, final View parent) {
        this.adapter = adapter;
        product = (TextView) parent.findViewById(ViewIds5.purchase_product_text);
        amount = (TextView) parent.findViewById(ViewIds5.purchase_amounts_text);
        date = (TextView) parent.findViewById(ViewIds5.purchase_product_date_text);
    }
}
