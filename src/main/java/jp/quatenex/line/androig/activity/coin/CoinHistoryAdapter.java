/*
 * Fills a list with coin transactions and draws each row according to the mode set with
 * setHistoryState. Charge history titles a row by its transaction kind and marks negative amounts.
 * Usage history shows the item's own title and marks cancellations. Recycled rows reuse the
 * HistoryViewHolder stored in their tag to avoid repeated view lookups. addItems appends a batch
 * through ArrayAdapter.add.
 */
package jp.quatenex.line.androig.activity.coin;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import jp.quatenex.line.androig.model.CoinBalance;
import jp.quatenex.line.androig.model.CoinTransaction;
import jp.quatenex.line.androig.model.TransactionType;

public final class CoinHistoryAdapter extends ArrayAdapter<CoinTransaction>
{
    private final LayoutInflater inflater;
    private final Resources resources;
    private final int layoutResource;
    /**
     * Defaults to charge history. getView reads this field on each call, and setHistoryState does
     * not refresh the list, so a change affects only rows drawn afterwards.
     */
    private HistoryState historyState = HistoryState.HISTORY_OF_CHARGE;

    public CoinHistoryAdapter(Context context)
    {
        // The same layout id is given to the superclass and kept in layoutResource, because
        // getView inflates the row itself.
        super(context, 2130903300);
        inflater = (LayoutInflater)context.getSystemService("layout_inflater");
        layoutResource = 2130903300;
        resources = context.getResources();
    }

    public final void setHistoryState(HistoryState state)
    {
        historyState = state;
    }

    public final void addItems(List<CoinTransaction> list)
    {
        // Each add goes through ArrayAdapter, which with its default notify-on-change setting can
        // refresh the list once per item; a null list throws NullPointerException.
        for (CoinTransaction transaction : list)
        {
            add(transaction);
        }
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent)
    {
        CoinTransaction item = getItem(position);
        HistoryViewHolder holder;
        // A null view means no recycled row is available, so the layout is inflated and its four
        // child views are looked up once and saved as the tag; recycled rows read them back from
        // the tag.
        if (view == null)
        {
            view = inflater.inflate(layoutResource, null);
            holder = new HistoryViewHolder();
            holder.titleView = (TextView)view.findViewById(2131690665);
            holder.dateView = (TextView)view.findViewById(2131690666);
            holder.amountView = (TextView)view.findViewById(2131690669);
            holder.iconView = (ImageView)view.findViewById(2131690668);
            view.setTag(holder);
        } else
        {
            holder = (HistoryViewHolder)view.getTag();
        }
        // Only the two listed states set the row's contents; for any other value the views keep
        // whatever they held when inflated or last bound.
        switch (historyState)
        {
        case HISTORY_OF_CHARGE:
        {
            CoinBalance balance = item.amount;
            int titleRes;
            // Four kinds have their own title; every other kind falls to the default title.
            switch (item.kind)
            {
            case PURCHASE:
                titleRes = 2131166481;
                break;

            case CS_CANCEL:
                titleRes = 2131166478;
                break;

            case CS_PAYMENT:
                titleRes = 2131166479;
                break;

            case EVENT:
                titleRes = 2131166477;
                break;

            default:
                titleRes = 2131166480;
                break;
            }
            holder.titleView.setText(titleRes);
            holder.amountView.setText(balance.getAmountText());
            holder.dateView.setText(item.formatDate());
            // Negative amounts are shown with an icon and a different color
            if (balance.amount >= 0)
            {
                // 8 is View.GONE, so a zero or positive amount, for example 0, removes the icon
                // from the layout. The negative branch sets it back to 0, View.VISIBLE, which is
                // needed because recycled rows keep the previous visibility.
                holder.iconView.setVisibility(8);
                holder.amountView.setTextColor(resources.getColor(2131624052));
            } else
            {
                holder.iconView.setVisibility(0);
                holder.iconView.setImageResource(2130840146);
                holder.amountView.setTextColor(resources.getColor(2131624051));
            }
            break;
        }

        // Usage rows choose the icon and colour from whether the kind is CS_CANCEL, not from the
        // sign of the amount.
        case HISTORY_OF_USAGE:
        {
            CoinBalance balance = item.amount;
            if (item.kind == TransactionType.CS_CANCEL)
            {
                // Prefix the description with a colored cancel label
                SpannableStringBuilder builder = new SpannableStringBuilder(resources.getString(2131166494) + " ");
                // The span is set over the label and its trailing space before the title is
                // appended.
                builder.setSpan(new ForegroundColorSpan(resources.getColor(2131624051)), 0, builder.length(), 33);
                builder.append(item.title);
                holder.titleView.setText(builder);
            } else
            {
                holder.titleView.setText(item.title);
            }
            holder.amountView.setText(balance.getAmountText());
            // Both branches set visibility and colour explicitly, so a row recycled from a cancel
            // entry does not carry its icon over to a normal entry.
            if (item.kind == TransactionType.CS_CANCEL)
            {
                holder.iconView.setVisibility(0);
                holder.iconView.setImageResource(2130840147);
                holder.amountView.setTextColor(resources.getColor(2131624051));
            } else
            {
                holder.iconView.setVisibility(8);
                holder.amountView.setTextColor(resources.getColor(2131624052));
            }
            holder.dateView.setText(item.formatDate());
            break;
        }

        default:
            break;
        }
        return view;
    }
}
