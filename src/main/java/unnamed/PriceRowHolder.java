/*
 * Caches the layout, name and price views of one price-table row, found once at inflation.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * view holder for row of price table
 */
final class PriceRowHolder {
    TextView name;
    TextView price;
    /**
     * PriceTableAdapter hides this whole layout when no rate is found for the stored currency.
     */
    LinearLayout layout;

    public PriceRowHolder(final View parentView) {
        layout    = (LinearLayout) parentView.findViewById(ViewIds5.price_table_rate_layout);
        name      = (TextView) parentView.findViewById(ViewIds5.price_table_rate_name_text);
        price     = (TextView) parentView.findViewById(ViewIds5.price_table_rate_text);
    }
}
