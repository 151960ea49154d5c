/*
 * Lists the friends hidden from the timeline and lets the user unhide them one at a time. onCreate
 * builds a header, a list and a hidden note, then starts LoadTask. Its background step fetches the
 * hidden ids and names each one from the contact cache. onPostExecute adds the friends to the
 * adapter, or on failure turns the note into a tap-to-retry message. A click on a row's unhide
 * button starts an UnhideFriendTask for that row's position, and refreshList redraws the rows and
 * clears unhideTask, which gates the next click; onDestroy cancels both tasks.
 */
package jp.quatenex.line.androig.activity.timeline;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.BaseActivity;
import jp.quatenex.line.androig.common.view.header.Header;

import unnamed.ContactCache;
import unnamed.MyHomeApi;

/**
 * The friends whose posts are hidden from the timeline, each with a button that shows them
 * again. The list is read from the server when the screen opens.
 */
public class TimeLineHiddenListActivity extends BaseActivity
{
    /**
     * Gets its rows from LoadTask's onPostExecute and is redrawn through refreshList.
     */
    HiddenFriendAdapter adapter;
    ListView listView;
    TextView emptyView;
    /** The unhide request running, if any; one at a time. */
    UnhideFriendTask unhideTask;
    private LoadTask loadTask;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Header header = new Header(this);
        header.setTitle(R.string.setting_subcategory_timeline);
        root.addView(header, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        listView = new ListView(this);
        // Height 0 with weight 1 gives the list all the space the header leaves, so the note added
        // next sits below it at its own size.
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        emptyView = new TextView(this);
        // Stays hidden until a load fails or finishes with no rows.
        emptyView.setVisibility(View.GONE);
        root.addView(emptyView);
        setContentView(root);
        adapter = new HiddenFriendAdapter(this, this);
        listView.setAdapter(adapter);
        // Rows are built by the adapter; their unhide buttons get the click handler as they join
        // the list.
        final View.OnClickListener unhideClick = new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onUnhideClick(v);
            }
        };
        // Each row view added as a child of the list is checked for a FriendItemHolder tag, and
        // only such rows get the unhide handler on their button; other children are left as they
        // are.
        listView.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener()
        {
            @Override
            public void onChildViewAdded(View parent, View child)
            {
                Object holder = child.getTag();
                if (holder instanceof FriendItemHolder)
                {
                    ((FriendItemHolder) holder).button.setOnClickListener(unhideClick);
                }
            }

            @Override
            public void onChildViewRemoved(View parent, View child)
            {
            }
        });
        // The result comes back on the main thread in onPostExecute.
        loadTask = new LoadTask();
        loadTask.execute();
    }

    @Override
    protected void onDestroy()
    {
        // A cancelled AsyncTask does not run onPostExecute, so a load or unhide finishing after
        // the screen is gone does not touch its views.
        if (loadTask != null)
        {
            loadTask.cancel(true);
        }
        if (unhideTask != null)
        {
            unhideTask.cancel(true);
        }
        super.onDestroy();
    }

    /** The unhide button of a row (its tag is the row's position). */
    final void onUnhideClick(View button)
    {
        Object tag = button.getTag();
        // A button without an Integer position tag is ignored, and so is any click while an unhide
        // is still running, since unhideTask is cleared only in refreshList.
        if (!(tag instanceof Integer) || unhideTask != null)
        {
            return;
        }
        unhideTask = new UnhideFriendTask(this, this, ((Integer) tag).intValue());
        unhideTask.execute();
    }

    /** Shows the adapter's rows again, with the empty note when there are none. */
    final void refreshList(HiddenFriendAdapter listAdapter)
    {
        // Clearing the running task here is what lets the next unhide click through.
        unhideTask = null;
        listAdapter.notifyDataSetChanged();
        // For example, once the last row is removed, getCount() is 0 and the note appears.
        emptyView.setVisibility(listAdapter.getCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /** Reads the hidden ids from the server and names them from the contacts. */
    private final class LoadTask extends AsyncTask<Void, Void, List<FriendInfo>>
    {
        @Override
        protected List<FriendInfo> doInBackground(Void... params)
        {
            List<String> ids;
            try
            {
                // Any exception from the request ends in null, which onPostExecute treats as a
                // failed load; a null id list is not an error and gives an empty list.
                ids = MyHomeApi.getHiddenContacts().result;
            }
            catch (Exception e)
            {
                return null;
            }
            List<FriendInfo> friends = new ArrayList<FriendInfo>();
            if (ids != null)
            {
                for (String mid : ids)
                {
                    // The id itself is passed as the fallback argument for the name.
                    friends.add(new FriendInfo(mid, ContactCache.getInstance().getNameOrDefault(mid, mid)));
                }
            }
            return friends;
        }

        @Override
        protected void onPostExecute(List<FriendInfo> friends)
        {
            // Once the activity is finishing, the result is dropped without touching the views.
            if (isFinishing())
            {
                return;
            }
            // null, unlike an empty list, means the request failed.
            if (friends == null)
            {
                emptyView.setText("Could not load the list. Tap to try again.");
                emptyView.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // The handler is removed first, so a second tap cannot start another load;
                        // a new LoadTask is needed because an AsyncTask runs only once.
                        emptyView.setOnClickListener(null);
                        emptyView.setText("");
                        emptyView.setVisibility(View.GONE);
                        loadTask = new LoadTask();
                        loadTask.execute();
                    }
                });
                emptyView.setVisibility(View.VISIBLE);
                return;
            }
            if (friends != null)
            {
                for (FriendInfo friend : friends)
                {
                    // Rows are added only on success, and a retry only follows a failure, so the
                    // same ids are not fed to the adapter twice by these two paths.
                    adapter.addFriend(friend);
                }
            }
            refreshList(adapter);
        }
    }
}
