/*
 * Keeps its own list of tag names, which setTags replaces. Each row is a padded TextView built in
 * code. Binding shows "#" before the name and gives the row a click handler that passes the bare
 * name to the listener's addOrReplaceTag.
 */
package com.linecorp.linekeep.ui.tag.edit;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The suggested tags under the tag editor, one "#tag" row each; a tap hands the tag to the
 * listener.
 */
final class TagSuggestionAdapter extends RecyclerView.Adapter<TagSuggestionAdapter.TagViewHolder>
{
    /**
     * A separate list: setTags copies the elements in, so later changes to the caller's list do
     * not change the rows.
     */
    private final List<String> tags = new ArrayList<String>();
    private TagSelectionListener listener;

    final void setListener(TagSelectionListener listener)
    {
        this.listener = listener;
    }

    /** Replaces the rows; call notifyDataSetChanged to show them. */
    final void setTags(List<String> newTags)
    {
        tags.clear();
        // Passing null leaves the adapter with no rows.
        if (newTags != null)
        {
            tags.addAll(newTags);
        }
    }

    @Override
    public final int getItemCount()
    {
        return tags.size();
    }

    @Override
    public final TagViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        TextView view = new TextView(parent.getContext());
        // 12dp converted to pixels for each side of the row.
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new TagViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(TagViewHolder holder, int position)
    {
        // Final so the click handler keeps this row's name. The listener is looked up at click
        // time, so a listener set after binding still receives the tap.
        final String tag = tags.get(position);
        ((TextView) holder.itemView).setText("#" + tag);
        holder.itemView.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                if (listener != null)
                {
                    listener.addOrReplaceTag(tag);
                }
            }
        });
    }

    static final class TagViewHolder extends RecyclerView.ViewHolder
    {
        TagViewHolder(View itemView)
        {
            super(itemView);
        }
    }
}
