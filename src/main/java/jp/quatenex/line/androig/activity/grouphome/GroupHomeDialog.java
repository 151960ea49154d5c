/*
 * Shows the user's groups in a grid dialog, kept as one static instance that show2 replaces and
 * that dismissInstance and onStop clear. register loads the group list on a background executor
 * and subscribes a broadcast receiver and a push-event listener. unregister cancels image loads
 * and drops both subscriptions; resume and pause call these two while the dialog is showing. The
 * listener classes call the static helpers here to open groups, show per-group menus and run group
 * operations. The listening flag lets background work detect teardown through
 * isFinishingOrInactive.
 */
package jp.quatenex.line.androig.activity.grouphome;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import jp.quatenex.line.androig.activity.group.GroupFormActivity;
import jp.quatenex.line.androig.activity.main.MainActivity;
import jp.quatenex.line.androig.activity.main.MainHeaderController;
import jp.quatenex.line.androig.analytics.ga.GaEvent;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.common.view.header.Header;
import jp.quatenex.line.androig.util.MainHeaderHelper;
import jp.quatenex.line.androig.util.ExecutorType;
import jp.quatenex.line.androig.util.ThreadPools;
import jp.quatenex.myhome.android.activity.MyHomeLauncher;
import jp.quatenex.myhome.android.model.PostShareType;

import unnamed.AlertDialog2;
import unnamed.AlertDialogBuilder;
import unnamed.AccountSession;
import unnamed.ChatRoom;
import unnamed.GroupTable;
import unnamed.AnalyticsTracker;
import unnamed.BadgeUpdater;
import unnamed.ContactChangeListener;
import unnamed.ContactEventBus;
import unnamed.DisplayUtils;
import unnamed.GroupModel;
import unnamed.RequestType3;

public class GroupHomeDialog extends Dialog
        implements View.OnClickListener
{
    /**
     * The contact event bus delivers only these event types to eventListener, which register
     * subscribes.
     */
    private static final RequestType3[] PUSH_EVENT_TYPES = new RequestType3[] {
        RequestType3.BLOCK_CONTACT,
        RequestType3.UNBLOCK_CONTACT,
        RequestType3.ADD_CONTACT,
        RequestType3.UPDATE_CONTACT,
        RequestType3.NOTIFIED_UPDATE_PROFILE,
        RequestType3.NOTIFIED_UNREGISTER_USER,
        RequestType3.LEAVE_GROUP,
        RequestType3.UPDATE_GROUP,
        RequestType3.ACCEPT_GROUP_INVITATION,
        RequestType3.CREATE_GROUP,
        RequestType3.NOTIFIED_UPDATE_GROUP,
        RequestType3.NOTIFIED_KICKOUT_FROM_GROUP,
        RequestType3.NOTIFIED_ACCEPT_GROUP_INVITATION,
        RequestType3.NOTIFIED_LEAVE_GROUP
    };

    /**
     * The single live dialog, read and replaced under the class lock in the static methods, and
     * set to null by onStop and dismissInstance.
     */
    private static GroupHomeDialog instance = null;

    private GridView gridView;
    private View emptyView;
    TextView headerText;
    GroupHomeListAdapter adapter;
    /**
     * Set with pendingGroupId when a group's long-press menu opens; both are cleared through
     * clearMenuDialog and clearPendingGroupId.
     */
    AlertDialog2 menuDialog;
    String pendingGroupId;
    final Handler handler = new Handler();
    boolean ignoreUpdates = false;
    /**
     * Cleared by unregister(), and by show2()/dismissInstance() before dismissing, so isFinishingOrInactive()
     * reports true for background work that finishes after teardown.
     */
    private boolean listening = true;
    private final ContactChangeListener eventListener = new DashboardEventListener(this, handler);

    Context context;
    Activity activity;
    MainHeaderHelper mainHeader;

    private BroadcastReceiver updateReceiver = new DashboardUpdateReceiver(this);

    // Helpers below are invoked by the listener classes of this dialog.
    static void startGroupOperation(GroupHomeDialog dialog, String groupId, int operation)
    {
        // mainHeader is null unless the hosting activity is a MainActivity, so progress is shown
        // only there.
        if (dialog.mainHeader != null) {
            dialog.mainHeader.showProgress();
        }
        ExecutorType type = ExecutorType.BASEACTIVITY;
        // The operation runs on the base-activity pool, off the calling thread.
        ThreadPools.getBaseActivityExecutor().execute(new GroupOperationRunnable(dialog, groupId, operation));
    }

    static void onGroupItemClick(GroupHomeDialog dialog, GroupHomeItemView holder, int position)
    {
        GroupModel item = dialog.adapter.getItem(position);
        // Item kinds are checked in order. A timeline entry opens the user's own home with the
        // GROUPS share type, a create entry opens the group form, and a group entry opens its
        // group home with its favorite state. Any other item is ignored.
        if (item.isTimelineItem()) {
            String mid = AccountSession.getInstance().getMyMid();
            MyHomeLauncher.startHome(dialog.context, mid, PostShareType.GROUPS);
        } else if (item.isCreateGroupItem()) {
            dialog.context.startActivity(GroupFormActivity.createIntent(dialog.context, false));
        } else if (item.isGroupItem()) {
            Intent intent = GroupHomeActivity.createIntent(dialog.context, holder.item.mid, isFavoriteGroup(holder.item.mid), null, PostShareType.GROUPS);
            dialog.activity.startActivity(intent);
        }
    }

    /** A group is a favorite when its row carries a favorite time. */
    private static boolean isFavoriteGroup(String groupId)
    {
        // A null id skips the table lookup. The result is true only when the row exists and its
        // joined time is positive; a time of 0L gives false.
        ChatRoom group = groupId != null ? GroupTable.getGroup(groupId) : null;
        return group != null && group.getJoinedTime() > 0L;
    }

    static void onGroupItemLongClick(GroupHomeDialog dialog, GroupHomeItemView holder, int position)
    {
        // No menu opens in edit mode or for rows that are not groups.
        if (!dialog.adapter.editMode && dialog.adapter.getItem(position).isGroupItem()) {
            AlertDialogBuilder builder = new AlertDialogBuilder(dialog.context);
            CharSequence[] items = { dialog.context.getString(2131167435), dialog.context.getString(2131167433),
                    dialog.context.getString(2131167407) };
            CharSequence[] favoriteItems = { dialog.context.getString(2131167435), dialog.context.getString(2131167436),
                    dialog.context.getString(2131167433), dialog.context.getString(2131167407) };
            String groupId = holder.item.mid;
            String groupName = holder.item.title;
            // A favorite group gets the four-item list, others the three-item list.
            // GroupMenuClickListener receives the same favorite flag together with the row
            // position.
            boolean favorite = isFavoriteGroup(groupId);
            builder.setItems(favorite ? favoriteItems : items, new GroupMenuClickListener(dialog, groupId, favorite, groupName, position));
            builder.setCancelable(true);
            builder.setOnDismissListener(new MenuDismissListener(dialog));
            AlertDialog2 menu = builder.create();
            menu.show();
            // Stored after the menu is shown, so the listener classes can reach the open menu and
            // its group.
            dialog.pendingGroupId = groupId;
            dialog.menuDialog = menu;
        }
    }

    /**
     * Always returns null.
     */
    static AlertDialog2 clearMenuDialog(GroupHomeDialog dialog)
    {
        dialog.menuDialog = null;
        return null;
    }

    /**
     * Always returns null.
     */
    static String clearPendingGroupId(GroupHomeDialog dialog)
    {
        dialog.pendingGroupId = null;
        return null;
    }

    public static void show2(Activity activity)
    {
        synchronized (GroupHomeDialog.class) {
            // An earlier instance is torn down first. listening is cleared before unregister, so a
            // loader finishing in between sees isFinishingOrInactive as true. Exceptions from that
            // teardown are swallowed, so the new dialog is still created and shown.
            if (instance != null) {
                try {
                    instance.listening = false;
                    instance.unregister();
                    instance.dismiss();
                }
                catch (Exception e) {
                }
            }
            instance = new GroupHomeDialog(activity);
            instance.show();
        }
    }

    /**
     * Dismisses and forgets the current instance; does nothing when there is none. (Named apart
     * from Dialog.hide(), which an instance method of the same name would override.)
     */
    public static void dismissInstance()
    {
        synchronized (GroupHomeDialog.class) {
            if (instance != null) {
                try {
                    instance.listening = false;
                    instance.unregister();
                    instance.dismiss();
                }
                catch (Exception e) {
                }
                // Cleared even when dismissing threw.
                instance = null;
            }
        }
    }

    public static void resume()
    {
        synchronized (GroupHomeDialog.class) {
            // Only a showing instance re-subscribes, and register also reloads the group list.
            if ((instance != null) && (instance.isShowing()))
                instance.register();
        }
    }

    public static void pause()
    {
        synchronized (GroupHomeDialog.class) {
            if ((instance != null) && (instance.isShowing()))
                instance.unregister();
        }
    }

    private GroupHomeDialog(Activity activity)
    {
        super(activity, 16973839);
        this.context = activity;
        this.activity = activity;
        // For any other activity mainHeader stays null, and startGroupOperation skips the progress
        // indicator.
        if ((activity instanceof MainActivity))
            this.mainHeader = ((MainActivity)activity).headerHelper;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(2130903348);

        ThemeManager.getInstance().applyThemeToView(findViewById(2131690811), ThemeElement.GROUP_DASHBOARD);
        DisplayUtils.applyWindowStyle(getContext(), getWindow());

        findViewById(2131690816).setOnClickListener(this);

        View content = findViewById(2131689807);
        ViewGroup.LayoutParams lp = content.getLayoutParams();
        // The content view takes a fixed height from a dimension resource; its tap acts as Back
        // through onClick.
        lp.height = context.getResources().getDimensionPixelSize(2131362087);
        content.setLayoutParams(lp);
        content.setOnClickListener(this);

        ImageView img = (ImageView)findViewById(2131690812);
        FrameLayout.LayoutParams lp2 = (FrameLayout.LayoutParams)img.getLayoutParams();
        lp2.rightMargin = DisplayUtils.dpToPx(48.0F);
        img.setLayoutParams(lp2);

        headerText = ((TextView)findViewById(2131690815));
        emptyView = findViewById(2131690821);
        gridView = ((GridView)findViewById(2131690820));

        // Each column is half the screen width, for example 540 px on a 1080 px screen.
        gridView.setColumnWidth(DisplayUtils.getScreenWidth() / 2);
        // The adapter starts empty; the GroupListLoader started by register fills it.
        adapter = new GroupHomeListAdapter(context, new ArrayList());
        gridView.setAdapter(adapter);

        gridView.setOnItemClickListener(new GroupItemClickListener(this));
        gridView.setOnItemLongClickListener(new GroupItemLongClickListener(this));
        setOnDismissListener(new DialogDismissListener(this));
        setOnShowListener(new DialogShowListener(this));

        setCanceledOnTouchOutside(true);
        // Subscribes on first creation; resume re-subscribes later while the dialog is showing.
        register();
    }

    protected final boolean isFinishingOrInactive()
    {
        // True once the activity is finishing or the dialog has unregistered.
        return (this.activity.isFinishing()) || (!this.listening);
    }

    @Override
    public void onStop()
    {
        // Deselects the header's dropdown button when one exists.
        Header header = MainHeaderController.getInstance().header;
        if (header != null)
            header.getDropdownButton().setSelected(false);
        // Unsubscribes before releasing the adapter's images. instance is then cleared without the
        // class lock, so a later dismissInstance finds nothing to dismiss.
        unregister();
        this.adapter.releaseImages();

        instance = null;
        super.onStop();
    }

    private void register() {
        // Groups reload on every registration, so resuming refreshes the grid.
        loadGroups();

        BadgeUpdater.registerReceiver(this.context, this.updateReceiver, new IntentFilter("jp.quatenex.line.androig.common.GROUPHOME_DASHBOARD_UPDATED"));

        ContactEventBus.getInstance().addListener(this.eventListener, PUSH_EVENT_TYPES);

        // listening becomes true only after both subscriptions are in place.
        listening = true;
        AnalyticsTracker.getInstance().trackScreen("timeline_groups");
    }

    private void unregister() {
        // Pending image requests are cancelled before the subscriptions are dropped.
        adapter.imageLoader.cancelAll();
        BadgeUpdater.unregisterReceiver(this.context, this.updateReceiver);
        ContactEventBus.getInstance().removeListener(this.eventListener);
        listening = false;
    }

    final void loadGroups() {
        ExecutorType type = ExecutorType.BASEACTIVITY;
        ThreadPools.getBaseActivityExecutor().execute(new GroupListLoader(this));
    }

    public final void updateEmptyView() {
        // Sets 0 (View.VISIBLE) when the adapter holds two or fewer items and 8 (View.GONE)
        // otherwise. With 2 items the empty view shows; with 3 it hides.
        emptyView.setVisibility(adapter.getCount() <= 2 ? 0 : 8);
    }

    @Override
    public void onClick(View v) {
        // A tap on the content view acts as Back. The other id opens a three-item manage menu
        // handled by ManageMenuClickListener. Any other id is ignored.
        switch (v.getId()) {
            case 2131689807:
                onBackPressed();
                break;

            case 2131690816:
                AnalyticsTracker.getInstance().trackEvent(GaEvent.GROUPS_GROUPS_MANAGE);
                AlertDialogBuilder builder = new AlertDialogBuilder(this.context);
                builder.setItems(new CharSequence[] { this.context.getString(2131167317), this.context.getString(2131167402), this.context.getString(2131167407) }, new ManageMenuClickListener(this));
                builder.setCancelable(true);
                builder.create().show();
        }
    }
}
