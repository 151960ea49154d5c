/*
 * Caches one currency row's click area, label and check mark, found once at inflation so
 * CurrencyAdapter can rebind recycled rows.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * view holder for row of currency-list
 */
public final class CurrencyViewHolder {
    final CurrencyAdapter adapter;

    /**
     * The whole row layout receives the click listener set by CurrencyAdapter.
     */
    RelativeLayout layout;
    TextView       text;
    ImageView      checkImage;

    public CurrencyViewHolder(final CurrencyAdapter adapter, final View parent) {
        this.adapter = adapter;
        layout = (RelativeLayout) parent.findViewById(ViewIds5.currency_layout);
        text = (TextView) parent.findViewById(ViewIds5.currency_text);
        checkImage = (ImageView) parent.findViewById(ViewIds5.currency_check_image);
    }
}
