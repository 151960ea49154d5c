/*
 * Drives the More tab screen. It builds a MoreTabModel with its adapter and shows it in a
 * RecyclerView together with a VideoAdManager. It keeps the model current by running background
 * tasks whose callbacks write into it. Listeners for contact events, badges, stickers and
 * broadcasts are registered while the tab is shown and removed in onPause. Several refreshes
 * depend on profile, the current menu configuration, and do nothing while it is null. Server-side
 * configuration changes arrive through ProfileRefreshRunnable and profileListener, which posts to
 * the message handler.
 */
package jp.quatenex.line.androig.activity.moremenu;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.concurrent.TimeUnit;

import com.linecorp.advertise.delivery.client.view.video.VideoMode;

import jp.quatenex.line.androig.activity.main.BaseMainTabFragment;
import jp.quatenex.line.androig.activity.main.HeaderTab;
import jp.quatenex.line.androig.activity.main.MainTabEventType;
import jp.quatenex.line.androig.activity.main.TabEventBus;
import jp.quatenex.line.androig.activity.main.TabEventCallback;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.model.AppShortcut;
import jp.quatenex.line.androig.model.MoreMenuListener;
import jp.quatenex.line.androig.model.MoreTabConfig;
import jp.quatenex.line.androig.model.MoreTabModel;
import jp.quatenex.line.androig.model.ShortcutAction;
import jp.quatenex.line.androig.util.DateUtil;
import jp.quatenex.line.androig.util.DeviceUtils;
import jp.quatenex.line.androig.util.ExecutorType;
import jp.quatenex.line.androig.util.ServiceRegistry;
import jp.quatenex.line.androig.util.ThreadPools;
import jp.quatenex.myhome.android.activity.MyHomeLauncher;
import jp.quatenex.myhome.android.model.PostShareType;

import unnamed.AbstractImageLoader;
import unnamed.AccountSession;
import unnamed.AdConfig;
import unnamed.AdSlot;
import unnamed.AnalyticsTracker;
import unnamed.UpdateListener;
import unnamed.BadgeManager;
import unnamed.BadgeUpdater;
import unnamed.BuddyRecommendationLoader;
import unnamed.ConnectivityUtils;
import unnamed.ContactChangeListener;
import unnamed.ContactEventBus;
import unnamed.GeneralKey;
import unnamed.GeneralKeyValueCache;
import unnamed.ImpressionTracker;
import unnamed.Listener;
import unnamed.MoreMenuManager;
import unnamed.NeloLogger;
import unnamed.RequestType3;
import unnamed.MoreMenuUpdateListener;
import unnamed.StickerDownloader;
import unnamed.VideoAdManager;

public class MoreMenuFragment extends BaseMainTabFragment implements TabEventCallback
{
    /**
     * Event types for contactEventListener, which refreshes profile data. This listener is
     * registered only while the tab is visible.
     */
    private static final RequestType3[] contactEventTypes = new RequestType3[] { RequestType3.LEAVE_GROUP, RequestType3.BLOCK_CONTACT, RequestType3.ADD_CONTACT, RequestType3.NOTIFIED_RECOMMEND_CONTACT };
    /**
     * Only profile updates reach profileUpdateListener. It stays registered from view creation
     * until onDestroy.
     */
    private static final RequestType3[] profileEventTypes = new RequestType3[] { RequestType3.UPDATE_PROFILE };
    /**
     * Event types for contactBlockListener, which is registered and removed together with
     * contactEventListener.
     */
    private static final RequestType3[] contactBlockEventTypes = new RequestType3[] { RequestType3.ADD_CONTACT, RequestType3.UNBLOCK_CONTACT, RequestType3.BLOCK_CONTACT };
    /**
     * Created in onCreate. The task callbacks in this package write to it through this
     * package-private field.
     */
    MoreTabModel menuModel;
    BuddyRecommendationLoader menuLoader;
    private RecyclerView recyclerView;
    private MoreMenuViewHolderFactory tabAdapter;
    private AbstractImageLoader refresher;
    private ImpressionTracker tracker;
    VideoAdManager menuView;
    private VideoMode videoMode;
    long lastRefreshTime;
    /**
     * When true, the next visible-tab pass skips one ad refresh and clears the flag instead.
     */
    boolean skipNextAttach = false;
    /**
     * Ad slot handed to menuModel.refreshAds on the next visible pass, then cleared.
     */
    AdSlot pendingItem;
    /**
     * Current menu configuration. It stays null until loaded, and every refresh keyed on it is
     * skipped while it is null.
     */
    MoreTabConfig profile;
    private ViewGroup rootView;
    private MoreMenuLinkHelper linkHelper;
    /** Set once the view exists; results that arrive earlier only update the model. */
    boolean initialized;
    /**
     * The listeners below are created once per fragment, so the same objects are passed to both
     * register and unregister.
     */
    final MoreMenuMessageHandler handler = new MoreMenuMessageHandler(this);
    private final MoreMenuUpdateListener listener = new MoreMenuRefreshListener(this);
    final Listener profileListener = new ProfileChangeListener(this);
    private final ContactChangeListener contactEventListener = new FriendsUpdateHandler(this, this.handler);
    private final ContactChangeListener profileUpdateListener = new MoreMenuDataListener(this, this.handler);
    private final ContactChangeListener contactBlockListener = new MoreMenuReloadListener(this, this.handler);
    private final BroadcastReceiver receiver = new MoreMenuBroadcastReceiver(this);
    private final UpdateListener badgeListener = new MoreMenuRefreshScheduler(this);
    private final MoreMenuListener modelListener = new MoreMenuActionListener(this);

    /**
     * Broadcasting this intent, or the one from infoUpdateIntent, reaches receiver only while the
     * tab is visible. onVisibilityChanged registers the receiver for exactly these two actions.
     */
    public static Intent badgeUpdateIntent()
    {
        return new Intent("jp.quatenex.line.androig.activity.moremenu.MoreMenuActivity.INTENT_ACTION_UPDATE_BADGE");
    }

    public static Intent infoUpdateIntent()
    {
        return new Intent("jp.quatenex.line.androig.activity.moremenu.MoreMenuActivity.INTENT_ACTION_UPDATE_INFO");
    }

    /**
     * Builds the model and wires its listener and adapter before any view exists. Callbacks that
     * arrive before onCreateView therefore still have a model to write into.
     */
    @Override
    public final void onCreate(final Bundle bundle)
    {
        super.onCreate(bundle);
        menuModel = new MoreTabModel(getResources(), ServiceRegistry.INSTANCE.getDefault());
        menuModel.setListener(this.modelListener);
        refresher = new AbstractImageLoader();
        tabAdapter = new MoreMenuViewHolderFactory(baseActivity, refresher);
        menuModel.setAdapter(tabAdapter);
        menuLoader = new BuddyRecommendationLoader();
        linkHelper = new MoreMenuLinkHelper(baseActivity);
    }

    /**
     * Device type 0 always allows video ads. Type 1 allows them only while connected, and every
     * other type disables them.
     */
    private static boolean isVideoAdEnabled()
    {
        boolean connected = true;
        switch (DeviceUtils.getDeviceType())
        {
            default: {
                connected = false;
                break;
            }
            case 0: {
                break;
            }
            case 1: {
                connected = ConnectivityUtils.isConnected();
                break;
            }
        }
        return connected;
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup viewGroup, final Bundle bundle)
    {
        super.onCreateView(inflater, viewGroup, bundle);
        rootView = (ViewGroup)inflater.inflate(2130903603, viewGroup, false);
        NeloLogger.logTrace();
        // The inflated root is cast to RecyclerView, so the layout's root must be one.
        recyclerView = (RecyclerView)rootView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        ((LinearLayoutManager)recyclerView.getLayoutManager()).findLastVisibleItemPosition();
        final RecyclerView recyclerView = this.recyclerView;
        final MoreMenuRecyclerViewAccessor moreMenuRecyclerViewAccessor = new MoreMenuRecyclerViewAccessor(this, recyclerView);
        // The mode is chosen once here; onVisibilityChanged recomputes it each time the tab is
        // shown.
        videoMode = isVideoAdEnabled() ? VideoMode.ON : VideoMode.OFF;
        menuView = new VideoAdManager(this.getActivity(), moreMenuRecyclerViewAccessor, videoMode);
        tabAdapter.setItemListener(menuView);
        menuView.setListener(new MoreMenuResultListener(this));
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager)recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new MoreMenuScrollListener(this, moreMenuRecyclerViewAccessor, linearLayoutManager, recyclerView));
        recyclerView.setAdapter(tabAdapter);
        tracker = ImpressionTracker.create(AnalyticsTracker.getInstance(), this.recyclerView);
        if (!ThemeManager.getInstance().applyItem(rootView, ThemeElement.MOREMENU_VIEW, 2131691679))
        {
            rootView.setBackgroundResource(2131624262);
        }
        // Registered here rather than on resume, so profile updates are heard even while the tab
        // is hidden, until onDestroy.
        ContactEventBus.getInstance().register(this.profileUpdateListener, MoreMenuFragment.profileEventTypes);
        // Starts the first full load. initialized is set only after tab events are registered.
        reloadMenu();
        TabEventBus.getInstance().register(this, this);
        initialized = true;
        return rootView;
    }

    /**
     * Reverses what onCreate and onCreateView set up. It assumes both have run, since menuView and
     * refresher are used without null checks.
     */
    @Override
    public final void onDestroy()
    {
        super.onDestroy();
        TabEventBus.getInstance().unregister(this);
        menuView.pause();
        refresher.cancelAll();
        refresher.clearCache();
        ContactEventBus.getInstance().unregister(this.profileUpdateListener);
        // Released last, after the listener that was built around this handler has been
        // unregistered.
        handler.release();
    }

    /**
     * Delegates all its work to onVisibilityChanged, which also calls super.onResume. The argument
     * is not read there; the inherited tabVisible flag decides what happens.
     */
    @Override
    public final void onResume()
    {
        onVisibilityChanged(false);
    }

    @Override
    public final void onVisibilityChanged(boolean visible)
    {
        super.onResume();
        if (tabVisible)
        {

            final IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("jp.quatenex.line.androig.activity.moremenu.MoreMenuActivity.INTENT_ACTION_UPDATE_BADGE");
            intentFilter.addAction("jp.quatenex.line.androig.activity.moremenu.MoreMenuActivity.INTENT_ACTION_UPDATE_INFO");
            BadgeUpdater.register(baseActivity, receiver, intentFilter);
            ContactEventBus.getInstance().register(this.contactEventListener, MoreMenuFragment.contactEventTypes);
            ContactEventBus.getInstance().register(this.contactBlockListener, MoreMenuFragment.contactBlockEventTypes);
            StickerDownloader.getInstance().addListener(this.listener);
            BadgeManager.getInstance().addListener(this.badgeListener);
            tracker.start();
            menuView.start();
            // With no profile yet, only the listeners and trackers start. The data refresh waits
            // for reloadMenu to supply a profile.
            if (profile != null)
            {
                // A pending update flag from MoreMenuManager triggers a full reload. Otherwise
                // each part is refreshed separately, and a server refresh is scheduled only if
                // scheduleProfileRefresh's conditions hold.
                if (MoreMenuManager.getInstance().consumeUpdateFlag())
                {
                    this.reloadMenu();
                }
                else
                {
                    if (this.profile != null)
                    {
                        new ReloadDataTask(this).setCallback(new ApplyUpdateTask(this)).execute(this.profile);
                    }
                    refreshProfile();
                    refreshPaymentInfo();
                    refreshAccountInfo();
                    refreshMenuCategories();
                    scheduleProfileRefresh(false);
                }
                if (!AdConfig.getInstance().isDisabled())
                {
                    // skipNextAttach suppresses exactly one ad refresh. The following visible pass
                    // refreshes again with whatever pendingItem holds then.
                    if (skipNextAttach)
                    {
                        skipNextAttach = false;
                    }
                    else
                    {
                        menuModel.refreshAds(pendingItem);
                        pendingItem = null;
                    }
                }
                if (menuView != null)
                {
                    // Connectivity may have changed while the tab was hidden, so the mode is
                    // recomputed and applied only when it differs.
                    final VideoMode newMode = isVideoAdEnabled() ? VideoMode.ON : VideoMode.OFF;
                    if (this.videoMode != newMode)
                    {
                        menuView.setMode(this.videoMode = newMode);
                    }
                }
            }
            NeloLogger.clearFailureCount();
            AnalyticsTracker.getInstance().trackScreen("moretab");
        }
    }

    /**
     * Unregisters everything onVisibilityChanged registers and stops menuView and the tracker,
     * whether or not the tab was visible.
     */
    @Override
    public final void onPause()
    {
        super.onPause();
        menuView.stop();
        tracker.stop();
        BadgeUpdater.unregister(baseActivity, receiver);
        ContactEventBus.getInstance().unregister(this.contactBlockListener);
        ContactEventBus.getInstance().unregister(this.contactEventListener);
        StickerDownloader.getInstance().removeListener(this.listener);
        BadgeManager.getInstance().removeListener(this.badgeListener);
    }

    /**
     * Full reload: LoadDataTask fetches the data and ApplyResultTask applies the result. This is
     * the same chain used for the first load in onCreateView.
     */
    final void reloadMenu()
    {
        new LoadDataTask(this).setCallback(new ApplyResultTask(this)).execute();
    }

    /**
     * Passes the current profile both as the task input and to the callback, so the loaded status
     * map is applied against the configuration it was computed for.
     */
    final void refreshProfile()
    {
        if (profile != null)
        {
            new ProfileRefreshTask(this).setCallback(new ApplyMapTask(this, this.profile)).execute(this.profile);
        }
    }

    /**
     * Skipped unless the model shows the top menu, so no balance is fetched when it would not be
     * displayed.
     */
    final void refreshPaymentInfo()
    {
        if (menuModel.isTopMenuShown())
        {
            new PaymentInfoTask(this).setCallback(new BalanceUpdateCallback(this)).execute();
        }
    }

    @Deprecated
    final void refreshAccountInfo()
    {
        // Skipped unless the model shows the badge.
        if (menuModel.isBadgeShown())
        {
            new AccountInfoTask(this).setCallback(new AccountInfoCallback(this)).execute();
        }
    }

    final void refreshMenuCategories()
    {
        if (profile != null)
        {
            new MenuCategoriesTask(this, this.getActivity()).setCallback(new MenuCategoriesCallback(this)).execute();
        }
    }

    /**
     * Schedules a server refresh 500 ms later on the BASEACTIVITY executor in four cases: when
     * forced, when the device language differs from the profile's, when the cached
     * MORE_MENU_INFO_NEED_UPDATE flag is set, or when the profile's API version is below 5. For
     * example, version 4 with a matching language and the flag unset still schedules a refresh.
     */
    final void scheduleProfileRefresh(final boolean forceRefresh)
    {
        if (profile != null)
        {
            final boolean bool = GeneralKeyValueCache.getBoolean(GeneralKey.MORE_MENU_INFO_NEED_UPDATE, false);
            final String language = DateUtil.getLanguage();
            if (forceRefresh || !language.equals(profile.getLanguage()) || bool || 5L > profile.getApiVersion())
            {
                ThreadPools.getExecutor(ExecutorType.BASEACTIVITY).schedule(new ProfileRefreshRunnable(this, forceRefresh), 500L, TimeUnit.MILLISECONDS);
            }
        }
    }

    /**
     * Dispatches by target type. Unlisted target types do nothing, and ActivityNotFoundException
     * is caught and ignored.
     */
    final void openMenuItem(final AppShortcut appShortcut)
    {
        try
        {
            switch (appShortcut.getTargetType())
            {
                default:
                {
                    break;
                }
                case WEB_PAGE:
                {
                    linkHelper.openUrl(appShortcut.getTargetUrl());
                    break;
                }
                case NATIVE_APP:
                {
                    linkHelper.launchApp(appShortcut.getPackageName(), appShortcut.getMarketUrl(), appShortcut.getCampaignUrl(), appShortcut.getShortcutAction());
                    break;
                }
                case WEB_APP:
                case CATEGORY_TOP:
                {
                    // A MY_HOME shortcut opens the user's home screen with the current user id
                    // instead of following the target URL.
                    if (appShortcut.getShortcutAction() == ShortcutAction.MY_HOME)
                    {
                        MyHomeLauncher.start(baseActivity, AccountSession.getInstance().getUserId(), PostShareType.LINE_MORE);
                        break;
                    }
                    linkHelper.executeWithScheme(appShortcut.getTargetUrl());
                    break;
                }
                case OWN_VIEW:
                {
                    linkHelper.executeWithScheme(appShortcut.getTargetUrl());
                    break;
                }
            }
        }
        catch (ActivityNotFoundException ex)
        {}
    }

    @Override
    public final void onActivityResult(final int n, final int n2, final Intent intent)
    {
        // Only request code 12345 is forwarded to menuView; results with any other code are
        // dropped.
        if (n == 12345)
        {
            menuView.onActivityResult(n, n2, intent);
        }
    }

    /**
     * Tapping the More header tab while it is visible scrolls the list to the top. All other
     * events and tabs are ignored.
     */
    @Override
    public final void onTabEvent(final MainTabEventType mainTabEventType, final Object o)
    {
        switch (mainTabEventType)
        {
            case TAP_SELECTED: {
                HeaderTab headerTab = (HeaderTab) o;
                if (headerTab != null && headerTab.equals(HeaderTab.MORE) && tabVisible) {
                    recyclerView.scrollToPosition(0);
                    return;
                }
                return;
            }
            default: {
                return;
            }
        }
    }
}
