/*
 * Lists every home, hidden ones included, and opens the settings of the one tapped. The list is
 * rebuilt each time the screen comes back to the front: a background task gathers and sorts the
 * homes, then fills two lists together on the UI thread. These are the GroupModel list read by the
 * click handler and the adapter's labels. Both keep the same order, so a tapped position finds its
 * home.
 */
package jp.quatenex.line.androig.activity.setting;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.BaseActivity;
import jp.quatenex.line.androig.common.view.header.Header;

import unnamed.GroupHomeDao;
import unnamed.GroupModel;

/**
 * All homes (of groups and friends), hidden ones included, sorted by name; a tap opens the
 * settings of that home.
 */
public class SettingsGroupHomeListActivity extends BaseActivity
{
    /**
     * Same order and size as the adapter's labels; the click handler relies on this to turn a row
     * position into its home.
     */
    private final List<GroupModel> homes = new ArrayList<GroupModel>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Header header = new Header(this);
        header.setTitle(R.string.home_menu_groups);
        root.addView(header);
        ListView listView = new ListView(this);
        // Starts empty; rows only appear once the first load in onResume finishes.
        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // The position indexes homes directly, which holds because onPostExecute replaces
                // homes and the adapter labels in the same order.
                GroupModel home = homes.get(position);
                // Passes true for fromList, so the home's settings know they were opened from this
                // list.
                startActivity(SettingsGroupHomeActivity.createIntent(SettingsGroupHomeListActivity.this, home.homeId, home.isGroup, true));
            }
        });
        // Height 0 with weight 1 makes the list take all the space left under the header.
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1F));
        setContentView(root);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Runs on every resume, not only at creation, so changes made in a home's settings screen
        // show up on return.
        new AsyncTask<Void, Void, List<GroupModel>>() {
            @Override
            protected List<GroupModel> doInBackground(Void... params)
            {
                List<GroupModel> contacts = new ArrayList<GroupModel>();
                // The contacts list is handed to the call and added after the returned list, which
                // may be null and is then skipped.
                List<GroupModel> groups = GroupHomeDao.listHomesInto(contacts);
                List<GroupModel> all = new ArrayList<GroupModel>();
                if (groups != null) {
                    all.addAll(groups);
                }
                all.addAll(contacts);
                // Collections.sort is stable, so homes with equal names keep their order: entries
                // from the returned list stay ahead of those in contacts.
                Collections.sort(all, new Comparator<GroupModel>() {
                    @Override
                    public int compare(GroupModel a, GroupModel b)
                    {
                        // Falls back to the home id when there is no title; "alpha" sorts before
                        // "Beta" because case is ignored.
                        String nameA = a.title != null ? a.title : a.homeId;
                        String nameB = b.title != null ? b.title : b.homeId;
                        return nameA.compareToIgnoreCase(nameB);
                    }
                });
                return all;
            }

            @Override
            protected void onPostExecute(List<GroupModel> result)
            {
                // Does not touch the views of a screen that is closing.
                if (isFinishing()) {
                    return;
                }
                homes.clear();
                homes.addAll(result);
                adapter.clear();
                for (GroupModel home : result) {
                    // Uses the same title-or-id fallback as the sort, so the shown labels appear
                    // in sorted order.
                    adapter.add(home.title != null ? home.title : home.homeId);
                }
                adapter.notifyDataSetChanged();
            }
        }.execute();
    }
}
