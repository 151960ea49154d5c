/*
 * Builds and runs a full-screen popup that shows the profile of a user, a group, a contact or the
 * signed-in account. The factory methods fix a type code, and the first window focus calls
 * refreshProfile. refreshProfile reads the stored contact, picks and inflates the bottom buttons,
 * sizes the layout and fills in the name, status, phone, cover and music views. When data is
 * missing it starts a ProfileLoader request behind a loading dialog, and the static helpers let
 * callback classes update the shared package-private state. onStart registers the contact event
 * and music listeners. onStop removes them, cancels pending loads, stops music and notifies the
 * dismiss and result listeners.
 */
package jp.quatenex.line.androig.activity.profiledialog;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.ListenedDialog;
import jp.quatenex.line.androig.activity.addfriend.AddFriendSearchCallback;
import jp.quatenex.line.androig.activity.addfriend.AddFriendSearchController;
import jp.quatenex.line.androig.activity.addfriend.FriendLookupManager;
import jp.quatenex.line.androig.activity.channel.permission.ChannelAgreementResultListener;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryContext;
import jp.quatenex.line.androig.activity.localcontactlist.LocalContactListHelper;
import jp.quatenex.line.androig.analytics.ga.GaEvent;
import jp.quatenex.line.androig.analytics.ga.annotation.GAScreenTracking;
import jp.quatenex.line.androig.common.ActivityListener;
import jp.quatenex.line.androig.common.CommonBaseActivity;
import jp.quatenex.line.androig.common.access.ImageSize;
import jp.quatenex.line.androig.common.view.DialogUtils;
import jp.quatenex.line.androig.customview.friend.BadgeVariant;
import jp.quatenex.line.androig.customview.friend.FriendBadgeType;
import jp.quatenex.line.androig.customview.thumbnail.ThumbType;
import jp.quatenex.line.androig.model.MyProfile;
import jp.quatenex.line.androig.music.MusicData;
import jp.quatenex.line.androig.music.MusicListener;
import jp.quatenex.line.androig.music.MusicManager;
import jp.quatenex.line.androig.music.MusicPlayInfo;
import jp.quatenex.line.androig.music.ProfileMusic;
import jp.quatenex.line.androig.util.DeviceUtils;
import jp.quatenex.line.androig.util.ExecutorType;
import jp.quatenex.line.androig.util.ThreadPools;
import jp.quatenex.line.androig.util.PhoneNumberFormatter;
import jp.quatenex.myhome.android.activity.MyHomeLauncher;
import jp.quatenex.myhome.android.activity.myhome.MyHomeActivity;
import jp.quatenex.myhome.android.model.PostShareType;

import unnamed.AbstractImageLoader;
import unnamed.AccountSession;
import unnamed.AccountType;
import unnamed.AddContactOperation;
import unnamed.AnalyticsDispatcher;
import unnamed.AnalyticsEvent;
import unnamed.AnalyticsEventType;
import unnamed.AnalyticsTarget;
import unnamed.AppSettings;
import unnamed.Localization;
import unnamed.ArrayUtils;
import unnamed.BlockStatus;
import unnamed.BuddyDetail;
import unnamed.BuddyDetailDao;
import unnamed.ChatInfoCache;
import unnamed.ChatRoom;
import unnamed.Contact2;
import unnamed.Contact3;
import unnamed.ContactChangeListener;
import unnamed.ContactDao;
import unnamed.ContactEventBus;
import unnamed.ContactIdType;
import unnamed.ContactsHelper;
import unnamed.CoverImageLoader;
import unnamed.DatabaseManager;
import unnamed.DbType;
import unnamed.DisplayUtils;
import unnamed.GeneralKey;
import unnamed.GeneralKeyValueCache;
import unnamed.GroupTable;
import unnamed.ImageManager;
import unnamed.ListTab;
import unnamed.ListingType;
import unnamed.MyHomeStatusLoader;
import unnamed.OperationCallback;
import unnamed.OperationExecutor;
import unnamed.PermissionChecker;
import unnamed.PreferenceHelper;
import unnamed.ProfileDialogListener;
import unnamed.ProfileLoadCallback;
import unnamed.ProfileLoader;
import unnamed.RelationType;
import unnamed.RequestType3;
import unnamed.RichMenu;
import unnamed.StickerManager;
import unnamed.StringUtils;

/**
 * Automatic screen tracking is off for this dialog. refreshProfile reports views itself through
 * popupTracker.trackPopupView.
 */
@GAScreenTracking(enabled = false)
public final class ProfileDialog extends ListenedDialog implements ChannelAgreementResultListener
{
    /**
     * Set in onStart and cleared at the end of onStop, so it is non-null only while a popup is
     * started. It is volatile, so a read from another thread sees the latest instance.
     */
    public static volatile ProfileDialog current;

    /**
     * The only contact events the listener is registered for in onStart: a user unregistering and
     * a profile update.
     */
    private static final RequestType3[] eventTypes = new RequestType3[] {
            RequestType3.NOTIFIED_UNREGISTER_USER, RequestType3.NOTIFIED_UPDATE_PROFILE
    };
    /**
     * Orientation recorded by the last full refreshProfile. It stays null until then, so
     * onConfigChanged does nothing before the first build. Later code in refreshProfile and
     * showMusic unboxes it, which is safe only after it is set in the same pass.
     */
    private Boolean portrait;
    final Context context;
    AbstractImageLoader imageLoader;
    ProfileDialogView view;
    /**
     * Type code chosen by the factory. refreshProfile can change it: to 7 when userId turns out to
     * be the signed-in account's mid, and from 11 or 12 to 1 once a registered contact is found.
     */
    int type;
    final String userId;
    final String groupId;
    final String selfMid;
    /**
     * Read only for type 12. When true, setBizButton keeps the biz button hidden even if the menu
     * has a link.
     */
    private boolean hideDetail;
    boolean isFriend;
    boolean isSpecial;

    AnalyticsTarget analyticsTarget;

    /**
     * The constructor sets it to true and onWindowFocusChanged clears it, so the automatic build
     * runs once, on the first focus gain.
     */
    boolean firstShow = false;
    /**
     * Makes sure the detail fetch for an uncached official account starts once. updateContact
     * clears it so a changed contact is fetched again.
     */
    private boolean loaded = false;
    Contact3 contactInfo;
    ProfileDialogTracker popupTracker = new ProfileDialogTracker(this, (byte) 0);

    /**
     * Receiver of the cover status load, created at most once while it is null. clearImageTask
     * resets it so a later refresh can start another load.
     */
    ProfileDialogViewUpdater imageTask;

    /**
     * Details fetched from the server. loadFriendRequest searches only while this is null, and the
     * type 8/707 button choice checks its account type code.
     */
    BuddyDetail userProfile;
    private com.linecorp.rxeventbus.EventBus eventBus;

    /**
     * The autoStart value of the last playTrack call made through playMusic.
     */
    boolean musicPlaying;
    private String messageText;
    private ContactIdType defaultKind;
    /**
     * Both helpers are created lazily on first use and reused by later refreshes.
     */
    private AddFriendSearchController friendRequester;
    private FriendLookupManager friendRelation;
    /**
     * Shown while profile data loads, and separate from waitDialog, which covers user operations.
     * Its cancel listener closes the popup.
     */
    private ProgressDialog loadingDialog;
    private ActivityListener activityCallback;
    /**
     * One callback instance is reused for every friend search this dialog starts.
     */
    private AddFriendSearchCallback searchCallback = new AddFriendSearchListener(this);

    Contact2 profile;
    ChatRoom group;

    /**
     * The id given to the most recent friend search.
     */
    String lastUserId;

    /**
     * Progress dialog for operations started from the buttons. showProgress creates it and
     * dismissWaitDialog nulls it.
     */
    ProgressDialog waitDialog;

    ProfileDialogCallbacks dismissListener;
    /**
     * Built on the first group view with the long layout, then reused by later refreshes of that
     * view.
     */
    MemberListHolder groupCover;
    /** The group cover shown in the popup, opened full screen by a tap on it. */
    String groupCoverPath;
    /**
     * Only ever set to true, in updateLayoutHeight. Together with an official profile it decides
     * whether the cover gets a click listener.
     */
    boolean isSelf;
    /**
     * Recomputed on each updateLayoutHeight call. setBizButton uses it to choose the popup height
     * (487 or 401 dp) when working out the free space.
     */
    boolean isLargeScreen;
    /**
     * Decides whether the MY_HOME and home-button badges show, and whether types 9 and 10 open the
     * home screen at all in openHomeOrTimeline.
     */
    boolean showMyHome;
    ProfileDialogCallbacks showListener2;
    /** Told, when the popup closes, which profile (user or group id) it showed. */
    private ProfileDialogListener resultListener;

    /**
     * Bound to the looper of the thread that builds the dialog. The event, request and cancel
     * callbacks post UI work through it.
     */
    final Handler handler = new Handler();
    final CountDownLatch readyLatch = new CountDownLatch(1);
    /**
     * Registered in onStart and removed in onStop for the events in eventTypes. It receives this
     * dialog's handler.
     */
    private final ContactChangeListener eventListener = new ProfileEventHandler(this, handler);
    /**
     * Passed to every add-contact operation built by createRequest.
     */
    final OperationCallback requestListener = new ProfileRequestCallback(this, handler);
    ProfileMusic profileMusic;
    /**
     * Added to and removed from MusicManager only while music is enabled, matching onStart and
     * onStop.
     */
    MusicListener musicListener = new MusicPlayerListener(this);

    // Maps a player state to the state shown by the music UI.
    static int toMusicUiState(int playerState) {
        // The player's state 1 becomes UI state 4, states 2 and 3 both become 1, and any other
        // value passes through unchanged. For example 3 gives 1 and 0 gives 0.
        switch (playerState) {
            case 1:
                playerState = 4;
                break;
            case 2:
            case 3:
                playerState = 1;
                break;
            default:
                break;
        }
        return playerState;
    }

    /**
     * Gives helper classes access to the private createRequest. A null kind falls back to
     * defaultKind.
     */
    static AddContactOperation buildAddContactOperation(ProfileDialog dialog, String mid, ContactIdType kind) {
        return dialog.createRequest(mid, kind);
    }

    /**
     * The contact changed on the server: the fetched details are dropped, so the next
     * refreshProfile reads the stored contact and fetches the details again.
     */
    static void updateContact(ProfileDialog dialog) {
        dialog.userProfile = null;
        dialog.loaded = false;
    }

    /**
     * The profile music changed: the shown music is forgotten, so the next refreshProfile shows
     * the new one (without auto-play, which only the first show does).
     */
    static void updateMusic(ProfileDialog dialog) {
        // Hides the music view and drops the activity listener until showMusic runs again.
        dialog.view.setMusicViewVisible(false);
        dialog.setActivityListener(false);
    }

    static void updateMusicState(ProfileDialog dialog, int state) {
        // Forwards a UI state straight to the view. Callers are expected to have converted player
        // states already, for example with toMusicUiState.
        dialog.setMusicState(state);
    }

    static void startMusic(ProfileDialog dialog, Activity activity, int targetState, MusicData musicData) {
        // Unlike the first play in showMusic, this path passes autoStart as true. Any target state
        // other than 4 releases the player instead.
        dialog.playMusic(activity, targetState, musicData, true);
    }

    static void updateOfficialIcon(ProfileDialog dialog, Contact2 contact) {
        // Lets the event handler refresh the official badge without a full refreshProfile.
        dialog.setOfficialIcon(contact);
    }

    static void updateBizButton(ProfileDialog dialog, String userId, RichMenu menu) {
        // Called back from the relation lookup started in loadRelation, with the menu read from
        // storage and the user id.
        dialog.setBizButton(userId, menu);
    }

    static void trackButtonClick(ProfileDialog dialog, ProfileDialogButton button) {
        // Every button except UNBLOCK_ADD records a tracker click event. Paired buttons share one
        // event: BLOCK and BLOCK_RECOMMEND, UNBLOCK and UNBLOCK_RECOMMEND, and both talk buttons.
        switch (button) {
            case VOIP_VIDEO:
                dialog.popupTracker.trackClick(GaEvent.POPUP_BUTTON_VIDEOCALL);
                break;
            case ADD_FRIEND:
                dialog.popupTracker.trackClick(GaEvent.POPUP_BUTTON_ADD);
                break;
            case BLOCK:
            case BLOCK_RECOMMEND:
                dialog.popupTracker.trackClick(GaEvent.POPUP_BUTTON_BLOCK);
                break;
            case UNBLOCK:
            case UNBLOCK_RECOMMEND:
                dialog.popupTracker.trackClick(GaEvent.POPUP_BUTTON_UNBLOCK);
                break;
            case TALK_GROUP:
            case TALK_SINGLE:
                dialog.popupTracker.trackClick(GaEvent.POPUP_BUTTON_CHAT);
                break;
            case GROUP_ALBUM:
                dialog.popupTracker.trackClick(GaEvent.POPUP_BUTTON_ALBUM);
                break;
            case GROUP_NOTE:
                dialog.popupTracker.trackClick(GaEvent.POPUP_BUTTON_NOTES);
                break;
            case CANCEL_GROUP_INVITATION:
                dialog.popupTracker.trackClick(GaEvent.POPUP_BUTTON_CANCEL);
                break;
            case VOIP_VOICE:
                dialog.popupTracker.trackClick(GaEvent.POPUP_BUTTON_FREECALL);
                break;
            case EDIT_PROFILE:
                dialog.popupTracker.trackClick(GaEvent.POPUP_BUTTON_EDITPROFILE);
                break;
            case MY_HOME:
                dialog.popupTracker.trackClick(GaEvent.POPUP_BUTTON_HOME);
                break;
            case RECOMMEND:
                dialog.popupTracker.trackClick(GaEvent.POPUP_BUTTON_RECOMMEND);
                break;
            case KEEP:
                dialog.popupTracker.trackClick(GaEvent.POPUP_BUTTON_KEEP);
                break;
            default:
                break;
        }
        // Analytics events go out only when a target was set through setAnalyticsTarget, and only
        // for a subset of buttons. Block, unblock, cancel-invitation and edit-profile send no
        // analytics event. The first argument records whether a user id is present.
        if (dialog.analyticsTarget != null) {
            switch (button) {
                case VOIP_VIDEO:
                    AnalyticsDispatcher.send(new AnalyticsEvent(dialog.hasUserId(), dialog.analyticsTarget, AnalyticsEventType.VIDEO_CALL));
                    break;
                case ADD_FRIEND:
                    AnalyticsDispatcher.send(new AnalyticsEvent(dialog.hasUserId(), dialog.analyticsTarget, AnalyticsEventType.ADD_FRIENDS));
                    break;
                case TALK_GROUP:
                case TALK_SINGLE:
                    AnalyticsDispatcher.send(new AnalyticsEvent(dialog.hasUserId(), dialog.analyticsTarget, AnalyticsEventType.CHATS));
                    break;
                case GROUP_ALBUM:
                    AnalyticsDispatcher.send(new AnalyticsEvent(dialog.hasUserId(), dialog.analyticsTarget, AnalyticsEventType.ALBUM));
                    break;
                case GROUP_NOTE:
                    AnalyticsDispatcher.send(new AnalyticsEvent(dialog.hasUserId(), dialog.analyticsTarget, AnalyticsEventType.NOTE));
                    break;
                case VOIP_VOICE:
                    AnalyticsDispatcher.send(new AnalyticsEvent(dialog.hasUserId(), dialog.analyticsTarget, AnalyticsEventType.FREE_CALL));
                    break;
                case MY_HOME:
                    AnalyticsDispatcher.send(new AnalyticsEvent(dialog.hasUserId(), dialog.analyticsTarget, AnalyticsEventType.HOME));
                    break;
                case RECOMMEND:
                    AnalyticsDispatcher.send(new AnalyticsEvent(dialog.hasUserId(), dialog.analyticsTarget, AnalyticsEventType.RECOMMEND));
                    break;
                case KEEP:
                    AnalyticsDispatcher.send(new AnalyticsEvent(dialog.hasUserId(), dialog.analyticsTarget, AnalyticsEventType.KEEP));
                    break;
                default:
                    break;
            }
        }
    }

    static void reloadBuddyProfile(ProfileDialog dialog, BuddyDetail detail) {
        // Clears the old status text and shows the loading dialog before the load starts. The
        // callback receives both the dialog and the detail it reloads.
        dialog.view.clearStatusMessage();
        dialog.showLoading();
        ProfileLoader.getInstance().load(detail.mid, new BuddyProfileReloadCallback(dialog, detail));
    }

    static ProfileDialogViewUpdater clearImageTask(ProfileDialog dialog) {
        // Clears the field so the next refreshProfile may start a new cover load, and returns
        // null.
        dialog.imageTask = null;
        return null;
    }

    static ProfileMusic clearProfileMusic(ProfileDialog dialog) {
        // Clears the remembered music, so the next showMusic treats its music as shown for the
        // first time and may start playback.
        dialog.profileMusic = null;
        return null;
    }

    /**
     * Private so that only the factories, each with its own type code, can build a dialog. selfMid
     * is passed only by createWithFlag.
     */
    private ProfileDialog(Context context, int type, String userId, String groupId, Contact3 contactInfo, String selfMid)
    {
        super(context);
        // Android requires the window feature to be requested before content is set, so this order
        // matters.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        view = new ProfileDialogView(context);
        setContentView(view);
        // -1 is MATCH_PARENT in both directions, so the dialog window covers the screen. That is
        // why onTouchEvent sees taps outside the popup.
        getWindow().setLayout(-1, -1);

        this.context = context;
        this.type = type;
        this.userId = userId;
        this.groupId = groupId;
        this.contactInfo = contactInfo;
        this.selfMid = selfMid;
        firstShow = true;
        // The image loader this dialog owns. onStop cancels its requests and finalize releases it.
        imageLoader = new AbstractImageLoader();
        // Only type 12 reads whether the biz button is hidden in the chat history context. Every
        // other type leaves hideDetail false.
        if (type == 12) {
            hideDetail = ChatHistoryContext.isBizButtonHidden();
        }
    }

    private static void setBadgeVisible(View parent, boolean visible)
    {
        // A button view without the badge child is left unchanged.
        View badge = parent.findViewById(2131690994);
        if (badge != null)
        {
            badge.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Each factory fixes the type code that refreshProfile switches on. The codes are 1 mid, 2
     * group, 3 group member, 4 invitation, 6 recommendation, 7 self, 707 contact, 8 friend, 9
     * official, 10 default and 13 a user found by id; createWithFlag gives 11 or 12.
     */
    public static final ProfileDialog createForMid(Context context, String mid)
    {
        // Type 1: a user by mid. refreshProfile may switch it to 7 when the mid is the signed-in
        // account's.
        return new ProfileDialog(context, 1, mid, null, null, null);
    }

    public static final ProfileDialog createForGroup(Context context, String groupId)
    {
        return new ProfileDialog(context, 2, null, groupId, null, null);
    }

    public static final ProfileDialog createForRecommend(Context context, String mid)
    {
        return new ProfileDialog(context, 6, mid, null, null, null);
    }

    public static final ProfileDialog createForUserId(Context context, String mid)
    {
        return new ProfileDialog(context, 13, mid, null, null, null);
    }

    public static final ProfileDialog createForGroupMid(Context context, String groupId, String mid)
    {
        return new ProfileDialog(context, 3, mid, groupId, null, null);
    }

    public static final ProfileDialog ofInvitation(Context context, String mid)
    {
        return new ProfileDialog(context, 4, mid, null, null, null);
    }

    public static final ProfileDialog createForSelf(Context context)
    {
        return new ProfileDialog(context, 7, null, null, null, null);
    }

    public static final ProfileDialog createForContact(Context context, Contact3 contactInfo)
    {
        // Type 707 takes the mid from the contact, so contactInfo must be non-null. The contact is
        // kept for the case where no stored profile exists.
        return new ProfileDialog(context, 707, contactInfo.mid, null, contactInfo, null);
    }

    public static final ProfileDialog createForFriend(Context context, String mid)
    {
        return new ProfileDialog(context, 8, mid, null, null, null);
    }

    public static final ProfileDialog createForDefault(Context context)
    {
        return new ProfileDialog(context, 10, null, null, null, null);
    }

    public static ProfileDialog createForOfficial(Context context, String mid)
    {
        return new ProfileDialog(context, 9, mid, null, null, null);
    }

    public static final ProfileDialog createWithFlag(Context context, String mid, String selfMid, boolean hideMyHome)
    {
        // Types 11 and 12 are the only ones given a selfMid. When the contact is known and
        // registered, refreshProfile turns both into type 1, and selfMid then changes the buttons
        // for a matching mid.
        return new ProfileDialog(context, hideMyHome ? 12 : 11, mid, null, null, selfMid);
    }

    public final void onConfigChanged()
    {
        // Rebuilds only when the orientation really changed since the last build. Before the first
        // build portrait is null and nothing happens.
        if ((portrait != null) && (portrait.booleanValue() != isPortrait())) {
            refreshProfile();
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        // The first build waits for the window to gain focus. The flag is cleared first so later
        // focus changes, such as returning from another window, do not rebuild.
        if ((hasFocus) && (firstShow)) {
            firstShow = false;
            refreshProfile();
        }
    }

    @Override
    protected final void onStart()
    {
        // Published before registration, so outside code can find this dialog while it is started.
        current = this;
        ContactEventBus.getInstance().register(eventListener, eventTypes);
        if (MusicManager.isMusicEnabled()) {
            MusicManager.addListener(musicListener);
        }
    }

    @Override
    protected final void onStop()
    {
        // Teardown runs before the listeners are told: event listening, the wait dialog, the
        // pending profile load, image loads, the music listener and playback are stopped first.
        ContactEventBus.getInstance().unregister(eventListener);
        dismissWaitDialog();

        ProfileLoader.getInstance().cancelTask();

        if (imageLoader != null) {
            imageLoader.cancelAll();
        }
        if (MusicManager.isMusicEnabled()) {
            MusicManager.removeListener(musicListener);
        }
        stopMusic();

        // Also drops the activity lifecycle listener that showMusic registered.
        setActivityListener(false);

        // Posts ListTab.FRIEND_LIST to the event bus when the shown user is in the contact list
        // and a bus was given through setEventBus.
        if ((profile != null) && (ContactsHelper.hasContact(profile.getMid())) && (eventBus != null)) {
            eventBus.post(ListTab.FRIEND_LIST);
        }
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
        if (resultListener != null) {
            // Reports the user id, or the group id for group popups where userId is null.
            resultListener.onResult(ListingType.NONE, userId != null ? userId : groupId);
        }
        current = null;
    }

    final void stopMusic() {
        // Releases the player only when music is enabled and a non-empty profile music was shown
        // by this dialog.
        if (MusicManager.isMusicEnabled() && (profileMusic != null) && (!profileMusic.isEmpty())) {
            String musicId = profileMusic.id;
            String trackId = profileMusic.id;
            MusicManager.release();
        }
    }

    @Override
    protected final void finalize()
            throws Throwable
    {
        // Releases the image loader when the dialog object is garbage collected, as well as the
        // cancel in onStop.
        if (imageLoader != null) {
            imageLoader.release();
        }
        super.finalize();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event)
    {
        // Action 1 is MotionEvent.ACTION_UP. Because the window fills the screen, lifting a finger
        // anywhere not handled by a child view closes the popup. Other actions go to the default
        // handling.
        if (event.getAction() == 1) {
            dismiss();
        } else {
            return super.onTouchEvent(event);
        }
        return true;
    }

    public final ProfileDialog setAnalyticsTarget(AnalyticsTarget target)
    {
        // Returns this so it can be chained with a factory call.
        analyticsTarget = target;
        return this;
    }

    public final void setEventBus(com.linecorp.rxeventbus.EventBus eventBus)
    {
        this.eventBus = eventBus;
    }

    final void refreshProfile()
    {
        // The signed-in profile. It is used both to spot a userId that is the account's own and to
        // fill the self view for types 7 and 10.
        MyProfile activeAccount = AccountSession.getMyProfile();
        if (userId != null) {
            // A popup opened for one's own mid becomes type 7. In that branch profile is not
            // reloaded, so it stays null on the first build.
            if ((type != 7) && (activeAccount != null) && (activeAccount.getMid() != null) && (activeAccount.getMid().equals(userId))) {
                type = 7;
            } else {
                // The stored contact from the main database. It can be null for an unknown user,
                // in which case the later branches load from the server or show no buttons.
                profile = ContactDao.findContact(DatabaseManager.getDatabase(DbType.MAIN), userId);
                ContactsHelper.refreshContact(profile);
            }
        } else {
            profile = null;
        }

        // The official badge is updated before any branch, so it matches the profile even when the
        // not-found alert follows.
        setOfficialIcon(profile);

        // An unregistered contact hides the popup content and shows an alert whose button closes
        // the dialog.
        if ((profile != null) && (profile.getStatus().equals(BlockStatus.UNREGISTERED))) {
            showNotFound();
        } else {
            group = (groupId != null ? GroupTable.getGroup(groupId) : null);
            isFriend = ((profile != null) && (ContactDao.isFriend(profile)));
            isSpecial = ((profile != null) && (ContactDao.isSpecial(profile)));
            // An official account whose details are not cached is fetched once, behind the loading
            // dialog. Setting loaded stops a later refresh in this state from fetching again.
            if ((!loaded) && (profile != null) && (profile.isOfficialAccount()) && (!profile.isDetailCached())) {
                String userIdLocal = userId;

                view.clearStatusMessage();
                showLoading();
                ProfileLoader.getInstance().load(userIdLocal, createLoadCallback());
                loaded = true;
            } else {
                // Types 11 and 12 load from the server and stop here when the contact is unknown,
                // or normal but not registered. Otherwise they continue as type 1.
                if ((type == 11) || (type == 12)) {
                    if ((profile == null) || ((profile.getStatus().equals(BlockStatus.NORMAL)) && (profile.getRelation().equals(RelationType.NOT_REGISTERED)))) {
                        loadProfile(userId);
                        return;
                    }
                    type = 1;
                }

                ProfileDialogButton[] buttons = null;
                // Label that lets the inner status switch of types 8 and 707 leave the outer
                // switch directly.
                selectButtons:
                switch (type) {
                    case 1:
                    case 6:
                    case 9:
                    case 13:
                        // Without a stored contact, or with a null block status, buttons stay null
                        // and the bottom area is hidden.
                        if (profile != null) {
                            // True only when a selfMid was given and equals the shown contact's
                            // mid.
                            boolean selfMid = (StringUtils.isNotEmpty(this.selfMid)) && (this.selfMid.equals(profile.getMid()));
                            BlockStatus blockStatus = profile.getStatus();
                            boolean official = profile.isOfficialAccount();
                            if (blockStatus != null) {
                                switch (blockStatus) {
                                    // A recommended official account gets add, home and talk when
                                    // it accepts chats. A recommended user gets block and add.
                                    case RECOMMENDED:
                                        if (official) {
                                            if (profile.canTalk()) {
                                                buttons = new ProfileDialogButton[] { ProfileDialogButton.ADD_FRIEND, ProfileDialogButton.TALK_SINGLE, ProfileDialogButton.MY_HOME };
                                            } else
                                                buttons = new ProfileDialogButton[] { ProfileDialogButton.ADD_FRIEND, ProfileDialogButton.MY_HOME };
                                        }
                                        else {
                                            buttons = new ProfileDialogButton[] { ProfileDialogButton.BLOCK_RECOMMEND, ProfileDialogButton.ADD_FRIEND };
                                        }
                                        break;
                                    // For every blocked or deleted state, official accounts get a
                                    // home button in place of, or next to, the user actions.
                                    case BLOCKED:
                                        buttons = official ? new ProfileDialogButton[] { ProfileDialogButton.UNBLOCK, ProfileDialogButton.MY_HOME } : new ProfileDialogButton[] { ProfileDialogButton.UNBLOCK };
                                        break;
                                    case BLOCKED_RECOMMENDED:
                                        buttons = official ? new ProfileDialogButton[] { ProfileDialogButton.UNBLOCK_RECOMMEND, ProfileDialogButton.MY_HOME } : new ProfileDialogButton[] { ProfileDialogButton.UNBLOCK_RECOMMEND };
                                        break;
                                    case DELETED:
                                        buttons = official ? new ProfileDialogButton[] { ProfileDialogButton.ADD_FRIEND, ProfileDialogButton.MY_HOME } : new ProfileDialogButton[] { ProfileDialogButton.BLOCK, ProfileDialogButton.ADD_FRIEND };
                                        break;
                                    case DELETED_BLOCKED:
                                        buttons = official ? new ProfileDialogButton[] { ProfileDialogButton.ADD_FRIEND, ProfileDialogButton.MY_HOME } : new ProfileDialogButton[] { ProfileDialogButton.UNBLOCK, ProfileDialogButton.ADD_FRIEND };
                                        break;
                                    default:
                                        // Other states depend on friendship. An official friend
                                        // gets recommend and home, plus talk unless the mid is
                                        // selfMid. A user friend with a matching selfMid gets only
                                        // calls. A type 13 friend gets talk only, and any other
                                        // friend gets talk, voice and video. Non-friends get the
                                        // add choices.
                                        if (isFriend)
                                            if (official) {
                                                buttons = selfMid ? new ProfileDialogButton[] { ProfileDialogButton.RECOMMEND, ProfileDialogButton.MY_HOME } : new ProfileDialogButton[] { ProfileDialogButton.TALK_SINGLE, ProfileDialogButton.RECOMMEND, ProfileDialogButton.MY_HOME };
                                            }
                                            else if (selfMid)
                                                buttons = new ProfileDialogButton[] { ProfileDialogButton.VOIP_VOICE, ProfileDialogButton.VOIP_VIDEO };
                                            else if (type == 13)
                                                buttons = new ProfileDialogButton[] { ProfileDialogButton.TALK_SINGLE };
                                            else
                                                buttons = new ProfileDialogButton[] { ProfileDialogButton.TALK_SINGLE, ProfileDialogButton.VOIP_VOICE, ProfileDialogButton.VOIP_VIDEO };
                                        else {
                                            if (official) {
                                                if (profile.canTalk())
                                                    buttons = new ProfileDialogButton[] { ProfileDialogButton.ADD_FRIEND, ProfileDialogButton.TALK_SINGLE, ProfileDialogButton.MY_HOME };
                                                else
                                                    buttons = new ProfileDialogButton[] { ProfileDialogButton.ADD_FRIEND, ProfileDialogButton.MY_HOME };
                                            }
                                            else buttons = new ProfileDialogButton[] { ProfileDialogButton.BLOCK_RECOMMEND, ProfileDialogButton.ADD_FRIEND };
                                        }
                                        break;
                                }
                            }
                        }
                        break;
                    // Self and default popups always show edit profile, home and keep.
                    case 7:
                    case 10:
                        buttons = new ProfileDialogButton[] { ProfileDialogButton.EDIT_PROFILE, ProfileDialogButton.MY_HOME, ProfileDialogButton.KEEP };
                        break;
                    case 2:
                        buttons = new ProfileDialogButton[] { ProfileDialogButton.TALK_GROUP, ProfileDialogButton.GROUP_NOTE, ProfileDialogButton.GROUP_ALBUM };
                        break;
                    // A group member popup always offers cancel-invitation, plus home for official
                    // accounts.
                    case 3:
                        if ((profile != null) && (profile.isOfficialAccount())) {
                            buttons = new ProfileDialogButton[] { ProfileDialogButton.CANCEL_GROUP_INVITATION, ProfileDialogButton.MY_HOME };
                        } else {
                            buttons = new ProfileDialogButton[] { ProfileDialogButton.CANCEL_GROUP_INVITATION };
                        }
                        break;
                    case 4:
                        if ((profile != null) && (profile.isOfficialAccount())) {
                            if (profile.canTalk()) {
                                buttons = new ProfileDialogButton[] { ProfileDialogButton.ADD_FRIEND, ProfileDialogButton.TALK_SINGLE, ProfileDialogButton.MY_HOME };
                            } else
                                buttons = new ProfileDialogButton[] { ProfileDialogButton.ADD_FRIEND, ProfileDialogButton.MY_HOME };
                        }
                        else {
                            buttons = new ProfileDialogButton[] { ProfileDialogButton.BLOCK_RECOMMEND, ProfileDialogButton.ADD_FRIEND };
                        }
                        break;
                    // For a friend or contact, a registered normal contact gets talk and home, and
                    // a blocked one gets unblock-add and home. Every other case, a missing contact
                    // included, reaches the add choices. Talk is offered when the contact accepts
                    // chats or the fetched details have the account type checked at the end.
                    case 8:
                    case 707:
                        if (profile != null) {
                            switch (profile.getStatus()) {
                                case NORMAL:
                                    if (profile.getRelation() != RelationType.NOT_REGISTERED) {
                                        buttons = new ProfileDialogButton[] { ProfileDialogButton.TALK_SINGLE, ProfileDialogButton.MY_HOME };
                                        break selectButtons;
                                    }
                                    break;
                                case BLOCKED:
                                    buttons = new ProfileDialogButton[] { ProfileDialogButton.UNBLOCK_ADD, ProfileDialogButton.MY_HOME };
                                    break selectButtons;
                                default:
                                    break;
                            }
                            if (profile.canTalk()) {
                                buttons = new ProfileDialogButton[] { ProfileDialogButton.ADD_FRIEND, ProfileDialogButton.TALK_SINGLE, ProfileDialogButton.MY_HOME };
                                break;
                            }
                        }
                        if ((userProfile != null) && (AccountType.fromCode(userProfile.accountTypeCode) == AccountType.LINE_AT)) {
                            buttons = new ProfileDialogButton[] { ProfileDialogButton.ADD_FRIEND, ProfileDialogButton.TALK_SINGLE, ProfileDialogButton.MY_HOME };
                        }
                        else {
                            buttons = new ProfileDialogButton[] { ProfileDialogButton.ADD_FRIEND, ProfileDialogButton.MY_HOME };
                        }
                        break;
                    // Any type code without a case shows no buttons.
                    default:
                        buttons = null;
                        break;
                }

                Contact2 contact = profile;
                ChatRoom currentGroup = group;
                ProfileDialogView dialogView = view;
                // Each old button loses its icon and background drawables before the views are
                // removed, so rebuilding on orientation changes starts from an empty row.
                if (dialogView.bottomButtonArea.getChildCount() > 0) {
                    int childCount = dialogView.bottomButtonArea.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        View child = dialogView.bottomButtonArea.getChildAt(i);
                        if (child != null) {
                            ImageView childIcon = (ImageView) child.findViewById(2131690993);
                            if (childIcon != null) {
                                childIcon.setImageDrawable(null);
                                child.setBackgroundDrawable(null);
                            }
                        }
                    }
                    dialogView.bottomButtonArea.removeAllViews();
                }
                if ((buttons != null) && (buttons.length != 0)) {
                    // The literal name is Context.LAYOUT_INFLATER_SERVICE. Each button is inflated
                    // from the same layout and given its own icon, label and listener.
                    LayoutInflater inflater = (LayoutInflater) context.getSystemService("layout_inflater");
                    for (int i = 0; i < buttons.length; i++) {
                        ProfileDialogButton button = buttons[i];
                        View buttonView = inflater.inflate(2130903383, null);
                        ImageView icon = (ImageView) buttonView.findViewById(2131690993);
                        TextView label = (TextView) buttonView.findViewById(2131690995);
                        // The target mid comes from the stored contact, else from contactInfo. It
                        // stays null for self and group popups.
                        String mid = null;
                        if (profile != null) {
                            mid = profile.getMid();
                        } else if (contactInfo != null) {
                            mid = contactInfo.mid;
                        }
                        switch (button) {
                            case VOIP_VIDEO:
                                icon.setImageResource(2130840097);
                                label.setText(2131169390);
                                buttonView.setOnClickListener(new BlockFriendClickListener(this, button, contact));
                                break;
                            case ADD_FRIEND:
                                icon.setImageResource(2130840072);
                                label.setText(2131165513);
                                // The ADD_FRIEND listener gets the mid, so it also works from
                                // contactInfo when no stored contact exists.
                                buttonView.setOnClickListener(new AddFriendClickListener(this, mid, button));
                                break;
                            case BLOCK:
                                icon.setImageResource(2130840076);
                                label.setText(2131165676);
                                buttonView.setOnClickListener(new BlockClickListener(this, mid, button, contact));
                                break;
                            case BLOCK_RECOMMEND:
                                icon.setImageResource(2130840076);
                                label.setText(2131165676);
                                buttonView.setOnClickListener(new BlockRecommendClickListener(this, mid, button, contact));
                                break;
                            // UNBLOCK_ADD shares the icon and listener of UNBLOCK but uses the
                            // same label resource as ADD_FRIEND.
                            case UNBLOCK_ADD:
                            case UNBLOCK:
                                icon.setImageResource(2130840094);
                                if (button == ProfileDialogButton.UNBLOCK_ADD) {
                                    label.setText(2131165513);
                                } else {
                                    label.setText(2131169309);
                                }
                                buttonView.setOnClickListener(new UnblockClickListener(this, button, contact));
                                break;
                            case UNBLOCK_RECOMMEND:
                                icon.setImageResource(2130840094);
                                label.setText(2131169309);
                                buttonView.setOnClickListener(new UnblockRecommendClickListener(this, button, contact));
                                break;
                            case TALK_GROUP:
                                icon.setImageResource(2130840077);
                                label.setText(2131166823);
                                // The three group buttons share one listener class and are told
                                // apart by the tag set on the view.
                                buttonView.setOnClickListener(new ProfileButtonClickListener(this));
                                buttonView.setTag(ProfileDialogButton.TALK_GROUP);
                                break;
                            case GROUP_ALBUM:
                                icon.setImageResource(2130840073);
                                label.setText(2131165546);
                                buttonView.setOnClickListener(new ProfileButtonClickListener(this));
                                buttonView.setTag(ProfileDialogButton.GROUP_ALBUM);
                                break;
                            case GROUP_NOTE:
                                icon.setImageResource(2130840090);
                                label.setText(2131167471);
                                buttonView.setOnClickListener(new ProfileButtonClickListener(this));
                                buttonView.setTag(ProfileDialogButton.GROUP_NOTE);
                                break;
                            case TALK_SINGLE:
                                icon.setImageResource(2130840077);
                                label.setText(2131169265);
                                buttonView.setOnClickListener(new TalkClickListener(this, button, contact));
                                break;
                            case CANCEL_GROUP_INVITATION:
                                icon.setImageResource(2130840076);
                                label.setText(2131166190);
                                buttonView.setOnClickListener(new CancelInvitationClickListener(this, contact, button, currentGroup));
                                break;
                            case VOIP_VOICE:
                                icon.setImageResource(2130840079);
                                label.setText(2131169412);
                                buttonView.setOnClickListener(new RemoveFriendClickListener(this, button, contact));
                                break;
                            case EDIT_PROFILE:
                                icon.setImageResource(2130840091);
                                label.setText(2131168384);
                                buttonView.setOnClickListener(new EditProfileClickListener(this, button));
                                break;
                            case MY_HOME:
                                icon.setImageResource(2130840081);
                                label.setText(2131167446);
                                buttonView.setOnClickListener(new MyHomeClickListener(this, button));
                                // The MY_HOME badge follows showMyHome, and the tag lets other
                                // code find this button view.
                                setBadgeVisible(buttonView, showMyHome);
                                buttonView.setTag(ProfileDialogButton.MY_HOME);
                                break;
                            case RECOMMEND:
                                icon.setImageResource(2130840092);
                                label.setText(2131169259);
                                buttonView.setOnClickListener(new StartChatClickListener(this, button));
                                break;
                            case KEEP:
                                icon.setImageResource(2130840083);
                                label.setText(2131166922);
                                buttonView.setOnClickListener(new KeepClickListener(this, button));
                                // The keep badge shows while the cached flag is true. A missing
                                // key counts as true.
                                setBadgeVisible(buttonView, GeneralKeyValueCache.getBoolean(GeneralKey.KEEP_PROFILE_DIALOG_NEW_MARK, Boolean.TRUE).booleanValue());
                                break;
                            default:
                                break;
                        }
                        // Backgrounds depend on position: one shape for a single button, and
                        // others for the first, middle and last buttons. For three buttons the
                        // order is first, middle, last.
                        boolean first = (i == 0);
                        boolean last = (i == buttons.length - 1);
                        if (first) {
                            if (last) {
                                buttonView.setBackgroundResource(2130840433);
                            } else {
                                buttonView.setBackgroundResource(2130840437);
                            }
                        } else if (last) {
                            buttonView.setBackgroundResource(2130840439);
                        } else {
                            buttonView.setBackgroundResource(2130840434);
                        }
                        // Both dimensions are MATCH_PARENT with weight 1, so the buttons share the
                        // row width equally.
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -1);
                        params.weight = 1.0F;
                        buttonView.setLayoutParams(params);
                        view.bottomButtonArea.addView(buttonView);
                    }
                } else {
                    view.setBottomAreaVisible(false);
                }

                // Sets the bottom area's visibility in every case, including the empty one handled
                // just above.
                view.setBottomAreaVisible((buttons != null) && (buttons.length != 0));
                setHomeButton(buttons);
                popupTracker.setButtons(buttons);
                // Recorded here, so onConfigChanged compares against the orientation this layout
                // was built for.
                portrait = Boolean.valueOf(isPortrait());

                boolean notOfficial = (profile != null) && (!profile.isOfficialAccount());

                boolean showCover;
                boolean loadCover;
                // Self and default types, and non-official users, size through updateLayoutHeight.
                // An official account or contact gets the short height with no cover when it has
                // no buttons, otherwise updateLayoutHeight. Anything else, such as a group, gets
                // the medium height with no cover.
                if ((7 != type) && (10 != type) && (!notOfficial)) {
                    if (((profile != null) && (profile.isOfficialAccount())) || (contactInfo != null)) {
                        if (ArrayUtils.isEmpty(buttons)) {
                            view.setShortHeight();
                            showCover = false;
                            loadCover = false;
                        } else {
                            view.setMediumHeight();
                            Pair<Boolean, Boolean> flag = updateLayoutHeight(false);
                            loadCover = flag.first.booleanValue();
                            showCover = flag.second.booleanValue();
                        }
                    }
                    else {
                        view.setMediumHeight();
                        showCover = false;
                        loadCover = false;
                    }
                } else {
                    Pair<Boolean, Boolean> flag = updateLayoutHeight(false);
                    loadCover = flag.first.booleanValue();
                    showCover = flag.second.booleanValue();
                }

                // Cover visibility follows the second flag from updateLayoutHeight, which is true
                // only for the long layout.
                view.coverView.setVisibility(showCover ? View.VISIBLE : View.GONE);
                if ((type != 7) && (type != 10)) {
                    if (profile != null) {
                        // The last argument is true for friends and special contacts.
                        view.setThumbnailWithProfileImage(userId, profile.getPictureStatus(), profile.getPicturePath(), ThumbType.PROFILE_POPUP, isFriend || isSpecial);
                        view.setOnClickListenerAtThumbnail(new PhotoClickListener(this));
                        String displayName = profile.getDisplayName();
                        String serverName = profile.getServerName();
                        if (StringUtils.isNotEmpty(displayName)) {
                            view.setTextWithNameView(displayName);
                            // The server name shows only when it differs from the display name. A
                            // display name "Ann" with server name "Ann" passes null and clears the
                            // second line.
                            if ((!StringUtils.isNotEmpty(serverName)) || (displayName.equals(serverName))) {
                                serverName = null;
                            }
                            view.setTextWithServerName(serverName);
                        }

                        if (StringUtils.isNotEmpty(profile.getStatusMessage())) {
                            // Status text is cut to 500 by the sticker-aware truncation. In
                            // landscape the third argument is true and a right button toggles the
                            // status.
                            String message = StickerManager.truncateToLength(profile.getStatusMessage(), 500);
                            view.setTextWithStatusMessage(message, false, !portrait.booleanValue());
                            setStatusOpenListener();
                            if (!portrait.booleanValue()) {
                                view.setOnClickListenerAtStatusRightButton(new StatusToggleClickListener(this));
                            }
                        } else {
                            view.clearStatusMessage();
                        }
                        // Official accounts also start the friend-request search and the biz menu
                        // lookup.
                        if (profile.isOfficialAccount()) {
                            loadFriendRequest(profile.getMid());
                            loadRelation(profile.getMid());
                        }
                        BlockStatus blockStatus = profile.getStatus();
                        // For recommendation states, the recommendation label is built from the
                        // contact type and its recommend info.
                        if ((blockStatus == BlockStatus.RECOMMENDED) || (blockStatus == BlockStatus.BLOCKED_RECOMMENDED)) {
                            ContactIdType kind = ContactIdType.fromValue(profile.getContactType());
                            String cid = profile.getRecommendInfo();
                            String buttonText = ContactDao.getContactLabel(getContext(), kind, cid);
                            view.setTextWithRecommend(buttonText);
                        } else if (profile.isRestricted()) {
                            setUserActions(false, false, false);
                        } else if (profile.isOfficialAccount()) {
                            setUserActions(false, isFriend, profile.isFavorite());
                            view.setTextWithPhoneNumButton(null);
                        } else {
                            // The phone button is considered only for friends, only when the
                            // account has its own phone number, only when the lookup setting is
                            // on, only when the contact is linked to a local contact and sending
                            // contacts is allowed, and only with both permissions granted.
                            if ((isFriend) && (activeAccount != null) && (StringUtils.isNotEmpty(activeAccount.getPhoneNumber()))) {
                                Contact2 friend = profile;
                                if ((Localization.getInstance().settings.phoneNumberLookupEnabled) && (friend != null)
                                        && (StringUtils.isNotEmpty(friend.getLocalContactKey())) && (AppSettings.isAllowSendContact())
                                        && (PermissionChecker.hasContactsPermission(context)) && (PermissionChecker.hasPhonePermission(context))) {
                                    // A null number starts a background fetch and keeps the button
                                    // hidden meanwhile. An empty number keeps it hidden, and a
                                    // known number goes through setPhoneButton.
                                    if (friend.getPhoneNumber() == null) {
                                        String friendMid = friend.getMid();
                                        int contactType = friend.getContactType();
                                        String contactKey = friend.getLocalContactKey();
                                        ThreadPools.runInBackground(new UpdateStatusRunnable(this, friendMid, contactType, contactKey));
                                        view.setTextWithPhoneNumButton(null);
                                    } else if (StringUtils.isNotEmpty(friend.getPhoneNumber())) {
                                        setPhoneButton(friend.getLocalContactKey(), friend.getPhoneNumber());
                                    } else {
                                        view.setTextWithPhoneNumButton(null);
                                    }
                                } else {
                                    view.setTextWithPhoneNumButton(null);
                                }
                            }
                            else {
                                view.setTextWithPhoneNumButton(null);
                            }
                            // Friends get both the edit-name and favorite controls. Non-friends
                            // get neither.
                            setUserActions(isFriend, isFriend, profile.isFavorite());
                        }

                        showMusic(profile.getProfileMusic());
                    } else if (group != null) {
                        ProfileButtonClickListener listener = new ProfileButtonClickListener(this);

                        boolean longView = false;
                        // The long group layout needs portrait, a screen that is not small, and
                        // room for the long height.
                        if ((portrait.booleanValue()) && (DeviceUtils.getScreenSize() != ImageSize.SMALL)) {
                            longView = ProfileDialogView.canUseLongHeight();
                        }

                        if (longView) {
                            CoverImageLoader loader = CoverImageLoader.ofCached(group.getId());
                            // Kept so a tap on the cover can open the group image full screen.
                            groupCoverPath = group.getImageUrl();
                            ImageManager.load(view.coverImageView, loader, new CoverLoadListener(this));
                            ProfileDialogView groupDialogView = view;
                            String groupName = group.getNotes();
                            groupDialogView.userView.setUserInfoVisible(false);
                            // Fixes the popup at 487 dp, the same height setBizButton assumes for
                            // large screens.
                            groupDialogView.popupContainer.getLayoutParams().height = DisplayUtils.dpToPx(487.0F);
                            groupDialogView.groupView.setGroupName(groupName);
                            groupDialogView.groupView.setVisibility(View.VISIBLE);
                            groupDialogView.coverView.setVisibility(View.VISIBLE);
                            LinearLayout memberLayout = (LinearLayout) groupDialogView.groupView.findViewById(2131691088);
                            if (groupCover == null) {
                                groupCover = new MemberListHolder(memberLayout, listener);
                            }
                            MemberListHolder holder = groupCover;
                            String currentGroupId = groupId;
                            ExecutorType executorType = ExecutorType.BASEACTIVITY;
                            // The member list loads on the base-activity executor into the reused
                            // holder.
                            ThreadPools.getBaseActivityExecutor().execute(new MemberListLoadTask(holder, currentGroupId));
                            view.setOnClickListenerAtCoverImg(listener);
                        } else {
                            // Without a cover, the group shows as a compact popup and the member
                            // count is requested asynchronously.
                            view.setGroupPopupWithoutCover(groupId, group.getImageUrl(), group.getNotes());
                            view.setOnClickListenerAtThumbnail(listener);

                            ChatInfoCache.getInstance().requestAsync(groupId, new BuddyCountListener(this));
                        }
                        // A group counts as a favorite when its favorite timestamp is greater than
                        // 0 (GroupTable reads the favorite timestamp into joinedTime).
                        setUserActions(false, true, group.getJoinedTime() > 0L);
                        // Groups never show the phone button.
                        view.setTextWithPhoneNumButton(null);
                    } else if (contactInfo != null)
                    {
                        // Friends and special contacts use the stored profile picture. isFriend
                        // and isSpecial imply profile is non-null here. Others use the picture
                        // carried by contactInfo.
                        if ((isFriend) || (isSpecial)) {
                            view.setThumbnailWithProfileImage(userId, profile.getPictureStatus(), profile.getPicturePath(), ThumbType.PROFILE_POPUP, true);
                        } else {
                            view.setThumbnailWithProfileImage(contactInfo.mid, contactInfo.pictureStatus, contactInfo.picturePath, ThumbType.PROFILE_POPUP, false);
                        }
                        view.setOnClickListenerAtThumbnail(new ContactPhotoClickListener(this));
                        view.setTextWithNameView(contactInfo.displayName, 2);
                        view.setTextWithStatusMessage(contactInfo.statusMessage, false, !portrait.booleanValue());
                        setStatusOpenListener();
                        if (!portrait.booleanValue()) {
                            view.setOnClickListenerAtStatusRightButton(new StatusToggleClickListener(this));
                        }

                        // Official contacts also start the friend-request search and the biz menu
                        // lookup, keyed by the contact's mid.
                        if (contactInfo.officialAccount) {
                            loadFriendRequest(contactInfo.mid);
                            loadRelation(contactInfo.mid);
                        }

                        setUserActions(false, false, false);
                        view.setTextWithPhoneNumButton(null);
                    } else if (userId != null) {
                        // A user id with nothing stored and no contactInfo is fetched from the
                        // server, and the callback handles the result.
                        loadProfile(userId);
                    } else {
                        // Nothing to show: no profile, group, contact or user id.
                        dismiss();
                        return;
                    }
                } else {
                    // Self view for types 7 and 10. It relies on activeAccount being non-null.
                    view.setThumbnailWithProfile(activeAccount);
                    if (!TextUtils.isEmpty(activeAccount.getPicturePath())) {
                        // A tap on the photo opens it only when the account has a picture.
                        view.setOnClickListenerAtThumbnail(new ProfilePhotoClickListener(this, activeAccount));
                    } else {
                        view.setOnClickListenerAtThumbnail(null);
                    }
                    // Without a user id, a placeholder text is shown, and tapping the id view
                    // opens the settings screen.
                    if (TextUtils.isEmpty(activeAccount.getUserId())) {
                        view.setTextWithID(context.getString(2131167116), true);
                        view.setOnClickListenerAtIdView(new SettingsClickListener(this));
                    } else {
                        view.setTextWithID(activeAccount.getUserId(), false);
                    }
                    view.setTextWithStatusMessage(activeAccount.getStatusMessage(), true, false);
                    setStatusOpenListener();
                    view.setOnClickListenerAtStatusRightButton(new StatusMessageClickListener(this));
                    view.setTextWithNameView(activeAccount.getDisplayName());
                    setUserActions(false, false, false);
                    view.setTextWithPhoneNumButton(null);
                    showMusic(activeAccount.getProfileMusic());
                }

                // A popup view is counted only when the loading dialog is not showing, so a
                // pending load is not counted as a view.
                if ((loadingDialog == null) || (!loadingDialog.isShowing())) {
                    popupTracker.trackPopupView();
                }
                // The cover status load starts at most once, and only when the chosen layout wants
                // a cover.
                if ((imageTask == null) && (loadCover)) {
                    imageTask = new ProfileDialogViewUpdater(this);
                    PreferenceHelper.getInstance();
                    MyHomeStatusLoader.loadStatus(userId, imageTask);
                    // A failed decode of the placeholder background leaves the cover without a
                    // background instead of crashing the popup.
                    try {
                        view.coverImageView.setBackgroundResource(2130841376);
                    }
                    catch (OutOfMemoryError e) {
                    }
                }
            }
        }
    }

    private void setStatusOpenListener()
    {
        // Sets the status open action. The same listener class also serves the landscape status
        // toggle.
        view.setOnClickListenerAtStatusOpen(new StatusToggleClickListener(this));
    }

    private void showMusic(ProfileMusic music)
    {
        // Hidden first, so music that is not playable leaves no stale view from an earlier
        // refresh.
        view.setMusicViewVisible(false);
        if (MusicManager.isProfileMusicPlayable(music)) {
            view.setMusicViewVisible(true);
            MusicData musicData = new MusicData();
            // The profile music id is used as both track id and request key. The status lookup
            // below depends on that.
            musicData.trackId = music.id;
            musicData.requestKey = music.id;
            musicData.title = music.name;
            musicData.artist = music.artistName;
            musicData.thumbnailUrl = music.imageUrl;
            musicData.source = "P";
            MusicPlayInfo playInfo = musicData.playInfo = new MusicPlayInfo(music.type, "mt", music.id, music.id);
            if (!TextUtils.isEmpty(musicData.thumbnailUrl)) {
                imageLoader.load(view.musicView.getAlbumArtView(), musicData.thumbnailUrl, null);
            }
            view.setMusicTitleAndArtist(musicData.title, musicData.artist);
            // Assumes the view's context is an Activity, since the music listeners and manager
            // take one.
            Activity activity = (Activity)view.getContext();
            view.setOnClickListenerMusicAlbumArt(new MusicAlbumArtClickListener(this, musicData, activity));
            view.setOnClickListenerMusic(new MusicClickListener(this, music, activity, playInfo));
            // The white-background style is used whenever the long layout is not possible:
            // landscape, a small screen, or no room for the long height.
            boolean whiteBackground = (!portrait.booleanValue()) || (DeviceUtils.getScreenSize() == ImageSize.SMALL) || (!ProfileDialogView.canUseLongHeight());
            view.setMusicUIForWhiteBackground(whiteBackground);

            // Playback starts only on the first show with no remembered music, and only when the
            // manager allows it. The UI is set to state 4 and playTrack is called with autoStart
            // false. Later refreshes read the current play status instead.
            if ((profileMusic == null) && (MusicManager.canStartMusic(activity))) {
                setMusicState(4);
                playMusic(activity, 4, musicData, false);
            } else {
                setMusicState(MusicManager.getPlayStatus(musicData.trackId, musicData.requestKey));
            }
            // Remembered so later refreshes do not start playback again and stopMusic knows what
            // to release.
            profileMusic = music;
            setActivityListener(true);
        }
    }

    private void setActivityListener(boolean set) {
        // Only a CommonBaseActivity context takes listeners. The single instance is reused so each
        // remove matches the earlier add.
        if ((context instanceof CommonBaseActivity)) {
            CommonBaseActivity activity = (CommonBaseActivity)context;
            if (activityCallback == null) {
                activityCallback = new ActivityLifecycleListener(this);
            }
            if (set)
                activity.addListener(activityCallback);
            else
                activity.removeListener(activityCallback);
        }
    }

    private void playMusic(Activity activity, int targetState, MusicData musicData, boolean autoStart) {
        // Only state 4 plays. Every other target releases the player.
        if (targetState == 4) {
            musicPlaying = autoStart;
            MusicManager.playTrack(activity, musicData, autoStart);
        } else {
            MusicManager.release();
        }
    }

    private void setMusicState(int state) {
        view.setMusicUIState(state);
    }

    private boolean isPortrait() {
        boolean isPortrait = true;
        // The deprecated getOrientation returns the display rotation. Rotations 1 and 3 (90 and
        // 270 degrees) count as landscape, 0 and 2 as portrait.
        switch (((WindowManager)getContext().getSystemService("window")).getDefaultDisplay().getOrientation()) {
            case 1:
            case 3:
                isPortrait = false;
                break;
            case 0:
            case 2:
        }
        return isPortrait;
    }

    private Pair<Boolean, Boolean> updateLayoutHeight(boolean longView) {
        isLargeScreen = (DeviceUtils.getScreenSize() != ImageSize.SMALL);
        // The long height needs a screen that is not small, portrait and room for the long height.
        // Otherwise landscape gets its own height and portrait the medium one. On a large portrait
        // screen with room, the result is (true, true). In landscape it is (true, false).
        if ((!isLargeScreen) || (!portrait.booleanValue()) || (!ProfileDialogView.canUseLongHeight())) {
            if (!portrait.booleanValue())
                view.setLandscapeHeight();
            else
                view.setMediumHeight();
        } else {
            view.setLongHeight();
            longView = true;
        }

        // Self, default and contact types always allow the cover click.
        switch (type) {
            case 7:
            case 10:
            case 707:
                isSelf = true;
                break;
            default:
                break;
        }
        // Official accounts, and users with a one-way or mutual relation whose status is
        // unregistered, normal or recommended, also allow the cover click.
        if (profile != null) {
            if (profile.isOfficialAccount()) {
                isSelf = true;
            } else {
                RelationType relationType = profile.getRelation();
                switch (relationType) {
                    case ONEWAY:
                    case BOTH:
                        BlockStatus blockStatus = profile.getStatus();
                        switch (blockStatus) {
                            case UNREGISTERED:
                            case NORMAL:
                            case RECOMMENDED:
                                isSelf = true;
                        }
                        break;
                }
            }

        }

        if (((profile != null) && (profile.isOfficialAccount())) || (isSelf)) {
            view.setOnClickListenerAtCover(new CoverClickListener(this));
        }

        // The first value, meaning load the cover, is always true. The second tells whether the
        // long layout with a visible cover is used.
        return new Pair<Boolean, Boolean>(Boolean.TRUE, Boolean.valueOf(longView));
    }

    private void setOfficialIcon(Contact2 profile) {
        if (profile == null) {
            view.setOfficialAccountIconVisibility(View.GONE);
        } else if (profile.isOfficialAccount() == false) {
            view.setOfficialAccountIconVisibility(View.GONE);
        } else {
            // The badge icon comes from the contact's official attribute and type, in the TYPE_02
            // variant.
            FriendBadgeType badgeType = FriendBadgeType.resolve(profile.getOfficialAttribute(), profile.getOfficialType());
            view.setOfficialAccountIconResource(badgeType.getIconResId(BadgeVariant.TYPE_02));
            view.setOfficialAccountIconVisibility(View.VISIBLE);
        }
    }

    private void setUserActions(boolean editButton, boolean favoriteButton, boolean isFavorite) {
        // The edit-name button adds 12 dp of left padding to the name row while shown. The
        // listeners are attached whether or not the controls are visible.
        ProfileDialogUserView userView = view.userView;
        if (editButton) {
            userView.editNameButton.setVisibility(View.VISIBLE);
            userView.editNameButton.setContentDescription(userView.getContext().getString(2131165374));
            userView.nameLayout.setPadding(DisplayUtils.dpToPx(12.0F), 0, 0, 0);
        } else {
            userView.editNameButton.setVisibility(View.GONE);
            userView.nameLayout.setPadding(0, 0, 0, 0);
        }
        view.setOnClickListenerAtEditNameButton(new EditNameClickListener(this));
        ProfileDialogView dialogView = view;
        ProfileDialogUserView favoriteView = dialogView.userView;
        if (favoriteButton) {
            favoriteView.favoriteButton.setSelected(isFavorite);
            favoriteView.favoriteButton.setVisibility(View.VISIBLE);
            favoriteView.favoriteButton.setContentDescription(favoriteView.getContext().getString(2131165378));
        } else {
            favoriteView.favoriteButton.setVisibility(View.GONE);
        }
        // The group view's favorite state is kept in step with the user view's.
        dialogView.groupView.setFavoriteSelected(isFavorite);
        view.setOnClickListenerAtFavoriteButton(new FavoriteClickListener(this));
    }

    private void setHomeButton(ProfileDialogButton[] buttons) {
        // Entries are applied in array order. A VOIP_VIDEO entry turns the home button on, with
        // its badge following showMyHome, and attaches its listener. Any other entry turns it off,
        // and a null or empty array turns it off.
        if ((buttons != null) && (buttons.length != 0)) {
            for (int i = 0; i < buttons.length; i++) {
                ProfileDialogButton button = buttons[i];

                switch (button) {
                    case VOIP_VIDEO:
                        view.setOnClickListenerAtHomeButton(new HomeButtonClickListener(this));
                        view.setHomeButtonState(true, showMyHome);
                        break;
                    default:
                        view.setHomeButtonState(false, false);
                        break;
                }
            }
        } else
            view.setHomeButtonState(false, false);
    }

    final boolean hasUserId()
    {
        // An empty user id counts as no user id.
        return !TextUtils.isEmpty(userId);
    }

    final void showProgress() {
        // Only one wait dialog at a time. It cannot be cancelled, so it stays until
        // dismissWaitDialog.
        if ((waitDialog == null) || (!waitDialog.isShowing())) {
            waitDialog = new ProgressDialog(context);
            waitDialog.setMessage(ApplicationHolder.getApplication().getString(2131168388));
            waitDialog.setCancelable(false);
            waitDialog.show();
        }
    }

    final void dismissWaitDialog()
    {
        if (waitDialog != null)
            try {
                // Dismissing a dialog whose window is already detached throws
                // IllegalArgumentException. That is ignored, and the field is cleared either way.
                if (waitDialog.isShowing())
                    waitDialog.dismiss();
            }
            catch (IllegalArgumentException e)
            {
            }
            finally
            {
                waitDialog = null;
            }
    }

    public final void setOnShowListener2(ProfileDialogCallbacks listener)
    {
        showListener2 = listener;
    }

    public final void setOnDismissListener(ProfileDialogCallbacks listener)
    {
        dismissListener = listener;
    }

    /** null turns the report off. */
    public final void setListener(ProfileDialogListener listener)
    {
        resultListener = listener;
    }

    private void loadFriendRequest(String userId)
    {
        // Searches only until the details are known. lastUserId records which id the search was
        // for.
        if (userProfile == null) {
            if (friendRequester == null) {
                friendRequester = new AddFriendSearchController();
            }
            lastUserId = userId;
            friendRequester.search(searchCallback, userId);
        }
    }

    private void loadRelation(String userId) {
        // The stored menu is applied at once, then the relation lookup runs and receives that menu
        // and the id.
        RichMenu menu = RichMenu.fromJson(BuddyDetailDao.getBizProfilePopupJson(userId));
        setBizButton(userId, menu);
        if (friendRelation == null) {
            friendRelation = new FriendLookupManager();
        }
        friendRelation.lookup(userId, new StatusChangeListener(this, menu, userId));
    }

    private void setBizButton(String userId, RichMenu menu) {
        // Needs a non-empty link and hideDetail false. A null menu from fromJson would throw here.
        if ((!TextUtils.isEmpty(menu.linkUrl)) && (!hideDetail)) {
            ProfileDialogView dialogView = view;
            boolean largeScreen = this.isLargeScreen;
            // Free height in dp is the screen height minus the status bar. Half of what remains
            // after the popup (487 dp large, 401 dp otherwise), minus 14 dp, must be at least the
            // button's dimension. Example: 731 dp on a large screen gives (731 - 487) / 2 - 14 =
            // 108 dp.
            float screenHeightDp = DisplayUtils.pxToDp(DisplayUtils.getScreenHeight() - DisplayUtils.getStatusBarHeight());
            // The button is shown only if it fits in the space left around the popup.
            boolean visible = (largeScreen ? (screenHeightDp - 487.0F) / 2.0F : (screenHeightDp - 401.0F) / 2.0F) - 14.0F
                    >= DisplayUtils.pxToDp((int) dialogView.getResources().getDimension(2131362341));
            dialogView.setBizButtonVisible(visible);
            if (visible) {
                WindowManager.LayoutParams attrs = getWindow().getAttributes();
                // The background behind a popup with a visible biz button is dimmed to 0.8.
                attrs.dimAmount = 0.8F;
                getWindow().setAttributes(attrs);

                String url = menu.linkUrl;
                view.setBizBtnOnClickListener(new OpenUrlClickListener(this, url));
                // OR-ing with 0xFF000000 forces full alpha on both colors.
                view.setBizBtnStyle(menu.bgColor | 0xFF000000, menu.textColor | 0xFF000000, menu.label);
                popupTracker.trackBizPlatformView(userId);
            }
        } else {
            view.setBizButtonVisible(false);
        }
    }

    static String formatCount(long count) {
        // Groups by thousands with at least one digit, using the default locale's symbols. For
        // example 1234567 gives "1,234,567" and 0 gives "0".
        return new DecimalFormat(",##0").format(count);
    }

    public final void setMessageText(String messageText)
    {
        // Sent as the alias on each add-contact request built by createRequest.
        this.messageText = messageText;
    }

    public final void setDefaultKind(ContactIdType defaultKind)
    {
        // Used as the contact kind whenever createRequest is given no kind.
        this.defaultKind = defaultKind;
    }

    private void loadProfile(String userId) {
        // The status is cleared and loading shown before the request. The callback comes from
        // createLoadCallback.
        view.clearStatusMessage();
        showLoading();
        ProfileLoader.getInstance().load(userId, createLoadCallback());
    }

    private ProfileLoadCallback createLoadCallback()
    {
        return new ProfileReloadCallback(this);
    }

    final void setPhoneButton(String contactKey, String formattedMobile) {
        // Both the local contact key and the number must be non-empty. Otherwise the button is
        // hidden.
        if ((!StringUtils.isNotEmpty(contactKey)) || (!StringUtils.isNotEmpty(formattedMobile))) {
            view.setTextWithPhoneNumButton(null);
            return;
        }

        String phoneNum = PhoneNumberFormatter.format(formattedMobile);
        List<String> nums = LocalContactListHelper.getPhoneNumbers(contactKey);
        // The formatted number shows only if it is one of the local contact's numbers. With no
        // match the button is left as it was.
        if ((nums.size() > 0) && (nums.contains(phoneNum))) {
            view.setTextWithPhoneNumButton(phoneNum);
            view.setOnClickListenerAtPhoneNumButton(new PhoneButtonClickListener(this, phoneNum, contactKey));
        }
    }

    final void showLoading() {
        // A new dialog on each call. Cancelling it closes the popup through the cancel listener.
        loadingDialog = new ProgressDialog(context);
        loadingDialog.setMessage(context.getText(2131168388));
        if (loadingDialog != null) {
            loadingDialog.setOnCancelListener(new DismissOnCancelListener(this));
            loadingDialog.show();
        }
    }

    final void dismissLoading()
    {
        if (loadingDialog != null)
            try {
                // Same pattern as dismissWaitDialog: a detached window's exception is ignored and
                // the field is always cleared.
                if (loadingDialog.isShowing())
                    loadingDialog.dismiss();
            }
            catch (IllegalArgumentException e)
            {
            }
            finally
            {
                loadingDialog = null;
            }
    }

    final void showNotFound()
    {
        // The content view is hidden first, so only the alert shows. The alert's button closes the
        // dialog.
        view.setVisibility(View.GONE);
        DialogUtils.showAlert(context, 2131166908, new DismissOnClickListener(this));
    }

    final void openHomeOrTimeline(PostShareType shareType) {
        // Types 9 and 10 open the home screen only when showMyHome is set. Other types always go
        // through the launcher. The popup closes in every case.
        switch (type) {
            case 9:
            case 10:
                if (showMyHome)
                    context.startActivity(MyHomeActivity.createIntent(context, userId, shareType));
                break;
            default:
                MyHomeLauncher.open(context, userId, shareType);
                break;
        }

        dismiss();
    }

    @Override
    public final void onCancelled()
    {
        // The wait dialog is dismissed directly on the main thread. Otherwise the work is posted
        // through the handler.
        if (Looper.getMainLooper().getThread() == Thread.currentThread())
            dismissWaitDialog();
        else
            handler.post(new DialogRefreshRunnable(this));
    }

    @Override
    public final void onAllowed(String mid)
    {
        // Adds the contact with defaultKind, sending the result to requestListener.
        AddContactOperation operation = createRequest(mid, null);
        OperationExecutor.getInstance().execute(operation);
    }

    private AddContactOperation createRequest(String mid, ContactIdType kindOverride) {
        // A null override means defaultKind, which may also be null when setDefaultKind was never
        // called.
        ContactIdType kind = kindOverride == null ? defaultKind : kindOverride;
        return new AddContactOperation(mid, kind, requestListener).setAlias(messageText);
    }
}
