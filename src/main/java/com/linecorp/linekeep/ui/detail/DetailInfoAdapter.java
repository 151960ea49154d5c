/*
 * Feeds title and content pairs into the rows of the detail info dialog. It inflates a row layout
 * only when no recycled view is offered, and fills both text views on every call. It also gives a
 * total list height from a fixed per-row dimension times the item count.
 */
package com.linecorp.linekeep.ui.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import unnamed.LayoutIds2;
import unnamed.ResDimen;
import unnamed.ResourceIds;

final class DetailInfoAdapter extends ArrayAdapter<DetailInfoItem>
{

    /**
     * The same list handed to the superclass, kept so getListHeight can count it.
     */
    private ArrayList<DetailInfoItem> items;

    private Context context;

    final KeepDetailInfoDialogFragment fragment;

    public DetailInfoAdapter(KeepDetailInfoDialogFragment fragment, Context context, ArrayList<DetailInfoItem> resource)
    {
        // Resource 0 is passed because getView inflates its own row layout and never uses the
        // superclass's default one.
        super(context, 0, resource);
        this.fragment = fragment;
        items = resource;
        this.context = context;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent)
    {
        DetailInfoItem item = getItem(position);

        if (convertView == null)
        {
            convertView = LayoutInflater.from(getContext()).inflate(LayoutIds2.keep_fragment_detail_info_list_item, parent, false);
        }

        TextView title = (TextView) convertView.findViewById(ResourceIds.keep_detail_info_title_textview);
        TextView content = (TextView) convertView.findViewById(ResourceIds.keep_detail_info_content_textview);

        title.setText(item.title);
        content.setText(item.content);

        return convertView;
    }

    /**
     * Total height of all rows.
     */
    public final int getListHeight()
    {
        // The cast binds before the multiply, so a fractional row height is truncated once per
        // row. For example, 48.5 px and 5 items gives 48 * 5 = 240, not 242.
        return (int) fragment.getResources().getDimension(ResDimen.keep_detail_info_list_item_height) * items.size();
    }
}
