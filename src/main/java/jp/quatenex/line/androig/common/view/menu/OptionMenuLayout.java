package jp.quatenex.line.androig.common.view.menu;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import java.util.List;

import jp.quatenex.line.androig.common.view.listview.PopupListView;

/**
 * The option menu a screen may carry in its layout: a popup of icon and label rows that closes
 * when a row is picked.
 */
public class OptionMenuLayout extends PopupListView {

    public OptionMenuLayout(Context context) {
        super(context);
    }

    public OptionMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The option menu in the activity's view tree, or null when its layout has none. */
    public static OptionMenuLayout find(Activity activity) {
        return find(activity.getWindow().getDecorView());
    }

    private static OptionMenuLayout find(View view) {
        if (view instanceof OptionMenuLayout) {
            return (OptionMenuLayout) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                OptionMenuLayout found = find(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Rows as (icon resource, label resource) pairs; an icon of -1 shows none. */
    public void setOptionMenu(List<Pair<Integer, Integer>> items, AdapterView.OnItemClickListener listener) {
        setItems(items);
        setOnItemClickListener(listener);
        setCloseWithClick(true);
    }

    public void show() {
        setVisibility(View.VISIBLE);
        bringToFront();
    }
}
