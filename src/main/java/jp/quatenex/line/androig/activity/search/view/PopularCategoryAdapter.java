/*
 * Builds each cell in code as a vertical column, icon above name, and fills it from the section's
 * item at that position. A tap posts the name as a keyword search on the bus. An entry that is not
 * a StickerItem gives a cell with no name and no icon, and tapping it posts nothing.
 */
package jp.quatenex.line.androig.activity.search.view;

import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.AbstractImageLoader;
import unnamed.PopularSection;
import unnamed.ResultItem2;
import unnamed.StickerItem;
import unnamed.TextWithType;

/**
 * The horizontal list of popular categories: icon and name per entry of the section; tapping one
 * searches its name (TextWithType code 1, as a picked keyword).
 */
final class PopularCategoryAdapter extends RecyclerView.Adapter<PopularCategoryAdapter.Holder>
{
    private final PopularSection section;
    private final com.linecorp.rxeventbus.EventBus eventBus;
    private final AbstractImageLoader imageLoader;

    PopularCategoryAdapter(PopularSection section, com.linecorp.rxeventbus.EventBus eventBus, AbstractImageLoader imageLoader)
    {
        this.section = section;
        this.eventBus = eventBus;
        this.imageLoader = imageLoader;
    }

    @Override
    public final Holder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        LinearLayout cell = new LinearLayout(parent.getContext());
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER_HORIZONTAL);
        // Converts 48 dp to pixels and truncates the result. For example, density 2.0 gives a
        // 96×96 px icon and 1.5 gives 72×72.
        int size = (int) (48 * parent.getResources().getDisplayMetrics().density);
        ImageView icon = new ImageView(parent.getContext());
        cell.addView(icon, new LinearLayout.LayoutParams(size, size));
        TextView name = new TextView(parent.getContext());
        name.setGravity(Gravity.CENTER);
        cell.addView(name, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(cell, icon, name);
    }

    @Override
    public final void onBindViewHolder(Holder holder, int position)
    {
        ResultItem2 item = section.getContent(position);
        // Any other item type leaves entry null, so the cell shows no name and no icon.
        StickerItem entry = item instanceof StickerItem ? (StickerItem) item : null;
        final String name = entry != null ? entry.getName() : null;
        holder.name.setText(name);
        // With no loader, or an empty URL, the icon is cleared, so a reused holder never keeps the
        // previous entry's picture.
        if (entry != null && imageLoader != null && entry.getThumbnailUrl().length() > 0)
        {
            imageLoader.loadUrl(holder.icon, entry.getThumbnailUrl(), null);
        }
        else
        {
            holder.icon.setImageDrawable(null);
        }
        // Each bind sets a new listener holding this position's name, so a reused cell posts the
        // entry it shows now.
        holder.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // A null name or a missing bus makes the tap do nothing.
                if (name != null && eventBus != null)
                {
                    eventBus.post(new TextWithType(name, 1));
                }
            }
        });
    }

    @Override
    public final int getItemCount()
    {
        // A null section gives 0 items, so onBindViewHolder is never called for it.
        return section != null ? section.getContentCount() : 0;
    }

    /**
     * Keeps the icon and name views so binding needs no view lookups.
     */
    static final class Holder extends RecyclerView.ViewHolder
    {
        final ImageView icon;
        final TextView name;

        Holder(View cell, ImageView icon, TextView name)
        {
            super(cell);
            this.icon = icon;
            this.name = name;
        }
    }
}
