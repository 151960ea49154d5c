/*
 * Wraps the shake result list view. It owns the adapter, the title and footer views, and a loaded
 * flag that show sets and hide clears. ShakeActivity reads isLoaded and isEmpty to decide what
 * back does, and clears the adapter directly when a new search starts.
 */
package jp.quatenex.line.androig.activity.shake;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import unnamed.ShakeMatch;

public final class ShakeListPanel
{
    /**
     * Assigned by ShakeActivity after construction, never set here.
     */
    ShakeListAdapter callback;
    ShakeListAdapter2 adapter;
    private boolean loaded;
    ListView listView;
    private final View rootView;
    View footerView;
    TextView titleView;

    public ShakeListPanel(Context context, View view)
    {
        loaded = false;
        rootView = view;
        listView = (ListView)rootView.findViewById(2131693150);
        adapter = new ShakeListAdapter2(context);
        listView.setAdapter(adapter);
        titleView = (TextView)rootView.findViewById(2131690615);
        footerView = view.findViewById(2131690613);
        // The footer starts disabled.
        footerView.setEnabled(false);
        footerView.setOnClickListener(new ShakeListFooterClickListener(this));
    }

    public final boolean isLoaded()
    {
        return loaded;
    }

    public final void hide()
    {
        loaded = false;
        rootView.setVisibility(8);
    }

    public final void show(List<ShakeMatch> list, List<ShakeMatch> list1)
    {
        // loaded is set even when the results leave the list empty; the panel becomes visible only
        // when isEmpty() returns false.
        loaded = true;
        listView.setOnItemClickListener(new ShakeListItemClickListener(this));
        adapter.appendResults(list, list1);
        if (!isEmpty())
        {
            rootView.setVisibility(0);
            footerView.setVisibility(0);
        }
    }

    public final void refresh()
    {
        if (adapter != null)
        {
            adapter.onUserSearchEmpty();
        }
    }

    public final int getFriendCount()
    {
        // Returns 0 when there is no adapter.
        return adapter != null ? adapter.getFriendCount() : 0;
    }

    public final boolean hasItems()
    {
        return adapter != null && adapter.getFriendCount() > 0;
    }

    public final boolean isEmpty()
    {
        // Delegates to adapter.isFiltered(), and returns false when there is no adapter.
        return adapter != null ? adapter.isFiltered() : false;
    }
}
