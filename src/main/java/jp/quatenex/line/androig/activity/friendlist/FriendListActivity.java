package jp.quatenex.line.androig.activity.friendlist;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.linecorp.rxeventbus.Subscribe;
import com.linecorp.rxeventbus.SubscriberType;

import jp.quatenex.line.androig.LineApplication;
import jp.quatenex.line.androig.activity.main.BaseMainTabFragment;
import jp.quatenex.line.androig.activity.main.TabEventBus;
import jp.quatenex.line.androig.util.ThreadPools;

import unnamed.BadgeUpdater;
import unnamed.ContactEventBus;
import unnamed.ListTab;
import unnamed.RequestType3;

/**
 * The friends tab of the main screen: the user's own row, groups and the account's friends from
 * the contacts table. Contact and group events refresh the list in the background; a tap opens
 * the row's profile, and a tap on the selected tab scrolls back to the top.
 */
public class FriendListActivity extends BaseMainTabFragment
{
    /** Events that change the friend rows or their count. */
    public static final RequestType3[] REQUEST_TYPES = {
        RequestType3.UPDATE_PROFILE,
        RequestType3.NOTIFIED_UPDATE_PROFILE,
        RequestType3.ADD_CONTACT,
        RequestType3.UPDATE_CONTACT,
        RequestType3.BLOCK_CONTACT,
        RequestType3.UNBLOCK_CONTACT,
        RequestType3.NOTIFIED_RECOMMEND_CONTACT,
        RequestType3.NOTIFIED_UNREGISTER_USER,
        RequestType3.NOTIFIED_REGISTER_USER,
    };

    /** Group events: the list is updated, and the friend request badge with it. */
    static final RequestType3[] GROUP_REQUEST_TYPES = {
        RequestType3.CREATE_GROUP,
        RequestType3.UPDATE_GROUP,
        RequestType3.NOTIFIED_UPDATE_GROUP,
        RequestType3.NOTIFIED_INVITE_INTO_GROUP,
        RequestType3.LEAVE_GROUP,
        RequestType3.ACCEPT_GROUP_INVITATION,
        RequestType3.REJECT_GROUP_INVITATION,
        RequestType3.KICKOUT_FROM_GROUP,
        RequestType3.NOTIFIED_KICKOUT_FROM_GROUP,
        RequestType3.CANCEL_INVITATION_GROUP,
        RequestType3.NOTIFIED_CANCEL_INVITATION_GROUP,
    };

    final Handler handler = new Handler();
    /** The main screen holding this tab (both names are used by the helpers). */
    Activity ownerActivity;
    Activity hostActivity;
    FriendListAdapter listAdapter;
    ListView listView;
    FriendListPresenter presenter;
    boolean resumed;
    /** Whether the friends tab is the one shown, so a tap on it means "scroll to top". */
    boolean tabSelected;
    final TabTapHandler tabTapHandler = new TabTapHandler();

    private FriendListRefreshHandler refreshHandler;
    private FriendListUpdateHandler updateHandler;
    private NewGroupboardBadgeReceiver badgeReceiver;
    private final FriendListMainTabListener mainTabListener = new FriendListMainTabListener(this);

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        ownerActivity = activity;
        hostActivity = activity;
        tabSelected = initiallySelected;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        Context context = inflater.getContext();
        FriendListFriendView friendView = new FriendListFriendView(context);
        listView = friendView.listView;
        listAdapter = friendView.listAdapter;
        presenter = new FriendListPresenter(ownerActivity, handler,
                ((LineApplication) ownerActivity.getApplication()).getEventBus());
        // Its item click and long click listeners act through the presenter.
        friendView.setActions(presenter);
        refreshHandler = new FriendListRefreshHandler(this, handler, REQUEST_TYPES);
        updateHandler = new FriendListUpdateHandler(this, handler, GROUP_REQUEST_TYPES);
        ContactEventBus.getInstance().register(refreshHandler, REQUEST_TYPES);
        ContactEventBus.getInstance().register(updateHandler, GROUP_REQUEST_TYPES);
        badgeReceiver = new NewGroupboardBadgeReceiver(this);
        BadgeUpdater.register(context, badgeReceiver, new IntentFilter("jp.quatenex.line.androig.common.UpdatedNewGroupboardBadge"));
        TabEventBus.getInstance().register(this, mainTabListener);
        // A block or hide done from the tab's own menu posts FRIEND_LIST (RequestResultCallback).
        ((LineApplication) ownerActivity.getApplication()).getEventBus().register(this);
        return friendView;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        resumed = true;
        presenter.resume();
        // Posted so the tab is drawn first; skipped if paused again meanwhile.
        handler.post(new ResumeRefreshRunnable(this));
    }

    @Override
    public void onPause()
    {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onVisibilityChanged(boolean visible)
    {
        tabSelected = visible;
    }

    @Override
    public void onDestroyView()
    {
        ContactEventBus.getInstance().unregister(refreshHandler);
        ContactEventBus.getInstance().unregister(updateHandler);
        BadgeUpdater.unregister(ownerActivity, badgeReceiver);
        TabEventBus.getInstance().unregister(this);
        ((LineApplication) ownerActivity.getApplication()).getEventBus().unregister(this);
        presenter.release();
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Subscribe(SubscriberType.MAIN)
    public void onFriendListChanged(ListTab tab)
    {
        if (tab == ListTab.FRIEND_LIST)
        {
            updateList(false, false);
        }
    }

    /** Re-reads the rows in the background; updateBadge also recounts the friend requests. */
    final void updateList(boolean reloadGroups, boolean updateBadge)
    {
        reloadList(true, reloadGroups, updateBadge);
    }

    /**
     * clearCache marks new friends as seen and re-reads the rows (the only path that refreshes
     * the list); reloadGroups re-reads the group rows too; updateBadge recounts the requests.
     */
    final void reloadList(boolean clearCache, boolean reloadGroups, boolean updateBadge)
    {
        ThreadPools.execute(new BackgroundRefreshRunnable(this, clearCache, reloadGroups, updateBadge));
    }

    /** Redraws the rows after the adapter re-read them. */
    final void refresh()
    {
        if (listAdapter != null)
        {
            listAdapter.notifyDataSetChanged();
        }
    }

    /** A tap on the already selected friends tab: back to the top of the list. */
    final class TabTapHandler
    {
        void onTap()
        {
            if (listView != null)
            {
                listView.setSelection(0);
            }
        }
    }
}
