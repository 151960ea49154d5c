/*
 * Lists purchasable coin items, with each row showing the item title, an optional bonus line and a
 * button labelled with the price. Rows reuse an ItemViewHolder kept in the view's tag. A button
 * click is handed to an ItemClickListener, which reports it to the parent list as an item click at
 * that row's position.
 */
package jp.quatenex.line.androig.activity.coin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import jp.quatenex.line.androig.model.CoinBalance;

public final class CoinItemAdapter extends ArrayAdapter<CoinBalance>
{

    private final LayoutInflater inflater;
    private final Context context;
    private final int layoutResource;

    public CoinItemAdapter(Context context)
    {
        super(context, 2130903309);
        this.context = context;
        inflater = (LayoutInflater)context.getSystemService("layout_inflater");
        layoutResource = 2130903309;
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent)
    {
        CoinBalance item = getItem(position);
        ItemViewHolder holder;
        if (view == null)
        {
            view = inflater.inflate(layoutResource, null);
            holder = new ItemViewHolder();
            holder.nameView = (TextView)view.findViewById(2131690704);
            holder.bonusView = (TextView)view.findViewById(2131690705);
            holder.purchaseButton = (Button)view.findViewById(2131690706);
            view.setTag(holder);
        } else
        {
            holder = (ItemViewHolder)view.getTag();
        }
        holder.nameView.setText(item.getTitle());
        // A negative bonus clears the text but leaves the view in place. Zero or more is formatted
        // into a string resource, so a bonus of 0 still shows a line.
        if (item.bonus < 0)
        {
            holder.bonusView.setText("");
        } else
        {
            holder.bonusView.setText(context.getString(2131166493, new Object[] {
                item.getBonusText()
            }));
        }
        holder.purchaseButton.setText(item.priceText);
        // A new listener is attached on every bind and replaces the one from the row's previous
        // position, so a recycled button reports the position it currently shows.
        holder.purchaseButton.setOnClickListener(new ItemClickListener(this, parent, position));
        return view;
    }
}
