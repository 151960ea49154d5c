/*
 * Renders a price table in which each PriceItem row shows its name and a price equal to the stored
 * currency's coin rate times the item amount. The price is prefixed with a credit label for LCC or
 * with the currency sign otherwise, and the rate is looked up once when the adapter is built.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.math.BigDecimal;
import java.util.ArrayList;

import jp.quatenex.line.androig.paidcall.model.CallSetting;
import jp.quatenex.line.androig.paidcall.model.CurrencyType;
import jp.quatenex.line.androig.paidcall.model.PriceItem;

/**
 * This class is an ArrayAdapter for the price table
 */
public final class PriceTableAdapter extends ArrayAdapter<PriceItem> {

    private Context          context;
    private LayoutInflater   inflater;
    private int              layoutResId;
    private CallSetting rate;

    public PriceTableAdapter(final Context context, final int resourceId, final ArrayList<PriceItem> objects) {
        super(context, resourceId, objects);
        this.context = context;
        layoutResId = resourceId;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Null when no setting matches the stored currency type; every row is then hidden.
        rate = CallLogger.getInstance(context).findSetting(PaidCallPrefs.getCurrencyType(context));
    }

    @Override
    public final View getView(final int position, final View convertView, final ViewGroup parent) {
        final PriceItem item = getItem(position);
        View v = convertView;

        PriceRowHolder holder;
        if (v == null) {
            v = inflater.inflate(layoutResId, parent, false);
            holder = new PriceRowHolder(v);
            v.setTag(holder);
        } else {
            holder = (PriceRowHolder) v.getTag();
        }

        if (rate == null) {
            holder.layout.setVisibility(View.GONE);
        } else {
            holder.name.setText(item.name);
            BigDecimal processingUnit;
            // A whole-number rate is rebuilt from its int value so the BigDecimal has no fraction
            // digits: a rate of 2.0 gives "2" rather than "2.0", and an amount of 10 then prints
            // 20 instead of 20.0.
            if (rate.coinRate.doubleValue() - (int) rate.coinRate.doubleValue() == 0) {
                processingUnit = new BigDecimal(String.valueOf((int) rate.coinRate.doubleValue()));
            } else {
                // A fractional rate such as 1.5 keeps its digits: times an amount of 10 it prints
                // 15.0.
                processingUnit = new BigDecimal(String.valueOf(rate.coinRate.doubleValue()));
            }
            // Building the BigDecimal from the String form keeps the printed digits exactly.
            final BigDecimal duration = new BigDecimal(String.valueOf(item.amount));
            // Comparing with CurrencyType.LCC's string form chooses between the localized credit
            // label and the currency sign.
            if (TextUtils.equals(rate.currencyType, CurrencyType.LCC.toString())) {
                holder.price.setText(context.getString(AppResources.call_selected_currency_credit) + processingUnit.multiply(duration));
            } else {
                holder.price.setText(rate.currencySign + processingUnit.multiply(duration));
            }

        }

        return v;
    }
}
