package jp.quatenex.line.androig.activity.coin;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

/**
 * Requires the adapter's parent to be a ListView. Any other parent makes the cast fail on click.
 */
final class ItemClickListener
    implements android.view.View.OnClickListener
{

    final CoinItemAdapter adapter;
    final ViewGroup parent;
    final int position;

    ItemClickListener(CoinItemAdapter adapter, ViewGroup parent, int position)
    {
        this.adapter = adapter;
        this.parent = parent;
        this.position = position;
    }

    @Override
    public final void onClick(View view)
    {
        // Forward the button click to the list as an item click, using the button's id as item id
        ((ListView)parent).performItemClick(view, position, 2131690706L);
    }
}
