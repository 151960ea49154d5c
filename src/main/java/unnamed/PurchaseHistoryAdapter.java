/*
 * Shows purchase history rows, each with a fixed call-credit product label, the purchased amount
 * followed by a plural-aware credit word, and the formatted purchase date. setHistory swaps the
 * list and redraws, and a null list shows no rows.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import jp.quatenex.line.androig.paidcall.model.PurchaseRecord;
import jp.quatenex.line.androig.util.DateFormatter;

/**
 * This class is an adapter for the list of purchase history.
 */
public final class PurchaseHistoryAdapter extends BaseAdapter {

    /**
     * Null until setHistory is called; getCount then returns 0.
     */
    private List<PurchaseRecord> history;
    private LayoutInflater inflater;
    private Context        context;

    public PurchaseHistoryAdapter(final Context context) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public final void setHistory(final List<PurchaseRecord> history) {
        this.history = history;
        // Redraws at once so the new records appear.
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        return history == null ? 0 : history.size();
    }

    private PurchaseRecord getPurchase(final int position) {
        return history.get(position);
    }

    @Override
    public final Object getItem(final int position) {
        return getPurchase(position);
    }

    @Override
    public final long getItemId(final int position) {
        // Ids are positions, not tied to a particular record.
        return position;
    }

    @Override
    public final View getView(final int position, final View convertView, final ViewGroup parent) {
        PurchaseHistoryHolder holder;
        View v = convertView;
        // Inflates with the list as parent but unattached, and keeps a PurchaseHistoryHolder as
        // the tag so recycled rows skip the view lookups.
        if (v == null) {
            v = inflater.inflate(LayoutIds3.settings_purchase_history_list_item, parent, false);
            holder = new PurchaseHistoryHolder(this,v);
            v.setTag(holder);
        } else {
            holder = (PurchaseHistoryHolder) v.getTag();
        }

        // The amount line is built with "%s %s": an amount of 5 gives "5 " followed by the string
        // picked for 5 under the credit plural id.
        final PurchaseRecord purchaseHistory = getPurchase(position);

        // product
        holder.product.setText(context.getString(AppResources.call_purchase_history_call_credit));
        // amount
        // # credits
        holder.amount.setText(String.format("%s %s", purchaseHistory.amount,
            StringResources3.getQuantityString(PluralIds.call_settings_display_currency_credit_plural, purchaseHistory.amount)));
        // performed date
        holder.date.setText(DateFormatter.format(purchaseHistory.purchasedAt));

        return v;
    }
}
