/*
 * Supplies the rows of the add popup dialog's list, drawing each AddPopupItem as an icon and a
 * label.
 */
package com.linecorp.linekeep.ui.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import unnamed.LayoutIds2;
import unnamed.ResourceIds;

final class AddPopupAdapter extends ArrayAdapter<AddPopupItem> {
    final KeepMainAddDialogFragment dialogFragment;
    private Context context;
    private ArrayList<AddPopupItem> items;

    public AddPopupAdapter(KeepMainAddDialogFragment dialogFragment, Context context, ArrayList items) {
        super(context, 0, items);
        this.dialogFragment = dialogFragment;
        this.items = items;
        this.context = context;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        AddPopupItem item = getItem(position);
        // A row view handed back for reuse is filled again as is. Only when none is given is a new
        // row inflated, and it is not attached to the parent because the list view does that
        // itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(
                    LayoutIds2.keep_fragment_add_popup_dialog_item, parent, false);
        }
        ImageView image = (ImageView) convertView.findViewById(ResourceIds.keep_add_popup_imageview);
        // The icon goes in as the view's background, not its image source. So if the drawable
        // resource is swapped, it is still scaled to the view's bounds.
        image.setBackgroundResource(item.iconRes);
        TextView textView = (TextView) convertView.findViewById(ResourceIds.keep_add_popup_textview);
        textView.setText(item.label);
        return convertView;
    }
}
