/*
 * Serves as menuAdapter of KeepMoreMenuDialogFragment. The list asks isEnabled for each row, and
 * getView writes the title, enabled state and opacity onto the row's text1 view.
 */
package com.linecorp.linekeep.ui.common;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Rows of a keep more menu, one line of text each; disabled entries are dimmed and cannot be
 * picked.
 */
public final class MoreMenuAdapter extends ArrayAdapter<MoreMenuItem>
{
    final KeepMoreMenuDialogFragment fragment;

    public MoreMenuAdapter(KeepMoreMenuDialogFragment fragment, Context context, List<MoreMenuItem> items)
    {
        super(context, android.R.layout.simple_list_item_1, android.R.id.text1, items);
        this.fragment = fragment;
    }

    @Override
    public boolean areAllItemsEnabled()
    {
        // false makes the list check isEnabled row by row instead of treating every row as
        // clickable.
        return false;
    }

    @Override
    public boolean isEnabled(int position)
    {
        return getItem(position).enabled;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        View view = super.getView(position, convertView, parent);
        MoreMenuItem item = getItem(position);
        TextView text = (TextView) view.findViewById(android.R.id.text1);
        // A recycled view may still hold another row's state, so the title, enabled state and
        // alpha are set on every bind.
        text.setText(item.title);
        text.setEnabled(item.enabled);
        // Disabled rows are drawn at 40% opacity.
        text.setAlpha(item.enabled ? 1.0f : 0.4f);
        return view;
    }
}
