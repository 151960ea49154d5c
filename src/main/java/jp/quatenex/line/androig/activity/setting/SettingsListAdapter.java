/*
 * Shows connected apps as list rows, each row binding a ChannelRecord's name, formatted last
 * update time and picture. setItems wraps each non-null record in a SettingItem and refreshes the
 * list, and loadItems empties it in the meantime. Rows come from the given layout or are built in
 * code. With a layout, the icon is its first ImageView and the name and date are its first and
 * second TextView, found depth first. getTotalHeight measures every row so a list inside a scroll
 * view can be sized to show them all.
 */
package jp.quatenex.line.androig.activity.setting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AbstractImageLoader;
import unnamed.ChannelRecord;

/**
 * Rows of connected apps: icon, name and when it was connected. A row layout can be given;
 * without one the rows are built in code.
 */
public final class SettingsListAdapter extends BaseAdapter
{
    private final Context context;
    private final AbstractImageLoader imageLoader;
    private final int layoutResId;
    private final List<SettingItem> items = new ArrayList<SettingItem>();
    private SettingsListener listener;

    public SettingsListAdapter(Context context, AbstractImageLoader imageLoader)
    {
        // Layout id 0 selects rows built in code.
        this(context, imageLoader, 0);
    }

    public SettingsListAdapter(Context context, AbstractImageLoader imageLoader, int layoutResId)
    {
        this.context = context;
        this.imageLoader = imageLoader;
        this.layoutResId = layoutResId;
    }

    /** Empties the list until setItems brings the apps read from the server. */
    public final void loadItems()
    {
        items.clear();
        notifyDataSetChanged();
    }

    public final void setItems(List<ChannelRecord> channels, SettingsListener listener)
    {
        // The listener is kept even when channels is null, and it replaces any earlier one.
        this.listener = listener;
        items.clear();
        // A null list gives an empty adapter, and null entries are dropped, so every item has a
        // channel for getView.
        if (channels != null) {
            for (ChannelRecord channel : channels) {
                if (channel != null) {
                    items.add(new SettingItem(channel));
                }
            }
        }
        notifyDataSetChanged();
    }

    public final SettingsListener getListener()
    {
        return listener;
    }

    /**
     * The height all rows take together, measured unconstrained, for a list placed inside a
     * scroll view that must show every row.
     */
    public final int getTotalHeight()
    {
        int total = 0;
        // Unspecified specs let each row take its natural height, with no width limit.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < items.size(); i++) {
            // Builds a new row for each item, with no view to reuse and no parent, so the cost
            // grows with the number of rows.
            View row = getView(i, null, null);
            row.measure(widthSpec, heightSpec);
            total += row.getMeasuredHeight();
        }
        return total;
    }

    @Override
    public int getCount()
    {
        return items.size();
    }

    @Override
    public SettingItem getItem(int position)
    {
        // Out of range positions give null instead of throwing.
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position)
    {
        // Ids are positions, so they change whenever setItems reorders or replaces the items.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        RowHolder holder;
        // A new row is searched once and its views cached in the tag; recycled rows reuse the
        // holder.
        if (convertView == null) {
            holder = new RowHolder();
            if (layoutResId != 0) {
                convertView = LayoutInflater.from(context).inflate(layoutResId, parent, false);
                holder.icon = findImage(convertView);
                // The name is the first TextView and the date the second, in depth-first order; a
                // layout with fewer gives null, which the binding below skips.
                holder.name = findText(convertView, 0);
                holder.date = findText(convertView, 1);
            } else {
                LinearLayout row = new LinearLayout(context);
                row.setOrientation(LinearLayout.HORIZONTAL);
                holder.icon = new ImageView(context);
                // The icon is 96 by 96 pixels.
                row.addView(holder.icon, new LinearLayout.LayoutParams(96, 96));
                LinearLayout texts = new LinearLayout(context);
                texts.setOrientation(LinearLayout.VERTICAL);
                holder.name = new TextView(context);
                holder.date = new TextView(context);
                texts.addView(holder.name);
                texts.addView(holder.date);
                row.addView(texts);
                convertView = row;
            }
            convertView.setTag(holder);
        } else {
            holder = (RowHolder) convertView.getTag();
        }
        ChannelRecord channel = items.get(position).getChannel();
        if (holder.name != null) {
            holder.name.setText(channel.getName());
        }
        if (holder.date != null) {
            holder.date.setText(ChannelInfoFormatter.format(channel.getLastUpdated()));
        }
        if (holder.icon != null) {
            // Clears the recycled row's old icon first, so it doesn't show another app's picture
            // while loading or when there is no URL.
            holder.icon.setImageDrawable(null);
            if (channel.getPictureUrl() != null && imageLoader != null) {
                imageLoader.load(holder.icon, channel.getPictureUrl(), null);
            }
        }
        return convertView;
    }

    /** The first image in a row layout. */
    private static ImageView findImage(View view)
    {
        // Depth-first, preorder: the view itself counts first, then each child subtree in order.
        // ImageButton, being an ImageView, also counts.
        if (view instanceof ImageView) {
            return (ImageView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ImageView found = findImage(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The index-th text in a row layout, in layout order. */
    private static TextView findText(View view, int index)
    {
        List<TextView> texts = new ArrayList<TextView>();
        collectTexts(view, texts);
        // An index past the number of texts gives null.
        return index < texts.size() ? texts.get(index) : null;
    }

    private static void collectTexts(View view, List<TextView> texts)
    {
        // Any TextView subclass, Button included, counts as a text.
        if (view instanceof TextView) {
            texts.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    /**
     * Caches a row's views in its tag.
     */
    static final class RowHolder
    {
        ImageView icon;
        TextView name;
        TextView date;
    }
}
