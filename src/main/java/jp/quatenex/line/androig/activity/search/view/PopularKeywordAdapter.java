/*
 * Shows each popular keyword as a padded, centered TextView created in code, with no layout file.
 * Every bind fills the label from the section's item at that position and replaces its click
 * listener, so a tap posts the keyword the label shows now.
 */
package jp.quatenex.line.androig.activity.search.view;

import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import unnamed.PopularSection;
import unnamed.ResultItem2;
import unnamed.StickerItem;
import unnamed.TextWithType;

/**
 * The horizontal list of popular keywords: one label per entry of the section; tapping one
 * searches it (TextWithType code 1, as a picked recent keyword).
 */
final class PopularKeywordAdapter extends RecyclerView.Adapter<PopularKeywordAdapter.Holder>
{
    private final PopularSection section;
    private final com.linecorp.rxeventbus.EventBus eventBus;

    PopularKeywordAdapter(PopularSection section, com.linecorp.rxeventbus.EventBus eventBus)
    {
        this.section = section;
        this.eventBus = eventBus;
    }

    @Override
    public final Holder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        TextView label = new TextView(parent.getContext());
        label.setGravity(Gravity.CENTER);
        // Converts 8 dp to pixels and truncates the result. For example, density 3.0 gives 24 px
        // of padding on each side.
        int padding = (int) (8 * parent.getResources().getDisplayMetrics().density);
        label.setPadding(padding, padding, padding, padding);
        return new Holder(label);
    }

    @Override
    public final void onBindViewHolder(Holder holder, int position)
    {
        ResultItem2 item = section.getContent(position);
        // A non-StickerItem entry gives a null keyword: the label is blank and a tap does nothing.
        final String keyword = item instanceof StickerItem ? ((StickerItem) item).getName() : null;
        holder.label.setText(keyword);
        holder.label.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // A missing bus also turns the tap into a no-op.
                if (keyword != null && eventBus != null)
                {
                    eventBus.post(new TextWithType(keyword, 1));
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

    static final class Holder extends RecyclerView.ViewHolder
    {
        final TextView label;

        Holder(TextView label)
        {
            super(label);
            // The label is the holder's whole item view, so the label's click listener covers the
            // entire cell.
            this.label = label;
        }
    }
}
