package jp.quatenex.line.androig.activity.grouphome;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.List;

import jp.quatenex.grouphome.android.view.BaseItemAdapter;
import jp.quatenex.grouphome.android.view.CoverPullToRefreshListView;
import jp.quatenex.grouphome.android.view.GroupHomeCoverTextView;
import jp.quatenex.grouphome.android.view.GroupHomeTabView;
import jp.quatenex.grouphome.android.view.HeaderBackground;
import jp.quatenex.grouphome.android.view.HomeHeaderView;
import jp.quatenex.grouphome.android.view.SectionListAdapter;
import jp.quatenex.grouphome.android.view.TabType;
import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.BaseActivity;
import jp.quatenex.myhome.android.model.PostShareType;

import unnamed.ChatRoom;
import unnamed.Contact2;
import unnamed.ContactEventBus;
import unnamed.HomeImageLoader;
import unnamed.HomeRecord2;
import unnamed.RequestType3;

/**
 * Home of a group or of a one-to-one chat partner: notes (timeline posts), album and member tabs
 * under a collapsing cover header. The home record is loaded by GroupHomeLoadTask and reloaded when
 * a group operation for this home arrives.
 */
public class GroupHomeActivity extends BaseActivity {

    static final String EXTRA_HOME_ID = "homeId";
    static final String EXTRA_IS_GROUP = "isGroup";
    static final String EXTRA_TAB = "tabType";
    static final String EXTRA_SHARE_TYPE = "shareType";
    static final String ACTION_RELOAD = "jp.quatenex.line.androig.grouphome.RELOAD";

    /** Height of the footer that fills an empty list; set from the screen size on create. */
    static int footerHeight;

    private static final RequestType3[] WATCHED_OPERATION_TYPES = {
            RequestType3.INVITE_INTO_GROUP,
            RequestType3.NOTIFIED_INVITE_INTO_GROUP,
            RequestType3.CANCEL_INVITATION_GROUP,
            RequestType3.NOTIFIED_CANCEL_INVITATION_GROUP,
            RequestType3.ACCEPT_GROUP_INVITATION,
            RequestType3.NOTIFIED_ACCEPT_GROUP_INVITATION,
            RequestType3.UPDATE_GROUP,
            RequestType3.NOTIFIED_UPDATE_GROUP,
            RequestType3.LEAVE_GROUP,
            RequestType3.NOTIFIED_LEAVE_GROUP,
            RequestType3.KICKOUT_FROM_GROUP,
            RequestType3.NOTIFIED_KICKOUT_FROM_GROUP,
    };

    Context context;
    Context errorContext;
    /** Main-thread handler the member action callbacks post their UI work to. */
    final Handler handler = new Handler();
    final GroupHomeParams params = new GroupHomeParams(this);
    final GroupHomeView groupHomeView = new GroupHomeViewHandler(this);
    GroupHomeLoadTask loadTask;
    boolean loaded;

    HomeRecord2 homeRecord;
    /** The home shown once a load succeeded; content is present from then on. */
    HomeRecord2 groupHome;
    ChatRoom loadedGroup;
    Contact2 contact;
    String title;
    int memberCount;
    PostShareType shareType;

    TabType tabType;
    GroupHomeTab groupHomeTab;
    TimelineTab timelineTab;
    MemberTab memberTab;
    GroupAlbumController albumController;

    GroupHomeHeaderView headerView;
    GroupHomeTabView tabView;
    GroupHomeCoverTextView coverTextView;
    GroupHomeListContainer listContainer;
    GroupHomeExtraInfoView extraInfoView;

    private GroupHomeMessageListener messageListener;
    private GroupHomeReloadReceiver reloadReceiver;

    /**
     * isGroup may be null when the caller doesn't know the home's kind; the home record decides
     * then. A null tab opens the notes tab.
     */
    public static Intent createIntent(Context context, String homeId, Boolean isGroup, TabType tabType,
            PostShareType shareType) {
        Intent intent = new Intent(context, GroupHomeActivity.class);
        intent.putExtra(EXTRA_HOME_ID, homeId);
        if (isGroup != null) {
            intent.putExtra(EXTRA_IS_GROUP, isGroup.booleanValue());
        }
        if (tabType != null) {
            intent.putExtra(EXTRA_TAB, tabType.name());
        }
        intent.putExtra(EXTRA_SHARE_TYPE, (shareType != null ? shareType : PostShareType.UNDEFINED).name());
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        errorContext = this;
        Intent intent = getIntent();
        String homeId = intent.getStringExtra(EXTRA_HOME_ID);
        // A known group is looked up locally; an unknown kind goes through sync by mid.
        if (intent.hasExtra(EXTRA_IS_GROUP)) {
            params.groupId = homeId;
            params.isMember = intent.getBooleanExtra(EXTRA_IS_GROUP, false);
        } else {
            params.groupMid = homeId;
        }
        tabType = TabType.fromName(intent.getStringExtra(EXTRA_TAB));
        shareType = PostShareType.fromName(intent.getStringExtra(EXTRA_SHARE_TYPE));
        footerHeight = getResources().getDisplayMetrics().heightPixels / 2;

        FrameLayout root = new FrameLayout(this);
        CoverPullToRefreshListView listView = new CoverPullToRefreshListView(this);
        listContainer = new GroupHomeListContainer(listView);
        root.addView(listView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        headerView = new GroupHomeHeaderView(this);
        tabView = new GroupHomeTabView(this);
        tabView.setOnSelectTabListener(new TabSelectionListener(this));
        listView.setHeaderView(headerView, true);
        listView.setTabView(tabView);
        coverTextView = new GroupHomeCoverTextView(this);
        listView.setCoverOverlayView(coverTextView);
        listView.setOnRefreshListener(new GroupHomeTabListener(this));
        listView.setRecyclerListener(new ScrapHeapListener(this));
        // Rows count from the cover header (position 0), as the tabs' onItemClick reads them.
        listView.getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (groupHomeTab != null) {
                    groupHomeTab.onItemClick(position);
                }
            }
        });
        extraInfoView = new GroupHomeExtraInfoView(this);
        root.addView(extraInfoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        FrameLayout progressFrame = new FrameLayout(this);
        progressFrame.setId(R.id.progress_frame);
        progressFrame.addView(new ProgressBar(this), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        root.addView(progressFrame, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(root);
        headerView.setRightButtonOnClickListener(new ChatHistoryClickListener(this));
        // The header's write button: writes in the open tab (a note, or photos for an album).
        headerView.setMiddleButtonOnClickListener(new GroupHomeClickListener(this));

        HomeImageLoader imageLoader = new HomeImageLoader();
        timelineTab = new TimelineTab(this, imageLoader, groupHomeView, shareType);
        memberTab = new MemberTab(this, groupHomeView);
        albumController = new GroupAlbumController(this, imageLoader, groupHomeView, shareType);
        timelineTab.onCreate();
        memberTab.onCreate();
        albumController.onCreate();

        messageListener = new GroupHomeMessageListener(this);
        ContactEventBus.getInstance().register(messageListener, WATCHED_OPERATION_TYPES);
        reloadReceiver = new GroupHomeReloadReceiver(this);
        registerReceiver(reloadReceiver, new IntentFilter(ACTION_RELOAD));
        loadGroup(0L);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (groupHomeTab != null) {
            groupHomeTab.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (groupHomeTab != null) {
            groupHomeTab.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        ContactEventBus.getInstance().unregister(messageListener);
        unregisterReceiver(reloadReceiver);
        if (loadTask != null) {
            loadTask.cancel(true);
            loadTask = null;
        }
        albumController.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (groupHomeTab != null && groupHomeTab.onActivityResult(requestCode, resultCode, data)) {
            return;
        }
        // Album uploads may finish while another tab is shown.
        if (groupHomeTab != albumController) {
            albumController.onActivityResult(requestCode, resultCode, data);
        }
    }

    /** Starts a load of the home record unless one is running; delayMillis waits first. */
    final void loadGroup(long delayMillis) {
        if (loadTask != null) {
            return;
        }
        loadTask = new GroupHomeLoadTask(this);
        loadTask.delayMillis = delayMillis;
        loadTask.execute();
    }

    /** Reload after an inline error: the home record, then the open tab. */
    final void reload() {
        loadGroup(0L);
        if (groupHomeTab != null) {
            groupHomeTab.onReload();
        }
    }

    /**
     * Shows the selected tab: stops the previous one and starts the new one. A one-to-one home has
     * no member tab, so it falls back to notes.
     */
    final void refreshTabs() {
        if (homeRecord == null) {
            return;
        }
        groupHome = homeRecord;
        if (homeRecord.isGroup) {
            loadedGroup = unnamed.GroupTable.getGroup(homeRecord.mid);
        }
        headerView.setTitle(title != null ? title : "");
        coverTextView.setCoverTitle(title);
        coverTextView.setMemberCount(homeRecord.isGroup ? Integer.valueOf(memberCount) : null);
        tabView.setTabVisibility(TabType.TAB_MEMBER, homeRecord.isGroup ? View.VISIBLE : View.GONE);
        if (tabType == null || (tabType == TabType.TAB_MEMBER && !homeRecord.isGroup)) {
            tabType = TabType.TAB_NOTE;
        }
        tabView.setSelectTab(tabType);
        GroupHomeTab next;
        switch (tabType) {
            case TAB_MEMBER:
                next = memberTab;
                break;
            case TAB_ALBUM:
                next = albumController;
                break;
            default:
                next = timelineTab;
                break;
        }
        if (groupHomeTab != null && groupHomeTab != next) {
            groupHomeTab.stopLoading();
        }
        if (groupHomeTab != next) {
            listContainer.setAdapter(next.getAdapter());
        }
        groupHomeTab = next;
        if (groupHomeTab != null) {
            groupHomeTab.startLoading();
        }
    }

    /** Header whose background fades as the cover collapses. */
    static final class GroupHomeHeaderView extends HomeHeaderView {
        private final HeaderBackground headerBackground;

        GroupHomeHeaderView(Context context) {
            super(context);
            headerBackground = new HeaderBackground(context);
            setRightButtonBackground(headerBackground);
        }

        final HeaderBackground getHeaderBackground() {
            return headerBackground;
        }
    }

    /**
     * The list under the cover: loading state, footer sizing and the extra views shown above the
     * rows.
     */
    static final class GroupHomeListContainer {
        private static final int VIEW_TYPE_COUNT = 37;
        private final CoverPullToRefreshListView listView;
        private final List<View> views = new ArrayList<View>();
        private View loadingView;
        private int footerHeight;

        GroupHomeListContainer(CoverPullToRefreshListView listView) {
            this.listView = listView;
        }

        final void setLoading(boolean loading) {
            if (loading && loadingView == null) {
                loadingView = new ProgressBar(listView.getContext());
                listView.setLoadingView(loadingView);
            }
            if (loadingView != null) {
                loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
            }
        }

        /** Ends a pull-to-refresh that is still showing. */
        final void reset() {
            if (listView.isRefreshing()) {
                listView.stopRefreshing();
            }
        }

        final void setSelection(int position) {
            listView.getListView().setSelection(position);
        }

        final int getFooterHeight() {
            return footerHeight;
        }

        final int getHeight() {
            return listView.getHeight();
        }

        final int getHeaderHeight() {
            return listView.getHeaderHeight();
        }

        /** The part of the container below the list's available area. */
        final int getBottomHeight() {
            return Math.max(0, listView.getHeight() - listView.getHeaderHeight() - listView.getAvailableHeight());
        }

        final void setFooterHeight(int height, int maxHeight, int minHeight) {
            footerHeight = height;
            listView.setFooterHeight(height, maxHeight, minHeight);
        }

        final ListView getListView() {
            return listView.getListView();
        }

        /**
         * Shows a tab's rows. The tabs' view types share one list (the notes' posts start at 9
         * and their footers end at 36), so each adapter declares them all.
         */
        final void setAdapter(BaseAdapter adapter) {
            if (adapter instanceof SectionListAdapter) {
                ((SectionListAdapter) adapter).setViewTypeCount(VIEW_TYPE_COUNT);
            } else if (adapter instanceof BaseItemAdapter) {
                ((BaseItemAdapter) adapter).setViewTypeCount(VIEW_TYPE_COUNT);
            }
            listView.getListView().setAdapter(adapter);
        }

        final void setViews(List<View> newViews) {
            views.clear();
            views.addAll(newViews);
        }
    }
}
