package jp.quatenex.line.androig.common.view.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;

/**
 * A small popup menu laid over a screen (header menus, send options): rows of an icon and a
 * label, both resource ids. A tap goes to the item click listener; with "close with click" the
 * popup also closes, and a tap outside the rows closes it.
 */
public class PopupListView extends FrameLayout {

    private final List<Pair<Integer, Integer>> items = new ArrayList<Pair<Integer, Integer>>();

    private final ListView listView;

    private final ItemAdapter adapter = new ItemAdapter();

    private AdapterView.OnItemClickListener itemClickListener;

    private boolean closeWithClick;

    private int selectedIndex = -1;

    private ThemeElement itemThemeKey;

    public PopupListView(Context context) {
        this(context, null);
    }

    public PopupListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        listView = new ListView(context);
        listView.setAdapter(adapter);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
        addView(listView, params);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (closeWithClick) {
                    dismiss();
                }
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(parent, view, position, id);
                }
            }
        });
        // A tap beside the rows closes the popup.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private final class ItemAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(getContext());
            Pair<Integer, Integer> item = items.get(position);
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
            row.setPadding(pad, pad, pad, pad);
            row.setCompoundDrawablePadding(pad);
            row.setGravity(Gravity.CENTER_VERTICAL);
            // 0 or -1 means a row without an icon.
            int icon = item.first != null && item.first.intValue() > 0 ? item.first.intValue() : 0;
            row.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
            int label = item.second != null ? item.second.intValue() : 0;
            if (label != 0) {
                row.setText(label);
            } else {
                row.setText(null);
            }
            row.setSelected(position == selectedIndex);
            if (itemThemeKey != null) {
                ThemeManager.getInstance().applyThemeToView(row, itemThemeKey);
            }
            return row;
        }
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /** A tap on a row also closes the popup. */
    public void setCloseWithClick(boolean closeWithClick) {
        this.closeWithClick = closeWithClick;
    }

    /** The theme element the rows take their look from. */
    public void setThemeKeyOfItem(ThemeElement element) {
        this.itemThemeKey = element;
        adapter.notifyDataSetChanged();
    }

    public void clearItems() {
        items.clear();
        selectedIndex = -1;
        adapter.notifyDataSetChanged();
    }

    /** Adds a row: an icon and a label (resource ids, 0 for none). */
    public void addItem(int iconRes, int labelRes) {
        items.add(new Pair<Integer, Integer>(Integer.valueOf(iconRes), Integer.valueOf(labelRes)));
        adapter.notifyDataSetChanged();
    }

    public void addItems(List<Pair<Integer, Integer>> newItems) {
        if (newItems != null) {
            items.addAll(newItems);
        }
        adapter.notifyDataSetChanged();
    }

    /** Replaces the rows. */
    public void setItems(List<Pair<Integer, Integer>> newItems) {
        items.clear();
        addItems(newItems);
    }

    /** Marks one row as the current choice. */
    public void setOnItemSelected(int index) {
        selectedIndex = index;
        adapter.notifyDataSetChanged();
    }

    public void dismiss() {
        setVisibility(View.GONE);
    }

    public void hide() {
        dismiss();
    }
}
