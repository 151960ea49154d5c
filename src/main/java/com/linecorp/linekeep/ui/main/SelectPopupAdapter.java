/*
 * Feeds SelectPopupItem rows to a list using the platform's one-line item layout, binding each
 * row's text1 view to the item's title.
 */
package com.linecorp.linekeep.ui.main;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Lists the rows of the item popup, one line of text each.
 */
final class SelectPopupAdapter extends ArrayAdapter<SelectPopupItem>
{
    final KeepMainSelectDialogFragment fragment;

    SelectPopupAdapter(KeepMainSelectDialogFragment fragment, Context context, List<SelectPopupItem> items)
    {
        super(context, android.R.layout.simple_list_item_1, android.R.id.text1, items);
        this.fragment = fragment;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // The super call inflates a new row or reuses convertView, so row recycling still works;
        // only the text is set again for each position.
        View view = super.getView(position, convertView, parent);
        ((TextView) view.findViewById(android.R.id.text1)).setText(getItem(position).title);
        return view;
    }
}
