/*
 * Supplies list rows for one RingtoneType from a RingtoneRepository, reading the repository list
 * on every call so the rows follow the current items. Each row shows the item's name with its
 * duplicate number, a stop button on the current enabled ringtone, and an explanation on disabled
 * items. Edit mode hides those and shows a delete button instead. Both buttons report the item's
 * URI to the selection listener through one shared click listener.
 */
package jp.quatenex.line.androig.ringtone.view;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import unnamed.ColorResources;
import unnamed.IconResources;
import unnamed.ViewIds5;
import unnamed.LayoutIds3;
import unnamed.RingtoneType;

public final class RingtoneAdapter extends BaseAdapter
{
    private final RingtoneType type;

    private RingtoneRepository ringtoneManager;

    /**
     * Package-visible so ItemButtonClickListener can call it; when it is null, button taps are
     * dropped.
     */
    RingtoneSelectionListener listener;

    private boolean editMode;

    // クリックリスナー（deleteボタン、stopボタン共通）
    private final View.OnClickListener clickListener = new ItemButtonClickListener(this);

    public RingtoneAdapter(RingtoneType ringtoneType, RingtoneRepository ringtoneManager,
            RingtoneSelectionListener selectionCallback)
    {
        super();
        this.type = ringtoneType;
        this.ringtoneManager = ringtoneManager;
        this.listener = selectionCallback;
        this.editMode = false;
    }

    public final void setEditMode(boolean edit)
    {
        // Only a real change triggers a redraw, so repeated calls with the same value cost
        // nothing.
        if (editMode != edit)
        {
            editMode = edit;
            notifyDataSetChanged();
        }
    }

    @Override
    public final int getCount()
    {
        return ringtoneManager.getItems(type).size();
    }

    @Override
    public final Object getItem(int position)
    {
        return ringtoneManager.getItems(type).get(position);
    }

    @Override
    public final long getItemId(int position)
    {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent)
    {
        // A new row is inflated only when no recycled view is offered; the holder and the button
        // listeners are set once here and stay with the view when it is recycled.
        if (null == convertView)
        {
            ItemViewHolder holder = new ItemViewHolder();

            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(LayoutIds3.ringtone_listitem_layout, parent, false);
            holder.displayNameView = (TextView) convertView.findViewById(ViewIds5.ringtone_list_item_display_name);
            holder.disabledView = (TextView) convertView.findViewById(ViewIds5.ringtone_list_item_disabled_explanation);
            holder.stopButton = (ImageButton) convertView.findViewById(ViewIds5.ringtone_list_item_stop_button);
            holder.stopButton.setOnClickListener(clickListener);
            holder.deleteButton = (TextView) convertView.findViewById(ViewIds5.ringtone_list_item_delete_button);
            holder.deleteButton.setOnClickListener(clickListener);

            convertView.setTag(holder);
        }
        // New and recycled rows are both rebound, so every visibility below is set explicitly to
        // clear state left over from a previous item.
        RingtoneItem item = (RingtoneItem) getItem(position);
        ItemViewHolder holder = (ItemViewHolder) convertView.getTag();
        // With a count above 1 the name gets a suffix, for example "Bell(2)".
        holder.displayNameView.setText(item.getDisplayName(true));

        // The URI tags tell the shared listener which item a button belongs to.
        holder.stopButton.setTag(item.getUri());
        holder.deleteButton.setTag(item.getUri());
        if (item.isEnabled())
        {
            // The title colour is the same in both branches; only the stop button differs, and it
            // is shown only on the row that matches the current ringtone.
            if (TextUtils.equals(ringtoneManager.getCurrentRingtone(), item.getUri()))
            {
                holder.stopButton.setVisibility(View.VISIBLE);
                holder.displayNameView.setTextColor(convertView.getContext().getResources()
                        .getColor(ColorResources.ringtone_enabled_tone_title_color));
            }
            else
            {
                holder.stopButton.setVisibility(View.GONE);
                holder.displayNameView.setTextColor(convertView.getContext().getResources()
                        .getColor(ColorResources.ringtone_enabled_tone_title_color));
            }
            holder.disabledView.setVisibility(View.GONE);
        }
        else
        {
            holder.displayNameView.setTextColor(convertView
                    .getContext()
                    .getResources()
                    .getColor(ColorResources.ringtone_disabled_tone_title_color));
            holder.stopButton.setVisibility(View.GONE);
            holder.disabledView.setVisibility(View.VISIBLE);
        }

        // 削除モードの場合
        if (editMode)
        {
            // Edit mode overrides the visibilities set above: the stop button and the disabled
            // explanation are hidden whatever the item's state, and only the delete button is
            // shown.
            holder.stopButton.setVisibility(View.GONE);
            holder.disabledView.setVisibility(View.GONE);
            holder.deleteButton.setVisibility(View.VISIBLE);
            // Edit mode uses a plain colour background; normal mode uses the selector drawable.
            convertView.setBackgroundResource(ColorResources.setting_menu_normal_color);
        }
        else
        {
            holder.deleteButton.setVisibility(View.GONE);
            convertView.setBackgroundResource(IconResources.btn_setting_menu_selector);
        }
        return convertView;
    }
}
