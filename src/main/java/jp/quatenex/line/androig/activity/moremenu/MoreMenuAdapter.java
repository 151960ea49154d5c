package jp.quatenex.line.androig.activity.moremenu;

import android.content.Context;

import unnamed.Countable;
import unnamed.ItemListAdapter;

/**
 * The row list of the more tab as MoreTabModel fills it: rows are added in order, and the model
 * tells the list which rows to redraw.
 */
public abstract class MoreMenuAdapter extends ItemListAdapter
{
    protected MoreMenuAdapter(Context context)
    {
        super(context);
    }

    /** Removes every row; the list is redrawn by the next refreshAll. */
    public final void clear()
    {
        clearItems();
    }

    public final void add(Countable item)
    {
        addItem(item);
    }

    public final int size()
    {
        return getItemCount();
    }

    public final void refreshAll()
    {
        notifyDataSetChanged();
    }

    public final void refreshItem(int position)
    {
        notifyItemChanged(position);
    }
}
