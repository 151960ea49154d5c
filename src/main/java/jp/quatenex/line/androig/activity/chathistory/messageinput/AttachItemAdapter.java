package jp.quatenex.line.androig.activity.chathistory.messageinput;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;

final class AttachItemAdapter extends BaseAdapter {
	final AttachMenu host;
    private ArrayList<AttachType> items;

    public AttachItemAdapter(AttachMenu attachMenu) {
        host = attachMenu;
    }

    @Override
    public final int getCount() {
        // A list that was never set counts as empty.
        return items != null ? items.size() : 0;
    }

    public final AttachType getItemAt(int i) {
        // A missing list or an out-of-range index yields null instead of throwing. Callers treat
        // null as an empty cell.
        return (items == null || i < 0 || i >= items.size()) ? null : items.get(i);
    }

    @Override
    public final Object getItem(int i) {
        return getItemAt(i);
    }

    @Override
    public final long getItemId(int i) {
        return (long) i;
    }

    @Override
    public final boolean isEnabled(int i) {
        AttachType itemAt = getItemAt(i);
        // NONE and missing positions cannot be clicked.
        return itemAt != null && !itemAt.equals(AttachType.NONE);
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        AttachItemViewHolder attachItemViewHolder;
        // The theme is applied only to newly inflated views. Recycled views reuse the holder
        // stored in their tag.
        if (view == null) {
            view = ((LayoutInflater) host.activity.getSystemService("layout_inflater")).inflate(R.layout.chathistory_attach_item_widget, null);
            attachItemViewHolder = new AttachItemViewHolder(host, view);
            view.setTag(attachItemViewHolder);
            ThemeManager.getInstance().applyThemeToView(view, ThemeElement.CHATHISTORY_ATTACH_ITEM);
        } else {
            attachItemViewHolder = (AttachItemViewHolder) view.getTag();
        }
        attachItemViewHolder.bind(getItemAt(i));
        return view;
    }

    /**
     * The list is kept by reference. Later changes to it need another setItems or notify call to
     * show.
     */
    public final void setItems(ArrayList<AttachType> arrayList) {
        items = arrayList;
        notifyDataSetChanged();
    }
}
