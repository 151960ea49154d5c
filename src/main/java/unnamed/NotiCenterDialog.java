/*
 * Shows the notification list as a full-screen dialog over an activity, kept as a single static
 * instance guarded by the class lock: showInstance replaces any previous one, and dismissInstance
 * or onStop drop it. onCreate builds the pull-to-refresh list and starts the first LoadTask3 on a
 * background executor; pull-down and the retry button start further loads. refreshForActivity,
 * called for the host activity, applies the outcome of a request recorded in lastRequestId and
 * pendingKey. On stop, cleanup marks every notification read, stores them, updates the badge and
 * clears TimelineManager.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.List;

import jp.quatenex.line.androig.activity.main.MainHeaderController;
import jp.quatenex.line.androig.activity.setting.SettingsBaseFragmentActivity;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.common.view.header.Header;
import jp.quatenex.line.androig.customview.ZeroView;
import jp.quatenex.line.androig.util.ExecutorType;
import jp.quatenex.line.androig.util.ThreadPools;
import jp.quatenex.myhome.android.activity.timeline.TimelineManager;
import jp.quatenex.myhome.android.model.Notification2;

public final class NotiCenterDialog extends Dialog
    implements View.OnClickListener, com.handmark.pulltorefresh.library.OnRefreshListener
{

    static volatile ToastHelper pendingLoader;
    /**
     * The one live dialog, read and written only under the NotiCenterDialog class lock.
     */
    private static NotiCenterDialog instance;
    public static final Logger6 log = new Logger6("NotiCenter", LogLevel.VERBOSE);
    /**
     * Volatile and nulled by cleanup, so after that runOnActivity and the settings click do
     * nothing.
     */
    volatile Activity activity;
    PostListAdapter adapter;
    /**
     * Outstanding list requests; onBackPressed cancels and clears both under lock.
     */
    CancellableRequest<List<Notification2>> pendingFirstList;
    String pendingKey;
    CancellableRequest<List<Notification2>> pendingSecondList;
    /**
     * Views switched by showContentAt: 0 is the list, 1 the zero view and 2 a third view, with
     * only the chosen one visible.
     */
    private View contentViews[];
    View emptyView;
    /**
     * True until onStop or cleanup; it is written under lock and read by isShowingInstance and
     * onStop.
     */
    volatile boolean isActive = true;
    /**
     * When above zero, this is the id of an item whose request result refreshForActivity still has
     * to apply, with pendingKey naming the result bundle in TimelineManager.
     */
    long lastRequestId;
    PullToRefreshListView listView;
    /**
     * The dialog's own monitor, guarding the pending requests, lastRequestId, pendingKey and
     * isActive.
     */
    final Object lock = this;
    boolean pendingDismiss = false;
    TextView subTitleView;
    Button retryButton;
    TextView titleView;
    ZeroView zeroView;

    private NotiCenterDialog(Activity activity1)
    {
        super(activity1, android.R.style.Theme_Translucent_NoTitleBar);
        activity = activity1;
        // The adapter exists before onCreate so the list can be bound there; ReadMoreTrigger is
        // given this dialog.
        adapter = new PostListAdapter(activity1, new ReadMoreTrigger(this));
    }

    /**
     * Closes and forgets the current instance. A showing dialog is dismissed, and cleanup runs
     * directly if dismiss throws; a dialog that is not showing gets cleanup directly. The static
     * field is cleared either way. Because Java monitors are reentrant, showInstance can call this
     * while already holding the class lock.
     */
    public static void dismissInstance()
    {
        synchronized (NotiCenterDialog.class)
        {
            if (instance != null)
            {
                if (instance.isShowing())
                {
                    try
                    {
                        instance.dismiss();
                    }
                    catch (Exception exception)
                    {
                        log.error("dismissNotiCenter()", exception);
                        if (instance != null)
                        {
                            instance.cleanup();
                        }
                    }
                } else
                {
                    instance.cleanup();
                }
                instance = null;
            }
        }
    }

    public static boolean isShowingInstance()
    {
        synchronized (NotiCenterDialog.class)
        {
            return instance != null && instance.isActive;
        }
    }

    /**
     * Acts only if the instance belongs to this activity. The instance is taken under the class
     * lock and then used under its own lock, so the two locks are never held together.
     */
    public static void refreshForActivity(Activity activity1)
    {
        NotiCenterDialog noticenterdialog;
        synchronized (NotiCenterDialog.class)
        {
            if (instance != null && instance.activity == activity1)
            {
                noticenterdialog = instance;
            } else
            {
                noticenterdialog = null;
            }
        }
        if (noticenterdialog != null)
        {
            synchronized (noticenterdialog.lock)
            {
                if (0L < noticenterdialog.lastRequestId)
                {
                    Bundle bundle = (Bundle)TimelineManager.getInstance().getResultMap().get(noticenterdialog.pendingKey);
                    if (bundle != null)
                    {
                        // Only a blocked user, deleted post or blinded post removes the item; any
                        // other code, or no bundle at all, just clears the record.
                        switch (ResponseCode.fromCode(bundle.getInt("serverResult")))
                        {
                        case BLOCKED_USER:
                        case DELETED_POST:
                        case BLINDED_POST:
                            if (noticenterdialog.adapter.removeItem(noticenterdialog.lastRequestId))
                            {
                                // The shortened list is stored and the view chosen again; for
                                // example, removing the last item switches to the zero view.
                                NoticenterHelper.setNotices(noticenterdialog.adapter.getItems());
                                noticenterdialog.updateEmptyState();
                            }
                            break;

                        default:
                            break;
                        }
                    }
                    // Reset so each recorded result is applied once.
                    noticenterdialog.lastRequestId = 0L;
                    noticenterdialog.pendingKey = null;
                }
            }
            // Visibility 0 is View.VISIBLE; only then are the on-screen rows whose tag is a
            // PostItemViewHolder told to update their time.
            if (noticenterdialog.listView.getVisibility() == 0)
            {
                ListView listview = (ListView)noticenterdialog.listView.getRefreshableView();
                int i = listview.getChildCount();
                for (int j = 0; j < i; j++)
                {
                    View view = listview.getChildAt(j);
                    if (view.getTag() instanceof PostItemViewHolder)
                    {
                        ((PostItemViewHolder)view.getTag()).updateTime();
                    }
                }
            }
            AnalyticsTracker.getInstance().track("timeline_notificationcenter");
        }
    }

    /**
     * Replaces any existing dialog with a new one for this activity, so at most one instance
     * exists; a null activity is logged and ignored.
     */
    public static void showInstance(Activity activity1)
    {
        if (activity1 == null)
        {
            log.warn("showNotiCenter() : activity is null.");
            return;
        }
        synchronized (NotiCenterDialog.class)
        {
            dismissInstance();
            instance = new NotiCenterDialog(activity1);
            instance.show();
        }
    }

    /**
     * Cancels both pending list loads before the normal back handling closes the dialog; clicking
     * the close view also comes here.
     */
    @Override
    public final void onBackPressed()
    {
        synchronized (lock)
        {
            if (pendingFirstList != null)
            {
                pendingFirstList.cancel(true);
                pendingFirstList = null;
            }
            if (pendingSecondList != null)
            {
                pendingSecondList.cancel(true);
                pendingSecondList = null;
            }
        }
        super.onBackPressed();
    }

    @Override
    public final void onClick(View view)
    {
        switch (view.getId())
        {
        // The close view whose height is set in onCreate.
        case 2131689807:
            onBackPressed();
            break;

        // Opens settings with extra_id 20, but only while the dialog still has an activity.
        case 2131690817:
            if (activity != null)
            {
                activity.startActivity((new Intent(activity, SettingsBaseFragmentActivity.class)).putExtra("extra_id", 20));
            }
            break;

        // The retry button; reloads with mode 2 and LoadType.ERROR_RETRY.
        case 2131691835:
            postToBackground(new LoadTask3(this, 2, LoadType.ERROR_RETRY));
            break;

        default:
            break;
        }
    }

    /**
     * Pull-down on the list reloads with the same mode 2 as retry, but with LoadType.PULL_DOWN.
     */
    @Override
    public final void onRefresh()
    {
        postToBackground(new LoadTask3(this, 2, LoadType.PULL_DOWN));
    }

    @Override
    protected final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(2130903662);
        ThemeManager.getInstance().applyThemeToView(findViewById(2131690811), ThemeElement.NOTI_CENTER2);
        DisplayUtils.setupWindow(getContext(), getWindow());
        listView = (PullToRefreshListView)findViewById(2131690781);
        listView.setMode(com.handmark.pulltorefresh.library.Mode.PULL_DOWN_TO_REFRESH);
        listView.setOnRefreshListener(this);
        listView.setShowIndicator(false);
        ((ListView)listView.getRefreshableView()).setAdapter(adapter);
        ((ListView)listView.getRefreshableView()).setRecyclerListener(adapter);
        ((ListView)listView.getRefreshableView()).setDivider(null);
        // The list starts hidden (8 is View.GONE); showContentAt makes it visible later.
        listView.setVisibility(8);
        emptyView = findViewById(2131691836);
        titleView = (TextView)findViewById(2131691158);
        subTitleView = (TextView)findViewById(2131691834);
        retryButton = (Button)findViewById(2131691835);
        retryButton.setOnClickListener(this);
        findViewById(2131690817).setOnClickListener(this);
        zeroView = (ZeroView)findViewById(2131691173);
        zeroView.setImgResource(2130841715);
        zeroView.prepareImage();
        zeroView.prepareSubTitle();
        zeroView.setSubTitleText(2131167674);
        // This order fixes the indices used by showContentAt and updateEmptyState.
        contentViews = (new View[] {
            listView, zeroView, findViewById(2131691157)
        });
        View view = findViewById(2131689807);
        FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams)view.getLayoutParams();
        // The close view's height comes from a dimension resource of the host activity, so
        // activity must still be set here.
        layoutparams.height = activity.getResources().getDimensionPixelSize(2131362087);
        view.setLayoutParams(layoutparams);
        view.setOnClickListener(this);
        ImageView imageview = (ImageView)findViewById(2131690812);
        FrameLayout.LayoutParams layoutparams1 = (FrameLayout.LayoutParams)imageview.getLayoutParams();
        // The right margin is twice the pixel value DisplayUtils.dipToPixels gives for 48dp.
        layoutparams1.rightMargin = 2 * DisplayUtils.dipToPixels(48F);
        imageview.setLayoutParams(layoutparams1);
        ImageView imageview1 = (ImageView)findViewById(2131691833);
        ThemeManager.getInstance().applyItem(imageview1, ThemeElement.ZERO_COMMON, 2131689483);
        ThemeManager.getInstance().applyItem(titleView, ThemeElement.ZERO_COMMON, 2131689484);
        ThemeManager.getInstance().applyItem(retryButton, ThemeElement.ZERO_COMMON, 2131689482);
        ThemeManager.getInstance().applyItem(retryButton, ThemeElement.ZERO_COMMON, 2131689482);
        // The first load, mode 0, runs on the background executor rather than the UI thread.
        postToBackground(new LoadTask3(this, 0));
        AnalyticsTracker.getInstance().track("timeline_notificationcenter");
        // These listeners post ToggleState false on dismiss and true on show.
        setOnDismissListener(new DismissListener(this));
        setOnShowListener(new ShowListener(this));
    }

    /**
     * Drops the static reference if it is still this dialog, then runs cleanup at most once.
     * isActive is checked again under lock, so only one caller flips it to false. If
     * dismissInstance already ran cleanup, isActive is false and this step is skipped.
     */
    @Override
    protected final void onStop()
    {
        boolean flag = false;
        synchronized (NotiCenterDialog.class)
        {
            if (instance == this)
            {
                instance = null;
            }
        }
        if (isActive)
        {
            synchronized (lock)
            {
                if (isActive)
                {
                    isActive = false;
                    flag = true;
                }
            }
            if (flag)
            {
                cleanup();
            }
        }
        super.onStop();
    }

    /**
     * With no items the zero view (index 1) is shown; otherwise the list (index 0) is shown and
     * the adapter is told to redraw.
     */
    final void updateEmptyState()
    {
        if (adapter.size() == 0)
        {
            showContentAt(1);
        } else
        {
            showContentAt(0);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Runs the task on the shared background executor, off the UI thread, so view work has to go
     * back through runOnActivity.
     */
    static void postToBackground(Runnable runnable)
    {
        ExecutorType executortype = ExecutorType.BASEACTIVITY;
        ThreadPools.getBackgroundExecutor().execute(runnable);
    }

    /**
     * The volatile field is read once into a local so a concurrent cleanup cannot null it between
     * the check and the call; after cleanup the runnable is dropped.
     */
    final void runOnActivity(Runnable runnable)
    {
        Activity activity1 = activity;
        if (activity1 != null)
        {
            activity1.runOnUiThread(runnable);
        }
    }

    /**
     * Shows only the view at index i and sets the rest to GONE. For example, i = 1 leaves the list
     * GONE, the zero view VISIBLE and the third view GONE, and an index outside 0 to 2 hides all
     * three.
     */
    final void showContentAt(int i)
    {
        for (int j = 0; j < contentViews.length; j++)
        {
            int visibility = j == i ? 0 : 8;
            ViewUtils.setVisability(contentViews[j], visibility);
        }
    }

    /**
     * Tear-down shared by onStop and dismissInstance. It marks every unread notification read and
     * stores the list only if at least one changed. It then nulls activity and sends the timeline
     * badge update once, deselects the main header view and clears TimelineManager.
     */
    void cleanup()
    {
        synchronized (lock)
        {
            isActive = false;
        }
        List<Notification2> list = adapter.getItems();
        if (ArrayUtils.isNotEmpty(list))
        {
            boolean flag = false;
            for (Notification2 notification2 : list)
            {
                if (!notification2.read)
                {
                    notification2.read = true;
                    flag = true;
                }
            }
            if (flag)
            {
                NoticenterHelper.setNotices(list);
            }
        }
        Activity activity1 = activity;
        if (activity1 != null)
        {
            activity = null;
            BadgeUpdater.update(activity1, new Intent("jp.quatenex.line.androig.common.UPDATE_BADGE_OF_TIMELINE"));
        }
        Header header = MainHeaderController.getInstance().header;
        if (header != null)
        {
            header.getSelectableView().setSelected(false);
        }
        TimelineManager.getInstance().clear();
    }

}
