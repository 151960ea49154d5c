/*
 * Runs the add-friends screen: a header, four themed tabs, an auto-add panel and a list of
 * recommended and invitable people fed by AddFriendListAdapter. onResume shows the loading view,
 * registers for contact events, requeries the adapter and, when the adapter counts no SNS friends,
 * starts the friend loader. refreshListView then picks the list or the empty view from the
 * adapter's count. The auto-add panel shows either an allow button or a refresh icon, depending on
 * AppSettings.isAllowSendContact, and changing it needs a login and a confirmed send-contacts
 * choice. Server operations share one progress dialog, which also turns away new requests while it
 * is showing.
 */
package jp.quatenex.line.androig.activity.addfriend;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import jp.quatenex.line.androig.activity.BaseActivity;
import jp.quatenex.line.androig.activity.localcontactlist.LocalContactInviteActivity;
import jp.quatenex.line.androig.activity.localcontactlist.LocalContactListHelper;
import jp.quatenex.line.androig.analytics.ga.GaEvent;
import jp.quatenex.line.androig.analytics.ga.annotation.GAScreenTracking;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeItemType;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.common.view.header.Header;
import jp.quatenex.line.androig.customview.ZeroView;
import jp.quatenex.line.androig.util.ErrorDialogs;
import jp.quatenex.line.androig.util.ThreadPools;

import unnamed.AnalyticsTracker;
import unnamed.AppSettings;
import unnamed.MoreMenuManager;
import unnamed.AccessibilityHelper;
import unnamed.MessageDialogs;
import unnamed.DisplayUtils;
import unnamed.SnsException;
import unnamed.BuddySyncManager;
import unnamed.DatabaseManager;
import unnamed.DbType;
import unnamed.ContactDao;
import unnamed.MoreMenuItemType;
import unnamed.NeloLogger;
import unnamed.AccountSession;
import unnamed.NotificationPoster;
import unnamed.ContactChangeListener;
import unnamed.ContactEventBus;
import unnamed.OperationCallback;
import unnamed.OperationExecutor;
import unnamed.AddContactOperation;
import unnamed.BlockContactOperation;
import unnamed.SyncTargetUtil;
import unnamed.ListViewAutoScroller;
import unnamed.RequestType3;
import unnamed.SettingFlag;
import unnamed.StringUtils;

@GAScreenTracking(screenName = "addfriends")
public class AddfriendActivity extends BaseActivity
{
    private ListView listView;
    private View tabBar;
    /**
     * Given to the contact listener and to the search and invite callbacks, and used by
     * loadInviteRows to deliver the invite rows and then the list refresh.
     */
    final Handler uiHandler = new AddFriendMessageHandler(this);
    private View loadingView;
    ImageView autoAddRefreshImage;
    TextView autoAddDescText;
    private LinearLayout zeroViewContainer;
    private ZeroView zeroView;
    private ProgressDialog progressDialog;
    /**
     * Passed to contactLoader.loadFriends from onResume whenever the adapter holds no SNS friends.
     */
    ResultCallback contactsCallback;
    ListViewAutoScroller listScroller;
    private ViewGroup rootView;
    final OperationCallback searchCallback;
    ProgressBar autoAddProgressBar;
    final OperationCallback inviteCallback;
    View autoAddAllowButton;
    TextView autoAddText;
    AddFriendListAdapter recommendAdapter;
    /**
     * Built by the first syncContacts call and then reused, so the flag given to its constructor
     * is the one from that first call; for example, a first call with (false, false) keeps false
     * even when a later call passes true.
     */
    private OperationCallback syncCallback;
    private AddFriendMenuHandler menuHandler;
    /**
     * onResume registers the contact listener for these event types and onPause unregisters it, so
     * list updates arrive only while the screen is in front.
     */
    private static final RequestType3[] CONTACT_OPERATION_TYPES = {RequestType3.BLOCK_CONTACT, RequestType3.UNBLOCK_CONTACT, RequestType3.ADD_CONTACT, RequestType3.NOTIFIED_UPDATE_PROFILE, RequestType3.NOTIFIED_UNREGISTER_USER, RequestType3.NOTIFIED_RECOMMEND_CONTACT};
    Handler handler;
    /**
     * showEmptyView shows the zero view only while this is true; onPause and the friend load in
     * onResume clear it, so the empty view cannot appear before the data is known.
     */
    boolean emptyStateReady;
    /**
     * Set true by each onResume; while it is true, the next pause empties the adapter unless the
     * user left with the back key.
     */
    boolean shouldRefresh;
    boolean isResumed;
    private View.OnClickListener tabClickListener;
    jp.quatenex.line.androig.activity.profiledialog.ProfileDialog profileDialog;
    boolean autoAddEnabled;
    FriendListLoader contactLoader;
    private final ContactChangeListener contactChangeListener;
    /**
     * onActivityResult reacts only to results carrying this code.
     */
    private final int loginRequestCode;
    /**
     * Set by the back key in onKeyDown; once set, onPause no longer empties the list.
     */
    boolean backPressed;
    long lastUpdateTime;
    private AdapterView.OnItemLongClickListener itemLongClickListener;
    private final AdapterView.OnItemClickListener itemClickListener;
    private Handler adapterHandler;
    View autoAddButton;
    
    /**
     * Every listener and callback is created once per activity here, each holding the activity;
     * onCreate later wires them to the views.
     */
    public AddfriendActivity() {
        this.handler = new Handler();
        this.loginRequestCode = 100;
        this.emptyStateReady = false;
        this.shouldRefresh = true;
        this.backPressed = false;
        this.lastUpdateTime = 0L;
        this.contactChangeListener = new ContactListCallback(this, this.uiHandler);
        this.contactsCallback = new FriendListLoadCallback(this);
        this.itemClickListener = new RecommendedItemClickListener(this);
        this.menuHandler = new SnsFriendsActions(this);
        this.tabClickListener = new AddFriendTabClickListener(this);
        this.searchCallback = new FriendInfoHandler(this, this.uiHandler);
        this.inviteCallback = new NotifyInviteHandler(this, this.uiHandler);
        this.itemLongClickListener = new RecommendedItemLongClickListener(this);
        this.adapterHandler = new RecommendationMessageHandler(this);
    }
    
    /**
     * The id extra is added only when it is non-empty; handleIntent later opens that user's
     * profile dialog.
     */
    public static Intent createIntent(final Context context, final String s) {
        final Intent intent = new Intent(context, AddfriendActivity.class);
        if (StringUtils.isNotEmpty(s)) {
            intent.putExtra("AddfriendActivity.mid", s);
        }
        return intent;
    }
    
    @Override
    protected void onActivityResult(final int n, final int n2, final Intent intent) {
        super.onActivityResult(n, n2, intent);
        // The panel is redrawn and the send-contact confirmation recorded only for the login
        // request's result, and only if a login now exists.
        if (AccountSession.getInstance().isLoggedIn() && n == this.loginRequestCode) {
            this.updateAutoAddView();
            AppSettings.confirmSendContact();
        }
    }
    
    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.rootView = (ViewGroup)this.getLayoutInflater().inflate(2130903070, null);
        super.setContentView(this.rootView);
        NeloLogger.logTrace();
        final Header header = (Header)this.findViewById(2131689493);
        header.setTitle(this.getString(2131168425));
        header.setRightButtonIcon(2130838876);
        header.setRightButtonContentDescription(this.getString(2131165381));
        header.setRightButtonOnClickListener(new SettingsShortcutClickListener(this));
        (this.tabBar = this.findViewById(2131689761)).setVisibility(View.VISIBLE);
        final LinearLayout linearLayout = (LinearLayout)this.findViewById(2131689737);
        linearLayout.setVisibility(View.VISIBLE);
        // Icons and label strings are paired by index, giving one tab per pair; each tab's tag is
        // its index so the shared tabClickListener can tell the tabs apart.
        final int[] array = { 2130838703, 2130838710, 2130838712, 2130838711 };
        final int[] array2 = { 2131166910, 2131169258, 2131169261, 2131169254 };
        final ThemeElement friend_TAB_ITEM = ThemeElement.ADD_FRINED_TAB_ITEM;
        final ThemeElement friend_TAB_ICON = ThemeElement.ADD_FRINED_TAB_ICON;
        final int length = array.length;
        for (int i = 0; i < length; ++i) {
            final LinearLayout linearLayout2 = (LinearLayout)View.inflate(this.context, 2130903075, null);
            if (linearLayout2 != null) {
                // The theme's background is tried first; the built-in background is set only when
                // the theme applied nothing.
                boolean b = ThemeManager.getInstance().applyThemeToView(linearLayout2, friend_TAB_ITEM);
                if (!b) {
                    linearLayout2.setBackgroundResource(2130840373);
                }
                final ImageView imageView = (ImageView)linearLayout2.findViewById(2131689781);
                if (imageView != null) {
                    final int intValue = array[i];
                    // Same fallback as for the background: the plain icon is used only when the
                    // theme supplies none.
                    b = ThemeManager.getInstance().applyItem(imageView, friend_TAB_ICON, intValue);
                    if (!b) {
                        imageView.setImageResource(intValue);
                    }
                }
                final TextView textView = (TextView)linearLayout2.findViewById(2131689782);
                textView.setVisibility(View.VISIBLE);
                if (textView != null) {
                    textView.setText(array2[i]);
                }
                linearLayout2.setTag(i);
                linearLayout2.setOnClickListener(this.tabClickListener);
                // Width and height are MATCH_PARENT (-1) with weight 1, so the tabs share the row
                // evenly.
                linearLayout.addView(linearLayout2, new LinearLayout.LayoutParams(-1, -1, 1.0f));
            }
        }
        final View viewById = this.findViewById(2131689749);
        viewById.setOnClickListener(new CreateGroupClickListener(this));
        ThemeManager.getInstance().applyThemeToView(viewById, ThemeElement.ADD_FRINED_TAB_ADDGROUP);
        (this.autoAddAllowButton = this.findViewById(2131689745)).setOnClickListener(new AutoAddAllowClickListener(this));
        (this.autoAddRefreshImage = (ImageView)this.findViewById(2131689746)).setOnClickListener(new AutoAddRefreshClickListener(this));
        this.autoAddProgressBar = (ProgressBar)this.findViewById(2131689747);
        this.autoAddText = (TextView)this.findViewById(2131689744);
        this.autoAddDescText = (TextView)this.findViewById(2131689743);
        final View viewById2 = this.findViewById(2131689738);
        ThemeManager.getInstance().applyThemeToView(viewById2, ThemeElement.ADD_FRINED_TAB_AUTOADDFRIEND);
        this.autoAddButton = this.findViewById(2131689741);
        // The auto-add area takes the background color themed for the add-group element, if the
        // theme defines one.
        final Map<ThemeItemType, Integer> colorMap = ThemeManager.getInstance().getColorMap(ThemeElement.ADD_FRINED_TAB_ADDGROUP, 2131689749);
        if (colorMap != null && colorMap.containsKey(ThemeItemType.BG_COLOR)) {
            viewById2.setBackgroundColor(colorMap.get(ThemeItemType.BG_COLOR));
        }
        // The list area's background follows the common list theme, again only when that color is
        // defined.
        final Map<ThemeItemType, Integer> colorMap2 = ThemeManager.getInstance().getColorMap(ThemeElement.LIST_COMMON, 2131689748);
        if (colorMap2 != null && colorMap2.containsKey(ThemeItemType.BG_COLOR)) {
            this.findViewById(2131689755).setBackgroundColor(colorMap2.get(ThemeItemType.BG_COLOR));
        }
        AccessibilityHelper.getInstance();
        AccessibilityHelper.setDescriptionRes(this.autoAddRefreshImage, 2131165446);
        this.listView = (ListView)this.findViewById(2131689759);
        AccountSession.getInstance().setLocale(Locale.CHINA);
        this.listView.setDividerHeight(0);
        this.listView.setDivider(null);
        this.listView.setOnItemClickListener(this.itemClickListener);
        this.listView.setOnItemLongClickListener(this.itemLongClickListener);
        this.recommendAdapter = new AddFriendListAdapter(this, this.adapterHandler);
        this.listView.setAdapter(this.recommendAdapter);
        this.zeroViewContainer = (LinearLayout)this.findViewById(2131689758);
        this.loadingView = this.findViewById(2131689757);
        this.listScroller = new ListViewAutoScroller(this.listView);
        // Read once at creation; the panel itself is redrawn from AppSettings each time.
        this.autoAddEnabled = AppSettings.isAllowSendContact();
        ThemeManager.getInstance().applyThemeToActivity(this, ThemeElement.VIEW_COMMON);
        ThemeManager.getInstance().applyThemeToActivity(this, ThemeElement.LIST_COMMON);
        ThemeManager.getInstance().applyItem(this.tabBar, ThemeElement.MAIN_TAB_BAR, 2131690019);
        this.contactLoader = new FriendListLoader();
        // An id in the launching intent opens its profile dialog before the panel is first drawn.
        this.handleIntent(this.getIntent());
        this.updateAutoAddView();
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The adapter is suspended first, so refreshListView does nothing after this point.
        if (this.recommendAdapter != null) {
            this.recommendAdapter.suspend();
            this.recommendAdapter.beginRefresh();
        }
        // Only rows currently attached to the list are reached; each releases its avatar image.
        for (int i = 0; i < this.listView.getChildCount(); ++i) {
            final View child = this.listView.getChildAt(i);
            if (child != null && child instanceof RecommendListRowView) {
                final RecommendListRowView view = (RecommendListRowView)child;
                view.releaseResources();
            }
        }
        this.setupDecorView();
    }
    
    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        this.handleIntent(intent);
    }
    
    @Override
    protected void onPause() {
        super.onPause();
        ContactEventBus.getInstance().unregister(this.contactChangeListener);
        // After a pause not caused by the back key, a finishing activity or a pending refresh gets
        // an empty adapter and a cleared emptyStateReady, so the next onResume rebuilds
        // everything.
        if (!this.backPressed && this.recommendAdapter != null && (this.isFinishing() || this.shouldRefresh)) {
            this.emptyStateReady = false;
            this.recommendAdapter.applyGroups((List)null);
        }
        this.listScroller.stop();
        this.isResumed = false;
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        NotificationPoster.cancelNotificationById(15880003);
        this.isResumed = true;
        // The loading view replaces both the list and the zero view until refreshListView or a
        // loader chooses one of them.
        this.zeroViewContainer.setVisibility(View.GONE);
        this.listView.setVisibility(View.GONE);
        this.loadingView.setVisibility(View.VISIBLE);
        ContactEventBus.getInstance().register(this.contactChangeListener, AddfriendActivity.CONTACT_OPERATION_TYPES);
        this.refreshListView();
        // emptyStateReady is cleared before the load starts so the zero view stays hidden until
        // the loader's callback has run.
        if (this.recommendAdapter != null && AddFriendListAdapter.getSnsFriendCount() == 0 && this.contactLoader != null) {
            this.emptyStateReady = false;
            this.contactLoader.loadFriends(this.contactsCallback);
        }
        this.loadInviteRows();
        this.shouldRefresh = true;
        NeloLogger.clearFailureCount();
        // While an auto-add request is running, its spinner is left in place instead of being
        // replaced by the idle panel, and no view event is tracked.
        if (this.autoAddProgressBar.getVisibility() != View.VISIBLE) {
            this.updateAutoAddView();
            AnalyticsTracker.getInstance().track(AppSettings.isAllowSendContact() ? GaEvent.FRIENDS_AUTOADD_VIEW_ON : GaEvent.FRIENDS_AUTOADD_VIEW_OFF);
        }
    }
    
    private boolean handleIntent(final Intent intent) {
        boolean b = false;
        if (intent != null) {
            b = this.showProfileDialog(intent.getStringExtra("AddfriendActivity.mid"));
        }
        return b;
    }
    
    /**
     * Any open profile dialog is dismissed first, and an IllegalArgumentException from that
     * dismissal is ignored. The method returns true for every non-empty id, even if
     * createForUserId returns null and nothing is shown.
     */
    private boolean showProfileDialog(final String s) {
        final boolean notEmpty = StringUtils.isNotEmpty(s);
        if (notEmpty) {
            if (this.profileDialog != null) {
                try {
                    this.profileDialog.dismiss();
                }
                catch (IllegalArgumentException ex) {
                }
            }
            if ((this.profileDialog = jp.quatenex.line.androig.activity.profiledialog.ProfileDialog.createForUserId(this, s)) != null) {
                this.profileDialog.setOnShowListener2(new DismissProfileDialogCallback(this));
                this.profileDialog.show();
            }
        }
        return notEmpty;
    }
    
    /**
     * With no login, a confirm dialog is shown and false is returned, so callers stop there.
     */
    private boolean ensureLoggedIn() {
        final boolean b = AccountSession.getInstance().isLoggedIn();
        if (!b) {
            jp.quatenex.line.androig.common.view.DialogUtils.createConfirmDialog(this.context, null, this.getString(2131168742), Integer.valueOf(2131168741), new LauncherClickListener(this), Integer.valueOf(2131166189), null).show();
        }
        return b;
    }
    
    private void showSendContactConfirmDialog() {
        jp.quatenex.line.androig.common.view.DialogUtils.createConfirmDialog(this.context, null, this.getString(2131168734), Integer.valueOf(2131166507), new ExitClickListener(this), Integer.valueOf(2131166528), null).show();
    }
    
    /**
     * Three cases: if sending contacts is allowed, the flag is synced to false; if it is off but
     * already confirmed, it is synced to true; if it was never confirmed, the confirmation dialog
     * is asked first.
     */
    final void toggleAutoAdd() {
        if (this.ensureLoggedIn()) {
            if (AppSettings.isAllowSendContact()) {
                this.syncContacts(false, false);
            }
            else if (AppSettings.isConfirmedSendContact()) {
                this.syncContacts(true, true);
            }
            else {
                this.showSendContactConfirmDialog();
            }
        }
    }
    
    /**
     * The user agreed in the send-contacts dialog: contact sync is switched on, as for a
     * confirmed toggle.
     */
    static void confirmSendContacts(final AddfriendActivity activity) {
        activity.syncContacts(true, true);
    }

    /** The auto-add request ended: its spinner goes away; updateAutoAddView restores the rest. */
    final void finishAutoAddRequest() {
        this.showLoading(false);
    }

    /**
     * The address book's people with a phone number become the SMS invite rows (message 3);
     * then the list, or the empty view, is chosen again with them counted.
     */
    final void loadInviteRows() {
        ThreadPools.execute(new Runnable() {
            @Override
            public void run() {
                uiHandler.sendMessage(uiHandler.obtainMessage(3, LocalContactListHelper.loadContacts(AddfriendActivity.this, false)));
                // Posted to the same handler after message 3 was sent, so the refresh runs after
                // that message is handled; it is skipped once the activity is finishing.
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!isFinishing()) {
                            refreshListView();
                        }
                    }
                });
            }
        });
    }

    /**
     * Unlike toggleAutoAdd, this does not look at the current allow setting: a logged-in,
     * confirmed user always starts the recommendation sync.
     */
    final void requestAutoAdd() {
        if (this.ensureLoggedIn()) {
            if (AppSettings.isConfirmedSendContact()) {
                this.loadRecommendList(false);
            }
            else {
                this.showSendContactConfirmDialog();
            }
        }
    }
    
    /**
     * The first argument becomes the string "true" or "false" written to the contact-sync privacy
     * flag; the second goes only to the result handler. The spinner is shown before the request
     * starts.
     */
    private void syncContacts(final boolean b, final boolean b2) {
        this.showLoading(true);
        this.activityHelper.beginWork();
        final OperationExecutor instance = OperationExecutor.getInstance();
        final SettingFlag private_SYNC_CONTACTS = SettingFlag.PRIVACY_SYNC_CONTACTS;
        final String value = String.valueOf(b);
        if (this.syncCallback == null) {
            this.syncCallback = new AutoAddResultHandler(this, this.handler, b2);
        }
        instance.execute(new SyncTargetUtil(private_SYNC_CONTACTS, value, this.syncCallback));
    }
    
    /**
     * While loading, both panel buttons are hidden and the button gets a text with no icon or
     * click listener, so the panel cannot be tapped. Turning loading off only hides the spinner,
     * so updateAutoAddView must be called to restore the rest.
     */
    private void showLoading(final boolean b) {
        if (b) {
            this.autoAddProgressBar.setVisibility(View.VISIBLE);
            this.autoAddAllowButton.setVisibility(View.INVISIBLE);
            this.autoAddRefreshImage.setVisibility(View.INVISIBLE);
            this.setAutoAddButton(2131165670, 0, null);
        }
        else {
            this.autoAddProgressBar.setVisibility(View.INVISIBLE);
        }
    }
    
    /**
     * When allowed, the panel shows the refresh icon, the description and a button with an icon
     * that opens settings. Otherwise it shows the allow button, and the text button gets no
     * listener.
     */
    final void updateAutoAddView() {
        if (AppSettings.isAllowSendContact()) {
            this.autoAddAllowButton.setVisibility(View.INVISIBLE);
            this.autoAddRefreshImage.setVisibility(View.VISIBLE);
            this.autoAddDescText.setVisibility(View.VISIBLE);
            this.setAutoAddButton(2131165669, 2130837592, new AutoAddSettingsClickListener(this));
        }
        else {
            this.autoAddAllowButton.setVisibility(View.VISIBLE);
            this.autoAddRefreshImage.setVisibility(View.INVISIBLE);
            this.autoAddDescText.setVisibility(View.INVISIBLE);
            this.setAutoAddButton(2131165668, 0, null);
        }
    }
    
    /**
     * The second argument only decides whether an icon is shown; a non-zero value always loads the
     * same drawable.
     */
    private void setAutoAddButton(final int n, final int n2, final View.OnClickListener onClickListener) {
        Drawable drawable;
        if (n2 != 0) {
            drawable = this.getResources().getDrawable(2130837592);
            final Map<ThemeItemType, Integer> colorMap = ThemeManager.getInstance().getColorMap(ThemeElement.ADD_FRINED_TAB_AUTOADDFRIEND, 2131689744);
            if (colorMap != null && colorMap.containsKey(ThemeItemType.TEXT_COLOR)) {
                // The icon is tinted with the theme's text color, when one is defined, so it
                // matches the label.
                drawable.setColorFilter(colorMap.get(ThemeItemType.TEXT_COLOR), PorterDuff.Mode.SRC_ATOP);
            }
            // setCompoundDrawables uses the drawable's own bounds, so they are set to the
            // intrinsic size here; without this the icon would not show.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            this.autoAddText.setCompoundDrawablePadding(DisplayUtils.dpToPx(4.0f));
        }
        else {
            drawable = null;
        }
        this.autoAddText.setCompoundDrawables(null, null, drawable, null);
        this.autoAddButton.setOnClickListener(onClickListener);
        this.autoAddText.setText(n);
    }
    
    /**
     * The spinner is shown only if startSync returns without throwing; an SnsException shows a
     * message and leaves the panel unchanged.
     */
    final void loadRecommendList(final boolean b) {
        try {
            BuddySyncManager.getInstance().startSync(false, new AddFriendCallback(this, b, (byte)0), false);
            this.showLoading(true);
        }
        catch (SnsException ex) {
            MessageDialogs.showMessage(this.context, 2131168605, null);
        }
    }
    
    @Override
    public boolean onKeyDown(final int n, final KeyEvent keyEvent) {
        // Key code 4 is the Android back key. It marks the recommendations as first read, clears
        // the tab badge and sets backPressed before the normal back handling runs.
        if (n == 4) {
            ContactDao.markRecommendedFirstRead(DatabaseManager.getWritableDatabase2(DbType.MAIN));
            MoreMenuManager.getInstance();
            MoreMenuManager.resetTabBadge(MoreMenuItemType.ADD_FRIENDS);
            this.backPressed = true;
        }
        return super.onKeyDown(n, keyEvent);
    }
    
    final void showError(final Throwable t) {
        if (t != null) {
            ErrorDialogs.show(this, t, null);
        }
        else {
            jp.quatenex.line.androig.common.view.DialogUtils.showAlert(this, null);
        }
    }
    
    final void addFriendRequest(final String s, final OperationCallback operationCallback) {
        // The operation starts only if a new progress dialog was just shown; a request made while
        // the dialog is up gets an alert instead.
        if (this.showProgressDialog()) {
            OperationExecutor.getInstance().execute(new BlockContactOperation(s, operationCallback));
        }
        else {
            jp.quatenex.line.androig.common.view.DialogUtils.showAlert(this, null);
        }
    }
    
    final void fetchFriendInfo(final String s) {
        // Same rule as addFriendRequest: one operation per showing of the progress dialog.
        if (this.showProgressDialog()) {
            OperationExecutor.getInstance().execute(new AddContactOperation(s, null, this.searchCallback));
        }
        else {
            jp.quatenex.line.androig.common.view.DialogUtils.showAlert(this, null);
        }
    }
    
    final void refreshListView() {
        // A suspended adapter leaves the views as they are. When the count is zero, showEmptyView
        // still needs emptyStateReady, so the loading view can stay up.
        if (!this.recommendAdapter.isSuspended()) {
            this.recommendAdapter.requery();
            if (this.recommendAdapter.getCount() == 0) {
                this.showEmptyView();
            }
            else {
                this.showFriendList();
            }
        }
    }
    
    final void showEmptyView() {
        if (this.emptyStateReady && this.recommendAdapter != null && this.recommendAdapter.getCount() == 0) {
            this.loadingView.setVisibility(8);
            this.listView.setVisibility(8);
            // The zero view is built and added only on first use; later calls just show its
            // container.
            if (this.zeroView == null) {
                this.zeroView = new ZeroView(this.context);
                this.zeroViewContainer.addView(this.zeroView);
                this.zeroView.setTitleText(2131169419);
                this.zeroView.setSubTitleText(2131169415);
                this.zeroView.setButtonText(2131169420);
                this.zeroView.setOnClickListener(new InviteContactsClickListener(this));
                this.zeroView.setImgResource(2130839119);
            }
            this.zeroViewContainer.setVisibility(View.VISIBLE);
        }
    }
    
    final void showFriendList() {
        this.loadingView.setVisibility(8);
        this.zeroViewContainer.setVisibility(8);
        this.listView.setVisibility(View.VISIBLE);
    }
    
    /**
     * Returns true only when it has created and shown a new non-cancelable dialog; it returns
     * false while one is already showing.
     */
    final boolean showProgressDialog() {
        boolean b = false;
        if (this.progressDialog == null || !this.progressDialog.isShowing()) {
            (this.progressDialog = new ProgressDialog(this)).setMessage(this.getString(2131168388));
            this.progressDialog.setCancelable(false);
            this.progressDialog.show();
            b = true;
        }
        return b;
    }
    
    final void dismissProgressDialog() {
        // While the activity is finishing, nothing is dismissed and the reference is kept.
        if (!this.isFinishing()) {
            if (this.progressDialog != null) {
                try {
                    if (this.progressDialog.isShowing()) {
                        this.progressDialog.dismiss();
                    }
                }
                catch (IllegalArgumentException ex) {
                    return;
                }
                finally {
                    // Runs even when dismiss throws and the catch returns, so the reference is
                    // always cleared after a dismissal attempt.
                    this.progressDialog = null;
                }
            }
        }
    }
    
    public void onClickInviteBySms(final View view) {
        // The clicked view's tag must be a String, or the cast fails; it is passed to the invite
        // screen.
        LocalContactInviteActivity.start(this, (String)view.getTag());
    }
    
    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        AddFriendMenuHandler.refreshChineseLocale();
        return true;
    }
    
    @Override
    public boolean onPrepareOptionsMenu(final Menu menu) {
        AddFriendMenuHandler.restoreChineseLocale();
        return true;
    }
    
    @Override
    public boolean onOptionsItemSelected(final MenuItem menuItem) {
        // Every selected item is handed to menuHandler and reported as handled.
        this.menuHandler.onMenuItemSelected(menuItem);
        return true;
    }
}
