/*
 * Lists call settings by display name and lets the user pick a currency: the row whose
 * currencyType matches the stored preference shows a check mark, and tapping a row goes through
 * CurrencySelectListener, which saves the choice, updates selectedCurrency and redraws.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

import jp.quatenex.line.androig.paidcall.model.CallSetting;

public final class CurrencyAdapter extends ArrayAdapter<CallSetting> {
    Context                 context;
    private LayoutInflater  inflater;
    private int             layoutResId;
    private ArrayList<CallSetting> items;
    /**
     * Read from the stored preference once in the constructor, afterwards changed by
     * CurrencySelectListener.
     */
    String                  selectedCurrency;

    public CurrencyAdapter(final Context context, final int resId,
                           final ArrayList<CallSetting> objects) {
        super(context, resId, objects);
        this.context = context;
        layoutResId = resId;
        items = objects;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        selectedCurrency = PaidCallPrefs.getCurrencyType(context);
    }

    public final View getView(final int position, final View convertView, final ViewGroup parent) {

        final CallSetting item = getItem(position);

        CurrencyViewHolder holder;
        View v = convertView;
        if (v == null) {
            v = inflater.inflate(layoutResId, parent, false);
            holder = new CurrencyViewHolder(this, v);
            v.setTag(holder);
        } else {
            holder = (CurrencyViewHolder) v.getTag();
        }

        holder.text.setText(item.displayName);

        // Show check
        if (item.currencyType.equals(selectedCurrency)) {
            // Shown only for the item equal to selectedCurrency; a null selectedCurrency leaves
            // every check hidden, and both branches reset recycled rows.
            holder.checkImage.setVisibility(View.VISIBLE);
        } else {
            holder.checkImage.setVisibility(View.GONE);
        }

        // A fresh listener replaces the old one on every bind, so a recycled row acts on the item
        // it now shows.
        holder.layout.setOnClickListener(new CurrencySelectListener(this, item));

        return v;
    }

    @Override
    public final int getCount() {
        // Reports 0 for a null list without asking the superclass.
        return items == null ? 0 : super.getCount();
    }
}
