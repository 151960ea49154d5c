/*
 * Builds the official account list in code and keeps its mark and count current. onCreate
 * registers a receiver for ACTION_UPDATE_BADGE, then starts both background loads. onBadgeUpdated
 * runs OfficialAccountLoader on AsyncTask's thread pool, and onBuddyListChanged starts
 * BuddyCountTask on the same pool. updateOfficialAccountBadge changes the visibility of the
 * header's right button. onDestroy unregisters the receiver and dismisses any profile dialog still
 * showing.
 */
package jp.quatenex.line.androig.activity.friendlist;

import android.content.Context;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import jp.quatenex.line.androig.activity.BaseActivity;
import jp.quatenex.line.androig.activity.profiledialog.ProfileDialog;
import jp.quatenex.line.androig.activity.profiledialog.ProfileDialogCallbacks;
import jp.quatenex.line.androig.common.view.header.Header;
import jp.quatenex.line.androig.customview.SearchBoxView;

import unnamed.OperationCallback;

/**
 * The official accounts the user is friends with, searchable by name. A tap opens the profile,
 * a long tap offers the account's actions; the header button adds more accounts.
 */
public class FriendBuddyListActivity extends BaseActivity {

    /**
     * Broadcast action that the receiver registered in onCreate listens for.
     */
    static final String ACTION_UPDATE_BADGE = "jp.quatenex.line.androig.common.UPDATE_BADGE_OF_BUDDY";

    Context context;
    Header titleBar;
    FriendListAdapter adapter;
    ProfileDialog profileDialog;
    final ProfileDialogCallbacks showListener = new ProfileDismissListener(this);
    /**
     * Created while the activity is constructed, so it posts to the main thread;
     * RefreshResultCallback receives it.
     */
    final Handler handler = new Handler();
    OperationCallback operationCallback;
    /**
     * Holds the header's right button, the same view that opens account adding;
     * updateOfficialAccountBadge changes its visibility.
     */
    private View officialAccountBadge;
    private FriendListBadgeReceiver badgeReceiver;

    /** Shows or hides the "new" mark on the add-account entry. */
    static void updateOfficialAccountBadge(FriendBuddyListActivity activity, boolean showNew) {
        // Null before onCreate has set it, and the call then does nothing.
        if (activity.officialAccountBadge != null) {
            activity.officialAccountBadge.setVisibility(showNew ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        operationCallback = new RefreshResultCallback(this, handler);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        titleBar = new Header(this);
        titleBar.setTitle(2131165707);
        titleBar.setRightButtonLabel("+");
        titleBar.setRightButtonOnClickListener(new AddOfficialAccountClickListener(this));
        officialAccountBadge = titleBar.getRightButton();
        root.addView(titleBar);
        SearchBoxView searchBox = new SearchBoxView(this);
        searchBox.setOnSearchListener(new SearchQueryListener(this));
        root.addView(searchBox);
        ListView listView = new ListView(this);
        adapter = new FriendListAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new BuddyClickListener(this));
        listView.setOnItemLongClickListener(new BuddyLongClickListener(this));
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1F));
        setContentView(root);

        badgeReceiver = new FriendListBadgeReceiver(this);
        // Paired with unregisterReceiver in onDestroy; unregistering a receiver that was never
        // registered throws IllegalArgumentException.
        registerReceiver(badgeReceiver, new IntentFilter(ACTION_UPDATE_BADGE));
        onBuddyListChanged();
        onBadgeUpdated();
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(badgeReceiver);
        // Dismissed here so the dialog does not outlive the activity's window.
        if (profileDialog != null && profileDialog.isShowing()) {
            profileDialog.dismiss();
        }
        super.onDestroy();
    }

    /** Reads the add-account entry's "new" state again, off the UI thread. */
    final void onBadgeUpdated() {
        // THREAD_POOL_EXECUTOR runs tasks in parallel, unlike AsyncTask's default serial executor,
        // so this load does not wait behind other AsyncTasks.
        AsyncTask.THREAD_POOL_EXECUTOR.execute(new OfficialAccountLoader(this));
    }

    /** Counts the accounts again for the title. */
    @SuppressWarnings("unchecked")
    final void onBuddyListChanged() {
        // Runs on the same pool as the mark load, so the two may run at once and finish in either
        // order.
        new BuddyCountTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
