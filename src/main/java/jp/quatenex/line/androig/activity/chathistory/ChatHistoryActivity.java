/*
 * Drives the chat screen: it turns an intent or saved state into a ChatHistoryRequest, builds the
 * header, message list, input bar and skin views around it, and keeps them in step with the
 * activity lifecycle. onCreate wires the controllers, receivers and event-bus subscriptions once,
 * and onDestroy takes them down. refreshScreen, called from onResume, loads the history and
 * registers contact, transfer and resend listeners; onPause removes them, and the active flag
 * pairs the two. applyOrientation settles the requested orientation, the landscape flags and the
 * background skin, and onNewIntent resets its tracking fields so a new chat gets them applied
 * again. Back handling, video position bookkeeping, analytics screen names and deferred tasks
 * share the request and the static ChatHistoryContext as common state.
 */
package jp.quatenex.line.androig.activity.chathistory;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.linecorp.rxeventbus.Subscribe;
import com.linecorp.rxeventbus.SubscriberType;

import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicBoolean;

import jp.quatenex.gallery.android.GallerySession;
import jp.quatenex.gallery.android.activity.ChatPhotoDetailActivity;
import jp.quatenex.gallery.android.activity.ChatPhotoListActivity;
import jp.quatenex.grouphome.android.view.TabType;
import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.BaseActivity;
import jp.quatenex.line.androig.activity.SplashActivity;
import jp.quatenex.line.androig.activity.StartupRouter;
import jp.quatenex.line.androig.activity.chathistory.list.ChatHistoryListView;
import jp.quatenex.line.androig.activity.chathistory.list.msg.MessageItemController;
import jp.quatenex.line.androig.activity.chathistory.messageinput.MessageInputFactory;
import jp.quatenex.line.androig.activity.chathistory.videoaudio.VoicePlayer;
import jp.quatenex.line.androig.activity.grouphome.GroupHomeActivity;
import jp.quatenex.line.androig.activity.imageviewer.PrivateChatImageViewerActivity;
import jp.quatenex.line.androig.activity.main.MainActivity;
import jp.quatenex.line.androig.analytics.ga.GACustomDimensions;
import jp.quatenex.line.androig.analytics.ga.GACustomKey;
import jp.quatenex.line.androig.analytics.ga.annotation.GAScreenTracking;
import jp.quatenex.line.androig.common.AppHolder;
import jp.quatenex.line.androig.common.passlock.PassLockManager;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.customview.ChatEffectTextureView;
import jp.quatenex.line.androig.groupcall.GroupCallActivity;
import jp.quatenex.line.androig.model.ChatRoom;
import jp.quatenex.line.androig.service.ChatSessionTracker;
import jp.quatenex.line.androig.util.AppUtils;
import jp.quatenex.line.androig.util.ExecutorType;
import jp.quatenex.line.androig.util.PermissionUtils;
import jp.quatenex.line.androig.util.ThreadPools;
import jp.quatenex.line.androig.util.UrlBuilder;
import jp.quatenex.myhome.android.model.PostShareType;

import unnamed.AccountSession;
import unnamed.AdapterCallback;
import unnamed.AnalyticsTracker;
import unnamed.AutoResendManager;
import unnamed.AutoSuggestStickerController;
import unnamed.BadgeUpdater;
import unnamed.BlockStatus;
import unnamed.ForwardCallback;
import unnamed.ChatBannerController;
import unnamed.ChatBo;
import unnamed.ChatDao;
import unnamed.ChatFileDownloader;
import unnamed.ChatHistoryActions;
import unnamed.ChatHistoryDao;
import unnamed.ChatHistoryLoadedEvent;
import unnamed.ChatHistoryMode;
import unnamed.ChatHistorySubscribers;
import unnamed.ChatModeEventMapper;
import unnamed.ChatRoomChangedEvent;
import unnamed.ChatRoomInfo;
import unnamed.ChatRoomPolicy;
import unnamed.ChatRoomSettings;
import unnamed.ChatScreenMode;
import unnamed.ChatStateEvent;
import unnamed.ChatType;
import unnamed.ChatVisibility;
import unnamed.ConnectivityUtils;
import unnamed.Contact2;
import unnamed.ContactCache;
import unnamed.ContactChangeListener;
import unnamed.ContactEventBus;
import unnamed.DragDropUtils;
import unnamed.FlagValue;
import unnamed.FullScreenHelper;
import unnamed.GroupTable;
import unnamed.ChatRoomHeaderMenuButton;
import unnamed.ChatRoomHeaderMenuButtonClickedEvent;
import unnamed.ImageType;
import unnamed.InvitationUtils;
import unnamed.LineUrls;
import unnamed.Localization;
import unnamed.MainNavigationEvent;
import unnamed.MessageEditFinishedEvent;
import unnamed.MessageEvent;
import unnamed.MuteChecker;
import unnamed.NeloLogger;
import unnamed.NetworkStatusBar;
import unnamed.NotiSettingsManager;
import unnamed.NotificationPoster;
import unnamed.RequestType3;
import unnamed.PerfEvent;
import unnamed.PerfLogger;
import unnamed.PerfParam;
import unnamed.PerfTracker;
import unnamed.PostThumbnailManager;
import unnamed.PrivateChatListener;
import unnamed.PrivateChatManager;
import unnamed.PushNotificationManager;
import unnamed.ResendListener;
import unnamed.ResultWrapper;
import unnamed.ScreenModeEvent;
import unnamed.ScreenOrientation;
import unnamed.ServiceException;
import unnamed.SkinManager;
import unnamed.SoundEffect;
import unnamed.SoundEffectPlayer;
import unnamed.StringUtils;
import unnamed.SuggestHideHandler;
import unnamed.ThemeHelper;
import unnamed.TransferListener;
import unnamed.TransferManager;
import unnamed.TypingStatusManager;
import unnamed.VoipInfo;

/**
 * Automatic screen tracking is turned off; trackScreen reports a screen name by hand once the chat
 * type is known.
 */
@GAScreenTracking(enabled = false)
public class ChatHistoryActivity extends BaseActivity {
	/**
	 * One instance shared by every ChatHistoryActivity, handed out through getScreenState.
	 */
	public static final ChatBo screenState = new ChatBo();
	protected final Handler uiHandler = new Handler();
	/**
	 * Set to true at the end of a successful refreshScreen and back to false in onPause; onPause
	 * skips its teardown when it is already false, so listeners are removed once per registration.
	 */
	volatile boolean active;
	protected final ChatDialogController dialogController = new ChatDialogController();
	protected final ChatHistoryLoader historyLoader = new ChatHistoryLoader(this);
	protected final jp.quatenex.line.androig.activity.chathistory.messageinput.ChatInputListener inputListener = new ChatInputHandler(this);
	protected final ChatHistoryMediaSender activityResultHandler = new ChatHistoryMediaSender(this);
	final ChatHistoryMessageListener chatEventListener = new ChatHistoryMessageListener(this);
	/**
	 * Cleared in onResume when no lock is shown and passed to the media sender with each activity
	 * result.
	 */
	private final AtomicBoolean resultFlag = new AtomicBoolean(false);
	private final ContactChangeListener themeChangeListener = new ThemeChangeHandler(this);
	private final ContactChangeListener eventListener = new ChatEventListener(this);
	final Runnable refreshRunnable = new ChatHistoryRefreshTask(this);
	private final TransferListener contentListener = new ChatHistoryListener(this);
	/**
	 * The notification types eventListener receives; it is registered for them in refreshScreen
	 * and unregistered in onPause.
	 */
	private static final RequestType3[] notifiedEventTypes = {
		RequestType3.LEAVE_ROOM, RequestType3.NOTIFIED_UPDATE_PROFILE,
		RequestType3.NOTIFIED_UPDATE_CONTENT_PREVIEW, RequestType3.LEAVE_GROUP,
		RequestType3.SEND_CHAT_REMOVED,
		RequestType3.REJECT_GROUP_INVITATION,
		RequestType3.NOTIFIED_CANCEL_INVITATION_GROUP
	};
	/**
	 * Set by every window focus change and cleared when a new intent arrives.
	 */
	protected boolean focusChanged;
	/**
	 * Last rotation value applied by applyOrientation; -1 means none yet, so the first call always
	 * counts as a change.
	 */
	protected int currentOrientation = -1;
	/**
	 * Rotation seen by the last onConfigurationChanged, so repeated configuration changes at the
	 * same rotation do nothing.
	 */
	protected int lastWindowOrientation = -1;
	/**
	 * Orientation setting applied last; null forces applyOrientation to request the orientation
	 * again.
	 */
	private ScreenOrientation lastOrientation;
	View rootView;
	protected jp.quatenex.line.androig.activity.chathistory.header.ChatHeaderController headerController;
	protected ChatMessageEventHandler statusBarHelper = new ChatMessageEventHandler(this);
	protected jp.quatenex.line.androig.activity.chathistory.messageinput.ChatInputView messageInputView;
	protected jp.quatenex.line.androig.model.SkinId currentSkin;
	protected ChatHistoryListController listController;
	protected jp.quatenex.line.androig.activity.chathistory.messageinput.VoiceRecordController inputBarController;
	protected ChatHistoryRequest request;
	/**
	 * Copied from the request in loadRequest: opened from a notification, and consumed by the
	 * first refreshScreen, which then runs the startup tasks.
	 */
	protected boolean pendingNewEntry;
	protected boolean requestWaitingFlag;
	/**
	 * One-shot flags from the request; refreshScreen clears each after showing its alert or join
	 * notice.
	 */
	protected boolean showPendingAlert;
	protected boolean pendingJoinNotice;
	/**
	 * True when loadRequest found a chat different from the previous request's, or there was no
	 * previous request.
	 */
	protected boolean roomChanged;
	NetworkStatusBar viewHelper;
	AutoSuggestStickerController orientationListener;
	/**
	 * Saved video playback position; -1 means nothing is saved, which pauseVideo requires before
	 * saving a new one.
	 */
	long videoPosition = -1;
	/**
	 * Set when onResume finds only the keyguard up, cleared on every pause.
	 */
	volatile boolean lockedOnResume;
	jp.quatenex.line.androig.music.ChatMusicController musicPlayer;
	private ThemeHelper themeHelper;
	/**
	 * Set when back leaves the screen; onPause consumes it with compareAndSet to release video and
	 * clear the chat context exactly once.
	 */
	private final AtomicBoolean pendingVideoResume = new AtomicBoolean();
	/**
	 * Work queued by trackScreen while the chat type is unknown, drained in order by
	 * trackRefreshTask.
	 */
	private final Queue<Runnable> pendingTasks = new LinkedList<Runnable>();
	/**
	 * Stays false when onCreate returned early, which tells onDestroy to skip cleanup of views
	 * that were never built.
	 */
	private boolean loggedIn;
	private final BroadcastReceiver userPresentReceiver = new VisibilityReceiver(this);
	private final BroadcastReceiver updateReceiver = new ContentPreviewReceiver(this);
	/** 外部から参照するアクティビティの状態 */
	ChatHistoryActivityListener stateHolder = new ChatHistoryActivityListener(this);
	// keys
	protected static final String TEMP_CAMERA_URL = "chatHistoryRequest.tempCamera";
	protected static final String CHAT_REQUEST = "chatHistoryRequest.request";
	protected static final String HEADER_KEY = "chatHistoryRequest.extra";
	/**
	 * The chat id alone, as a text extra: it stays in an intent kept as text (Intent.toUri), as a
	 * launcher keeps a shortcut.
	 */
	public static final String CHAT_ID_KEY = "chatHistoryRequest.chatId";
	PrivateChatListener broadcastListenerHandle;
	/**
	 * Decoded skin bitmap, kept across orientation changes; recycled and dropped when the skin
	 * changes and recycled in onDestroy.
	 */
	private Bitmap cachedBackground;
	private ChatHistorySkinImageView skinView;
	private ChatEffectTextureView effectView;
	/**
	 * Start of the open timing; onResume reports the elapsed time once and sets it to 0 so later
	 * resumes report nothing.
	 */
	private long openStartTime;
	protected long tempCameraId;
	/**
	 * Set when the photo viewer is launched so the onStop caused by that launch keeps the gallery
	 * session open.
	 */
	boolean photoViewerOpened;
	boolean galleryOpened;
	boolean backKeyPressed;
	boolean statusDirty;
	private final ResendListener skinChangeListener = new ChatHistoryStateListener(
			this);
	private final SideMenuController sideMenuController = new SideMenuController(
			this, this.chatEventListener);
	final ChatRoomPolicy chatRoomPolicy = new ChatRoomPolicy();
	private final ChatBannerController chatBannerController = new ChatBannerController(
			this);
	private final ChatHistorySubscribers subscribers = new ChatHistorySubscribers();

	public static ChatBo getScreenState() {
		return screenState;
	}

	/**
	 * Returns null when context is null; otherwise the request travels as a parcelable extra under
	 * HEADER_KEY.
	 */
	public static Intent createIntent(Context context, ChatHistoryRequest headerData) {
		Intent intent = null;
		if (context != null) {
			intent = new Intent(context, ChatHistoryActivity.class);
			intent.putExtra(HEADER_KEY, headerData);
		}
		return intent;
	}

	/**
	 * Only works when the context is itself a chat screen; any other context leaves the URL
	 * unhandled and returns false.
	 */
	public static boolean forwardToActivity(Context context, String url) {
		boolean forwarded;
		if ((context instanceof ChatHistoryActivity)) {
			((ChatHistoryActivity) context).openUrl(url);
			forwarded = true;
		} else {
			forwarded = false;
		}
		return forwarded;
	}

	public final ChatRoomPolicy getChatRoomPolicy() {
		return this.chatRoomPolicy;
	}

	/**
	 * Resolves the request from the intent and derives the per-entry flags from it; any exception
	 * while reading extras leaves the request null, which onCreate treats as nothing to show.
	 */
	private void loadRequest(Intent intent, Bundle bundle) {
		ChatHistoryRequest loadedRequest = null;
		try {
			ChatHistoryRequest extraRequest = (ChatHistoryRequest) intent.getParcelableExtra(HEADER_KEY);
			// A shortcut intent carries just the chat id, so a request is built from it when the
			// parcelable is absent.
			if (extraRequest == null && intent.getStringExtra(CHAT_ID_KEY) != null) {
				extraRequest = ChatHistoryRequest.forChat(intent.getStringExtra(CHAT_ID_KEY));
			}
			// A non-null bundle means the activity is being recreated, so one-time data carried by
			// the launching intent is dropped instead of being handled twice.
			if (extraRequest != null && bundle != null) {
				extraRequest.clearTransientData();
				extraRequest.pendingData = null;
			}
			loadedRequest = extraRequest;
		} catch (Exception e) {
		}
		if (loadedRequest != null) {
			this.pendingNewEntry = loadedRequest.fromNoti;
			this.requestWaitingFlag = loadedRequest.requestWaiting;
			this.showPendingAlert = loadedRequest.showGroupCallDialog;
			this.pendingJoinNotice = loadedRequest.acceptGroupInvitation;
			// Compares against the request already held: for example a previous chat "a" and a new
			// intent for "a" gives roomChanged false, a new intent for "b" gives true.
			if (this.request != null) {
				String str = this.request.chatId;
				this.roomChanged = str == null || !str.equals(loadedRequest.chatId);
			} else {
				this.roomChanged = true;
			}
			// Reopening the same chat jumps back to the newest messages by zeroing the offset.
			if (!this.roomChanged) {
				loadedRequest.setOffset(0);
			}
		} else {
			this.pendingNewEntry = false;
			this.requestWaitingFlag = false;
			this.roomChanged = false;
		}
		this.request = loadedRequest;
	}

	@Override
	protected void onCreate(Bundle bundle) {
		PerfTracker.getInstance().start(PerfEvent.ChatListStart);
		this.openStartTime = System.currentTimeMillis();
		// Timing and the performance marker start before super.onCreate so that the base class's
		// setup is included.
		super.onCreate(bundle);
		// The base class sets this flag; when the pass lock has not been passed nothing here is
		// built and loggedIn stays false.
		if (!this.isPassLockPassed) {
			return;
		}
		AppUtils.prepareWindow(this);
		this.rootView = getLayoutInflater().inflate(R.layout.chathistory, null);
		setContentView(this.rootView);
		NeloLogger.logTrace();
		this.loggedIn = AccountSession.getInstance().isLoggedIn();
		// Not logged in: the splash screen takes over and this activity closes before any
		// controller exists.
		if (!this.loggedIn) {
			startActivity(new Intent(this, SplashActivity.class));
			finish();
			return;
		}
		// Drops the previous chat's shared context before the new controllers read it.
		ChatHistoryContext.clear();
		this.headerController = new jp.quatenex.line.androig.activity.chathistory.header.ChatHeaderController(this, this.rootView);
		this.inputBarController = new jp.quatenex.line.androig.activity.chathistory.messageinput.VoiceRecordController(this, this.rootView);
		ViewGroup listContainer = (ViewGroup) findViewById(R.id.bufferedRequestContainer);
		String myMid = AccountSession.getInstance().getMid();
		// The list controller gets an empty string rather than null when the account id is not
		// available.
		if (myMid == null) {
			myMid = "";
		}
		this.listController = new ChatHistoryListController(this, myMid, listContainer);
		this.listController.setMessageListener(this.chatEventListener);
		this.messageInputView = MessageInputFactory.create(this, this.rootView, this.inputListener, this.inputBarController);
		this.messageInputView.initialize();
		getEventBus().register(this.messageInputView);
		this.viewHelper = new NetworkStatusBar((RelativeLayout) findViewById(R.id.networkStatusContainer));
		this.skinView = ((ChatHistorySkinImageView) findViewById(R.id.chathistory_skinview));
		String effectCode = Localization.getInstance().settings.clientEffect;
		// The effect overlay is inflated from its stub only on API level 16 and up and only for
		// the snow or sakura effect codes; otherwise effectView stays null and onStart and onStop
		// skip it.
		if ((Build.VERSION.SDK_INT >= 16) && (StringUtils.isNotEmpty(effectCode))
				&& ((ChatEffectTextureView.EFFECT_SNOW.equals(effectCode)) || (ChatEffectTextureView.EFFECT_SAKURA.equals(effectCode)))) {
			this.effectView = ((ChatEffectTextureView) ((ViewStub) findViewById(R.id.chathistory_effectview)).inflate());
			this.effectView.setEffect(effectCode);
			this.effectView.setVisibility(View.VISIBLE);
		}

		this.orientationListener = new AutoSuggestStickerController(false, this.rootView, this.inputListener);

		this.orientationListener.setListener(new SuggestHideHandler(this.messageInputView, this.headerController));
		addListener(this.orientationListener);
		this.messageInputView.setStickerController(this.orientationListener);
		final SideMenuCallback sideMenuCallback = new SideMenuCallback(this, this.rootView);
		this.request = null;
		// Saved state wins over the intent; the intent is read only when no request was saved.
		if (bundle != null) {
			this.tempCameraId = bundle.getLong(TEMP_CAMERA_URL);
			this.request = (ChatHistoryRequest) bundle.getParcelable(CHAT_REQUEST);
		}
		if (this.request == null) {
			loadRequest(getIntent(), bundle);
		}
		// A chat id that is set but absent from the database counts as a missing chat.
		boolean chatMissing = (this.request != null) && StringUtils.isNotEmpty(this.request.chatId)
				&& !ChatDao.hasChat(this.request.chatId);
		// With no request, or a notification for a chat that no longer exists, the main screen
		// opens instead and this activity finishes.
		if ((this.request == null) || (this.pendingNewEntry && chatMissing)) {
			Intent mainIntent = MainActivity.createIntent(this);
			mainIntent.addFlags(268435456);
			startActivity(mainIntent);
			finish();
			return;
		}
		BadgeUpdater.registerReceiver(this, this.userPresentReceiver, new IntentFilter("android.intent.action.USER_PRESENT"));
		// First orientation and skin pass, which needs the request resolved above.
		applyOrientation(getWindowManager().getDefaultDisplay().getOrientation());
		ChatSessionTracker.start();
		ChatHistoryManager.getInstance().attach(this);
		ThemeManager.getInstance().applyThemeToActivity(this, ThemeElement.MAIN_TAB_BAR);
		IntentFilter updateFilter = new IntentFilter();
		updateFilter.addAction("jp.quatenex.line.androig.common.GROUPHOME_DASHBOARD_UPDATED");
		updateFilter.addAction("jp.quatenex.line.androig.common.NOTIFIED_UPDATE_CONTENT_PREVIEW");
		BadgeUpdater.registerReceiver(this, this.updateReceiver, updateFilter);
		// Image and video files dropped onto the screen are passed to the media sender and input
		// view.
		DragDropUtils.setDropTarget(this.rootView, new DragDropListener(this, this.activityResultHandler, this.messageInputView), new String[]{"image/*", "video/*"});

		this.musicPlayer = new jp.quatenex.line.androig.music.ChatMusicController(this, this.listController);
		this.themeHelper = new ThemeHelper(getEventBus());
		// These registrations are undone in onDestroy, with the subscribers removed in reverse
		// order.
		getEventBus().register(this);
		getEventBus().register(this.listController);
		this.subscribers.register(this);
		this.sideMenuController.initialize(this.headerController, sideMenuCallback, new ChatFileDownloader(this));
	}

	/**
	 * true is the final teardown from onDestroy, which resets and releases the policy; false is a
	 * pause from onPause, which also marks it paused.
	 */
	private void updateChatRoomPolicy(boolean flag) {
		if (chatRoomPolicy == null) {
			return;
		}
		if (flag) {
			chatRoomPolicy.reset();
			chatRoomPolicy.release();
			return;
		} else {
			chatRoomPolicy.pause();
			chatRoomPolicy.paused = true;
			return;
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		String s = null;
		super.onNewIntent(intent);
		dialogController.dismiss();
		activityHelper.dismissDialogs();
		closeOptionsMenu();
		// The chat id shown before the new intent is captured before loadRequest replaces the
		// request, so the two can be compared below.
		String s1 = ChatHistoryContext.getChatId();
		// Clearing these makes the next applyOrientation request the orientation again and treat
		// the rotation as changed.
		lastOrientation = null;
		currentOrientation = -1;
		focusChanged = false;
		// A null bundle keeps the transient data of the new intent, unlike a restore.
		loadRequest(intent, null);
		sideMenuController.reset();
		if (request != null) {
			s = request.chatId;
		}
		// Same rule as onCreate: a notification for a chat that no longer exists goes to the main
		// screen.
		if (pendingNewEntry && StringUtils.isNotEmpty(s) && !ChatDao.hasChat(s)) {
			intent = MainActivity.createIntent(this);
			intent.addFlags(0x10000000);
			startActivity(intent);
			finish();
		} else {
			boolean b;
			// A different chat drops the typed text and input state; the same chat just collapses
			// the input and hides the keyboard.
			if (roomChanged) {
				if (messageInputView != null) {
					messageInputView.clearText();
					messageInputView.resetState();
				}

				ChatHistoryManager.getInstance().reset();
			} else if (messageInputView != null) {
				messageInputView.collapse();
				messageInputView.hideKeyboard();
			}
			if (messageInputView != null) {
				messageInputView.closePanels();
			}
			// True when no chat was shown before or the id differs; for example "a" to "b" posts
			// CHANGED, "a" to "a" posts SAME.
			b = TextUtils.isEmpty(s1) || !s1.equals(s);
			getEventBus().post(b ? ChatScreenMode.CHANGED : ChatScreenMode.SAME);
			if (listController != null) {
				listController.resetAdapter();
			}
			// For a different chat the voice recorder closes, the shared context and list cache
			// are cleared, and currentSkin is nulled so applyOrientation picks the new chat's
			// skin.
			if (b) {
				if (inputBarController != null) {
					inputBarController.close();
				}
				ChatHistoryContext.clear();
				if (listController != null) {
					listController.getCache().clear();
				}
				currentSkin = null;
			}
			applyOrientation(getWindowManager().getDefaultDisplay().getOrientation());
			// Leaving message selection mode, since the selection belonged to the previous
			// content.
			if (listController != null && listController.getListView() != null && listController.getListView().getSelection().isActive()) {
				applyListMode(ChatHistoryMode.INVALID);
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		boolean passLockShown = PassLockManager.getInstance().isLockShown();
		boolean keyguardLocked = isKeyguardLocked();
		// Posts SHOWN when either lock is up and HIDDEN when neither is.
		getEventBus().post(passLockShown || keyguardLocked ? ChatVisibility.SHOWN : ChatVisibility.HIDDEN);
		refreshScreen();
		// With only the keyguard up the lock is remembered for later. With neither lock up the
		// pending-result flag is cleared and the shown chat is read.
		if (!passLockShown) {
			if (keyguardLocked) {
				this.lockedOnResume = true;
			} else {
				this.resultFlag.getAndSet(false);
				if (this.request != null && this.request.chatId != null) {
					// Marks the chat read up to the last message id received from the server for
					// it.
					ChatReadMarker.getInstance().markAsRead(this.request.chatId, ChatHistoryDao.getLastReceivedServerId(this.request.chatId));
				}
			}
		}
		NeloLogger.clearFailureCount();
		if (this.musicPlayer != null) {
			this.musicPlayer.resume();
		}
		if (this.headerController != null) {
			this.headerController.resume();
		}
		trackScreen();
		// Reports the open time only on the first resume after onCreate; openStartTime is then 0.
		if (0 < this.openStartTime) {
			long elapsedTime = System.currentTimeMillis() - this.openStartTime;
			PerfLogger.logElapsedTime(PerfParam.Api_Event_Performance_TalkRoom_Open, elapsedTime);
			this.openStartTime = 0;
		}
		this.sideMenuController.resume();
	}

	@Override
	protected void onStart() {
		super.onStart();
		if (this.viewHelper != null) {
			this.viewHelper.onResume();
		}
		// The effect overlay's texture view is added while visible and removed in onStop.
		if (this.effectView != null) {
			this.effectView.addTextureView();
		}
		// Cleared on each start so a viewer flag from an earlier launch cannot keep the gallery
		// open at the next stop.
		this.photoViewerOpened = false;
	}

	@Override
	protected void onStop() {
		super.onStop();
		if (this.viewHelper != null) {
			this.viewHelper.onPause();
		}
		if (this.effectView != null) {
			this.effectView.removeTextureView();
		}
		// Closes the gallery session when leaving the screen for anything but the photo viewer.
		if ((!this.photoViewerOpened) && (this.galleryOpened)) {
			GallerySession.close(this);
			this.galleryOpened = false;
		}
		this.photoViewerOpened = false;
	}

	public final boolean isGalleryOpened() {
		return this.galleryOpened;
	}

	/**
	 * Opens the gallery session once; repeated calls do nothing until onStop closes it.
	 */
	public final void openGallery() {
		if (!this.galleryOpened) {
			GallerySession.open(this);
			this.galleryOpened = true;
		}
	}

	/**
	 * Without read-storage permission nothing opens; private chats use their own viewer and skip
	 * the gallery.
	 */
	public final void openPhotoViewer(boolean forceOriginal, String chatId, String contentId, long createTime, String title,
			String saveId, boolean useHQ, String contentLocation, String thumbnailUrl) {
		if (!PermissionUtils.checkPermission(this, "android.permission.READ_EXTERNAL_STORAGE")) {
			return;
		}

		if (ChatHistoryContext.isPrivateChat()) {
			PrivateChatImageViewerActivity.start(this, forceOriginal, chatId, contentId, Long.valueOf(createTime));
			return;
		}

		final ChatType roomType = ChatHistoryContext.getChatType();
		int chatSourceCode = -1;

		// translate chat type
		switch (roomType) {
			case SINGLE: {
				Contact2 contact = ChatHistoryContext.getContact();
				if (contact != null) {
					if (contact.isBuddy()) {
						chatSourceCode = 4;
					} else {
						chatSourceCode = 1;
					}
				}
				break;
			}
			case ROOM: {
				chatSourceCode = 2;
				break;
			}
			case GROUP: {
				chatSourceCode = 3;
				break;
			}
			default:
				break;
		}

		// open gallery
		if (useHQ) {
			ChatPhotoListActivity.start(this, "content://jp.quatenex.line.androig.LineStore/", chatId, saveId, chatSourceCode);
		} else {
			ChatPhotoDetailActivity.startFromContext(this, "content://jp.quatenex.line.androig.LineStore/", chatId, contentId, createTime, title, saveId, chatSourceCode, contentLocation, thumbnailUrl);
		}
		// Lets the onStop caused by this launch keep the gallery session open.
		photoViewerOpened = true;
	}

	/**
	 * Used while the screen is not active, for example after a pause, to run the full refresh
	 * again.
	 */
	public final void refreshIfInactive() {
		if (!this.active) {
			refreshScreen();
		}
	}

	/**
	 * Does nothing without a request; otherwise loads the history, re-checks orientation,
	 * registers listeners and finally shows any one-shot alert or join notice.
	 */
	private void refreshScreen() {
		if (request != null) {
			historyLoader.load(request);
			ScreenOrientation o = ChatRoomSettings.getScreenOrientation();
			// Re-applies when the setting changed or the last rotation disagrees with it: with
			// PORTRAIT set and currentOrientation 1 it re-applies; with LANDSCAPE set only 1 and 3
			// count as matching.
			if ((this.lastOrientation == null) || (!o.equals(this.lastOrientation))
					|| ((o.equals(ScreenOrientation.PORTRAIT)) && (this.currentOrientation != 0))
					|| ((o.equals(ScreenOrientation.LANDSCAPE)) && (this.currentOrientation != 1) && (this.currentOrientation != 3))) {
				applyOrientation(getWindowManager().getDefaultDisplay().getOrientation());
			}
			if (this.messageInputView != null) {
				this.messageInputView.refresh();
			}
			if (this.pendingNewEntry) {
				this.pendingNewEntry = false;
				StartupRouter.runStartupTasks(true);
			}
			// These registrations are paired with the unregisters in onPause, which runs them only
			// while active is true.
			ContactEventBus.getInstance().register(this.themeChangeListener, ThemeChangeHandler.HANDLED_TYPES);
			ContactEventBus.getInstance().register(this.eventListener, notifiedEventTypes);
			TransferManager.getInstance().addListener(this.contentListener);
			this.listController.start();
			this.active = true;
			// A draft already in the input is reported to the manager.
			if ((this.messageInputView != null) && (this.messageInputView.getEditText().getText().length() > 0)) {
				ChatHistoryManager.getInstance().onDraftExists();
			}
			AutoResendManager.getInstance().addListener(this.skinChangeListener);
			this.stateHolder = new ChatHistoryActivityListener(this);
			getEventBus().post(new ChatRoomChangedEvent(ChatHistoryContext.getState()));
			getEventBus().post(ChatStateEvent.INSTANCE);
			if (this.request.chatId != null) {
				// Any notification for this chat is dismissed, both through the push manager and
				// by tag with the chat id's hash as the notification id.
				PushNotificationManager.getInstance().cancelNotification(this.request.chatId);
				NotificationPoster.cancelNotificationWithTag("jp.quatenex.line.androig.notification.tag.chat", this.request.chatId.hashCode());
				String mid = this.request.chatId;
				if (this.showPendingAlert) {
					this.showPendingAlert = false;
					ChatHistoryActions.showAlert(this, mid);
				}
			}
			if ((this.request.chatId != null) && (this.pendingJoinNotice)) {
				this.pendingJoinNotice = false;
				if (this.request != null) {
					ChatRoomInfo info = new ChatDao().getChat(this.request.chatId);
					if (info != null) {
						// Group chats with no stored group row, or with a pending invitation, get
						// the group-joined dialog; a call already running with this chat opens the
						// call screen; otherwise a joined or invited notice is shown depending on
						// whether an invitation exists.
						if ((ChatHistoryContext.getChatType() == ChatType.GROUP) && (GroupTable.getGroup(this.request.chatId) == null || InvitationUtils.hasInvitation(this.request.chatId))) {
							this.dialogController.showGroupDialog(this, getString(R.string.group_joined));
						} else if ((VoipInfo.isOnCalling()) && (TextUtils.equals(this.request.chatId, VoipInfo.getTargetMid()))) {
							Intent startCallIntent = GroupCallActivity.createStartIntent(this, this.request.chatId);
							if (startCallIntent != null) {
								startActivity(startCallIntent);
							}
						} else {
							CharSequence t = getString(!InvitationUtils.hasInvitation(this.request.chatId) ? R.string.chat_joined_notice : R.string.chat_invite_notice);
							this.dialogController.showJoinDialog(this, t, this.request.chatId);
						}
					}
				}
			}
		}
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		this.focusChanged = true;
	}

	/**
	 * Runs the full history load for the current request.
	 */
	public final void reloadHistory() {
		this.historyLoader.load(this.request);
	}

	public final void refreshChatList() {
		this.listController.refreshItems();
	}

	public final void refreshMessageInput() {
		if (this.messageInputView != null) {
			this.messageInputView.update();
		}
	}

	/**
	 * Acts only when the rotation actually differs from the last one seen, then re-applies
	 * orientation, stops buddy video playback and refreshes the list after a short delay.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		int rotation = getWindowManager().getDefaultDisplay().getOrientation();
		if (this.lastWindowOrientation != rotation) {
			this.lastWindowOrientation = rotation;
			applyOrientation(rotation);
			Contact2 contact = ChatHistoryContext.getContact();
			if ((contact != null) && (contact.isBuddy())) {
				jp.quatenex.line.androig.activity.chathistory.videoaudio.VideoMessageHost.from(this).stopPlayback();
			}
			postDelayedRefresh();
		}
	}

	/**
	 * Requests the orientation from the chat setting, records whether the rotation changed, sets
	 * landscape or portrait on the input views, picks the background skin, and on a change updates
	 * the list scroll mode and dialogs.
	 */
	protected final void applyOrientation(int orientation) {
		boolean skinApplied = false;
		ScreenOrientation o = ChatRoomSettings.getScreenOrientation();
		// The same test as in refreshScreen: the orientation is requested only when the setting
		// changed or the rotation disagrees with it.
		if ((this.lastOrientation == null) || (!o.equals(this.lastOrientation))
				|| ((o.equals(ScreenOrientation.PORTRAIT)) && (orientation != 0))
				|| ((o.equals(ScreenOrientation.LANDSCAPE)) && (orientation != 1) && (orientation != 3))) {
			switch (o) {
				// PORTRAIT forces the tracked rotation to 0; LANDSCAPE keeps 1 or 3 and maps
				// anything else to 1; other settings leave the rotation as reported.
				case PORTRAIT:
					setRequestedOrientation(1);
					orientation = 0;
					break;
				case LANDSCAPE:
					if ((orientation != 1) && (orientation != 3)) {
						orientation = 1;
					}
					setRequestedOrientation(6);
					break;
				default:
					setRequestedOrientation(-1);
					break;
			}
			this.lastOrientation = o;
		}
		boolean orientationChanged = false;
		if (this.currentOrientation != orientation) {
			this.currentOrientation = orientation;
			orientationChanged = true;
		}
		// Rotations 1 and 3 count as landscape, every other value as portrait; the views and the
		// bus are told only when the value changed.
		switch (this.currentOrientation) {
			case 1:
			case 3:
				if (orientationChanged) {
					if (this.messageInputView != null) {
						this.messageInputView.setLandscape(true);
					}
					getEventBus().post(FlagValue.LANDSCAPE);
					if (this.inputBarController != null) {
						this.inputBarController.setLandscape(true);
					}
				}
				break;
			default:
				if (orientationChanged) {
					if (this.messageInputView != null) {
						this.messageInputView.setLandscape(false);
					}
					getEventBus().post(FlagValue.PORTRAIT);
					if (this.inputBarController != null) {
						this.inputBarController.setLandscape(false);
					}
				}
				break;
		}
		if (this.orientationListener != null) {
			this.orientationListener.onModeChanged(this.currentOrientation);
		}
		try {
			String mid = this.request == null ? null : this.request.chatId;
			// Chats whose id carries the private suffix use the private-chat theme background, or
			// a fixed drawable when the theme has none.
			if (ChatRoom.hasPrivateSuffix(mid)) {
				Drawable drawable = ThemeManager.getInstance().getDrawable2(ThemeElement.CHATHISTORY_PRIVATECHAT_VIEW_COMMON, R.id.chathistory_bg);
				if (drawable != null) {
					skinView.setSkin(drawable);
				} else {
					skinView.setSkin(getResources().getDrawable(2130837643));
				}
			} else {
				String skinOwnerMid;
				boolean skinRoomSet;
				// The skin owner is the chat from the shared context, else the request's contact;
				// with neither, skinRoomSet stays false and the lookup below uses a null owner.
				if (ChatHistoryContext.getInstance().getChatInfo() != null) {
					skinRoomSet = true;
					skinOwnerMid = ChatHistoryContext.getInstance().getChatInfo().chat.getChatId();
				} else if ((this.request != null) && (this.request.contact != null)) {
					skinRoomSet = true;
					skinOwnerMid = this.request.contact.getMid();
				} else {
					skinRoomSet = false;
					skinOwnerMid = null;
				}
				jp.quatenex.line.androig.model.SkinId skin = null;
				// A known owner with an empty id skips the owner lookup; the fallbacks are the
				// lookup with a null owner and then DEFAULT_SKIN, so skin is never null
				// afterwards.
				if ((!skinRoomSet) || (StringUtils.isNotEmpty(skinOwnerMid))) {
					skin = SkinManager.getSkinTypeByName(this, skinOwnerMid);
				}
				if (skin == null) {
					skin = SkinManager.getSkinTypeByName(this, null);
				}
				if (skin == null) {
					skin = jp.quatenex.line.androig.model.SkinId.DEFAULT_SKIN;
				}
				// A changed skin goes to the list and drops the cached bitmap so the new skin's
				// image is decoded below.
				if (!skin.equals(currentSkin)) {
					this.currentSkin = skin;
					this.listController.onModelUpdated(this.currentSkin);
					if (this.cachedBackground != null) {
						this.cachedBackground.recycle();
						this.cachedBackground = null;
					}
				}
				// A color or a photo the user set is drawn here; other skins come from the theme.
				String skinType = this.currentSkin.hasColor() || this.currentSkin.equals(SkinManager.defaultSkin) ? "user_skin" : this.currentSkin.baseName;
				if (skinType != null && !skinType.equals("user_skin")) {
					Drawable drawable = ThemeManager.getInstance().getDrawable2(ThemeElement.CHATHISTORY_VIEW_COMMON, R.id.chathistory_bg);
					if (drawable != null) {
						skinView.setSkin(drawable);
						skinApplied = true;
					} else {
						skinApplied = ThemeManager.getInstance().applyItem(skinView, ThemeElement.CHATHISTORY_VIEW_COMMON, R.id.chathistory_bg);
					}
				}
				// Fallback order when the theme supplied nothing: a solid color, the default
				// background, or a bitmap loaded for this chat id and then for no chat, with the
				// default used if both loads fail.
				if (!skinApplied) {
					if (this.currentSkin.hasColor()) {
						skinView.setBackgroundColor(currentSkin.getColor());
					} else if (jp.quatenex.line.androig.model.SkinId.DEFAULT_SKIN.name.equals(currentSkin.name)) {
						skinView.setDefault();
					} else {
						skinView.setBackgroundColor(0);
						if (this.cachedBackground == null) {
							this.cachedBackground = SkinManager.loadSkinBitmap(this, this.currentSkin, mid);
							if (this.cachedBackground == null) {
								this.cachedBackground = SkinManager.loadSkinBitmap(this, this.currentSkin, null);
							}
						}
						if (this.cachedBackground == null) {
							skinView.setDefault();
						} else {
							skinView.setSkin(new BitmapDrawable(this.cachedBackground));
						}
					}
				}
			}
		} catch (Exception e) {
			NeloLogger.logFatal(e, "ChatHistoryActivity.setSkin", "changeOrientation > setSkin for tracking LINEAND-8506", null);
		}
		if (orientationChanged) {
			if (this.listController != null) {
				this.listController.setScrollMode(this.currentOrientation);
			}
			this.dialogController.onOrientationChanged();
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle bundle) {
		super.onSaveInstanceState(bundle);
		// Both values are read back in onCreate when the activity is recreated.
		bundle.putParcelable(CHAT_REQUEST, this.request);
		bundle.putLong(TEMP_CAMERA_URL, this.tempCameraId);
	}

	@Override
	protected void onPause() {
		// The side menu pauses before the base class, mirroring resume where it comes last.
		this.sideMenuController.pause();
		super.onPause();
		this.lockedOnResume = false;
		// Nothing was registered unless refreshScreen ran since the last pause, so teardown is
		// skipped.
		if (!this.active) {
			return;
		}
		this.active = false;
		try {
			ApplicationHolder.getApplication().setCurrentChatId(null);
		} catch (Exception e) {
		}
		ContactEventBus.getInstance().unregister(this.themeChangeListener);
		ContactEventBus.getInstance().unregister(this.eventListener);
		TransferManager.getInstance().removeListener(this.contentListener);
		String text = null;
		boolean hasDraft = false;
		// The draft text and, when the status was marked dirty, the notification flag are written
		// on a background executor; hideNoti stays null when the notification setting was not
		// touched.
		if (this.messageInputView.hasDraft()) {
			text = this.messageInputView.getDraft().toString();
			hasDraft = true;
		}
		ChatRoomInfo chat = ChatHistoryContext.getChat();
		Boolean hideNoti = null;
		if ((this.statusDirty) && (chat != null)) {
			this.statusDirty = false;
			hideNoti = !chat.isNotifyEnabled();
		}
		String chatId = ChatHistoryContext.getChatId();
		// The background write happens only when there is a chat id and at least one of the two
		// values to save.
		if ((chatId != null) && ((hasDraft) || (hideNoti != null))) {
			ExecutorType executorType = ExecutorType.BASEACTIVITY;
			ThreadPools.getBaseActivityExecutor().execute(
					new InputTextUpdateRunnable(this, hasDraft, chatId, text, hideNoti));
		}
		VoicePlayer.getInstance().stop();
		if (this.inputBarController != null) {
			this.inputBarController.pause();
		}
		this.listController.stop();
		if (this.headerController != null) {
			this.headerController.pause();
		}
		if (this.messageInputView != null) {
			this.messageInputView.pause();
		}
		ChatHistoryManager.getInstance().reset();
		AutoResendManager.getInstance().removeListener(this.skinChangeListener);
		AutoResendManager.getInstance().detachCallbacks();
		// Set only by a back press that left the screen, so leaving by other means keeps video
		// state and shared context.
		if (this.pendingVideoResume.compareAndSet(true, false)) {
			Contact2 contact = ChatHistoryContext.getContact();
			if ((contact != null) && (contact.isBuddy())) {
				jp.quatenex.line.androig.activity.chathistory.videoaudio.VideoMessageHost.from(this.context).release();
			}
			ChatHistoryContext.clear();
		}
		updateChatRoomPolicy(false);
		ApplicationHolder.getApplication().setChatVisible(false);
		if (this.musicPlayer != null) {
			this.musicPlayer.pause();
		}
		ChatScreenCleanup.cleanup();
	}

	@Override
	protected void onDestroy() {
		// Bus subscriptions are dropped before super.onDestroy and before the loggedIn check, so
		// they go even when onCreate stopped early.
		this.sideMenuController.destroy();
		if (this.listController != null) {
			getEventBus().unregister(this.listController);
		}
		getEventBus().unregister(this);
		this.subscribers.unregisterReversed(this);
		super.onDestroy();
		// loggedIn is false when onCreate returned at the pass lock or login check, so the views
		// and receivers below were never created.
		if (!loggedIn) {
			return;
		}
		BadgeUpdater.unregisterReceiver(this, this.userPresentReceiver);
		this.skinView.clearSkin();
		if (this.cachedBackground != null) {
			this.cachedBackground.recycle();
		}
		if (this.messageInputView != null) {
			getEventBus().unregister(this.messageInputView);
			this.messageInputView.release();
		}
		this.listController.release();
		PostThumbnailManager.getInstance().clear();
		PostThumbnailManager.getInstance().cancel(ImageType.POST_NOTIFICATION_THUMBNAIL);
		updateChatRoomPolicy(true);
		setupDecorView();
		ContactCache.getInstance().clearMemoryCache();
		ChatSessionTracker.stop();

		ChatHistoryManager.getInstance().detach();
		BadgeUpdater.unregisterReceiver(this, this.updateReceiver);
		if (this.broadcastListenerHandle != null) {
			PrivateChatManager.getInstance().removeListener(this.broadcastListenerHandle);
		}
		if (this.musicPlayer != null) {
			this.musicPlayer.release();
		}
		if (this.headerController != null) {
			headerController.destroy();
		}
	}

	/**
	 * Returns true when back was consumed here and false when the default back handling should
	 * run.
	 */
	private boolean handleBackPress() {
		boolean result = true;
		// Closing an open input panel or the side menu consumes the press; otherwise an active
		// selection mode is left.
		if (((this.messageInputView != null) && (this.messageInputView.closePanels())) || (this.sideMenuController.handleBack())) {
		} else if ((this.listController != null) && (this.listController.getListView() != null) && (this.listController.getListView().getSelection().isActive())) {
			applyListMode(ChatHistoryMode.INVALID);
		} else {
			if (!isFinishing()) {
				final String chatId = ChatHistoryContext.getChatId();
				ExecutorType executorType = ExecutorType.BASEACTIVITY;
				// Runs the cleanup task, then lets an open voice recorder or a blocked member's
				// dialog consume the press before the screen is left.
				ThreadPools.getBaseActivityExecutor().execute(new ChatHistoryCleanupRunnable(this));
				if ((this.inputBarController != null) && (this.inputBarController.isShowing())) {
					this.inputBarController.close();
					return result;
				}
				ChatHistoryState state = ChatHistoryContext.getState();
				Contact2 member = null;
				if (state != null) {
					member = state.otherMember;
				}
				boolean isBlocked = false;
				if (member != null) {
					BlockStatus status = member.getStatus();
					if ((status != null) && (status.isBlocked())) {
						isBlocked = true;
					}
				}
				if (isBlocked) {
					this.dialogController.showBlockedDialog(this, chatId);
					return result;
				}
				// Leaving the screen: onPause will release video and clear the shared context.
				this.pendingVideoResume.set(true);
				if (this.request != null) {
					// The source type picks where to go: 0 opens the main screen, 10 posts a main
					// navigation event, 11 opens the group home, 12 opens the group home on its
					// member tab.
					switch (this.request.sourceType) {
						case 0: {
							Intent intent = MainActivity.createIntent(this);
							intent.putExtra("EXTRA_LOAD_CHAT_CURSOR_BY_BG", true);
							intent.addFlags(268435456);
							startActivity(intent);
							break;
						}
						case 10:
							getEventBus().post(MainNavigationEvent.OPEN_MAIN);
							break;
						case 11:
							if (chatId != null) {
								ChatType type = ChatHistoryContext.getChatType();
								Context launchContext = this.context;
								boolean isGroup = type == ChatType.GROUP;
								PostShareType fromType = PostShareType.TALKROOM;
								launchContext.startActivity(GroupHomeActivity.createIntent(launchContext, chatId, isGroup, null, fromType));
							}
							break;
						case 12:
							if (chatId != null) {
								Context launchContext = this.context;
								PostShareType fromType = PostShareType.TALKROOM;
								try {
									Intent intent = GroupHomeActivity.createIntent(launchContext, chatId, true, TabType.TAB_MEMBER, fromType);
									launchContext.startActivity(intent);
								} catch (Exception ignore) {
								}
							}
							break;
						default:
							break;
					}
				}
			}
			// false also when the activity is already finishing, so the default back handling runs
			// in that case too.
			result = false;
		}
		return result;
	}

	@Override
	public void onBackPressed() {
		if (!handleBackPress()) {
			super.onBackPressed();
			// Leaving a chat opened from a notification resets the pass lock state.
			if ((this.request != null) && (this.request.fromNoti)) {
				PassLockManager.getInstance().reset();
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
				backKeyPressed = true;
				break;
			default:
				break;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
				// Acts only on a short, untracked release after a matching press; the result of
				// handleBackPress is returned without calling super.onKeyUp.
				if ((!event.isLongPress()) && (!event.isTracking()) && (backKeyPressed)) {
					backKeyPressed = false;
					return handleBackPress();
				}
				break;
			case KeyEvent.KEYCODE_MENU:
				// During message selection the menu key does not toggle the side menu.
				if ((this.listController != null) && (this.listController.getListView() != null)
						&& (this.listController.getListView().getSelection().isActive())) {
					break;
				}
				this.sideMenuController.toggle();
				break;
			default:
				break;
		}
		return super.onKeyUp(keyCode, event);
	}

	public final Handler getUiHandler() {
		return this.uiHandler;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The shared context may have been cleared while another activity was in front, so it is
		// rebuilt from the request before the result is handled.
		ChatRoomInfo info = ChatHistoryContext.getChat();
		if (info == null) {
			ChatHistoryContext.load(this.request);
			info = ChatHistoryContext.getChat();
		}
		// Results are dropped when no chat can be loaded.
		if (info != null) {
			this.activityResultHandler.handleResultWithFlag(requestCode, resultCode, data, this.resultFlag);
		}
	}

	/**
	 * Shows a toast only when there is no connection, placed a fifth of the screen height below
	 * the top; on a 1920-pixel-high screen the offset is 384 pixels.
	 */
	public final void showNetworkWarning() {
		if (!ConnectivityUtils.isConnected(AppHolder.getContext())) {
			Toast toast = Toast.makeText(this, R.string.e90005, Toast.LENGTH_SHORT);
			toast.setGravity(Gravity.TOP, 0, this.getResources().getDisplayMetrics().heightPixels / 5);
			toast.show();
		}
	}

	/**
	 * An ongoing load is cancelled first so the refreshed items are not overwritten by it; a null
	 * timestamp becomes -1.
	 */
	final void refreshWithTarget(boolean load, Long timestamp) {
		if (this.listController.isLoading()) {
			this.listController.cancelLoading();
		}
		this.listController.refreshItems();
		if (load) {
			loadChatHistoryAsync(timestamp == null ? -1 : timestamp.longValue());
		}
	}

	/**
	 * A second load is not started while one is running.
	 */
	private void loadChatHistoryAsync(long targetTime) {
		if (!this.listController.isLoading()) {
			new LoadMessageTask(this, targetTime).executeOnExecutor(ThreadPools.getDefaultExecutor(), new Void[0]);
		}
	}

	/**
	 * A sent message first updates typing status and plays the send sound when sound is enabled
	 * and the chat is not muted; ALL reloads the whole history, LISTVIEW refreshes the list and
	 * loads only when sent.
	 */
	final void reloadByScope(ReloadScope scope, boolean sent) {
		String str = ChatHistoryContext.getChatId();
		if (sent) {
			TypingStatusManager.getInstance().onMessageReceiving(str);
			NotiSettingsManager.init();
			if ((NotiSettingsManager.isSoundEnabled()) && (MuteChecker.getInstance().canPlaySound(str))) {
				SoundEffectPlayer.play(this, SoundEffect.SEND_MESSAGE);
			}
		}
		switch (scope) {
			case ALL:
				this.historyLoader.load(this.request);
				break;
			case LISTVIEW:
				refreshWithTarget(sent, null);
				break;
			default:
				break;
		}
	}

	/**
	 * Does nothing when no message with that timestamp is in the list.
	 */
	final void updateListItem(Long timestamp, long addressbookCheckSum,
			long entityId) {
		MessageItemController controller = this.listController.findMessageById(timestamp);
		if (controller != null) {
			controller.updateProgress(addressbookCheckSum, entityId);
		}
	}

	public final ChatDialogController getDialogController() {
		return this.dialogController;
	}

	protected final void loadAtTime(String target, long timestamp) {
		// Zero expiry and timer: the target's profile is shown without a countdown.
		showMessageRange(target, timestamp, 0, 0);
	}

	/**
	 * Passes the target, the current chat id and the three times straight to the dialog
	 * controller.
	 */
	protected final void showMessageRange(String target, long loTime, long hiTime, long focusTime) {
		this.dialogController.showMessageRange(this, target,
				ChatHistoryContext.getChatId(), loTime, hiTime, focusTime);
	}

	final void updateBanner(ChatHistoryMode mode, int count) {
		this.chatBannerController.update(mode, count);
	}

	public final AdapterCallback<ResultWrapper<ServiceException>, ResultWrapper<ServiceException>> createAdapterCallback() {
		return new ChatAdapterCallback(this, (byte) 0);
	}

	public final void showDialog(String title, DialogInterface.OnClickListener listener) {
		this.dialogController.showConfirmDialog(this, title, listener);
	}

	/**
	 * The full-screen state is stored first; the UI is changed only when FullScreenHelper applied
	 * the mode, which also closes the voice recorder and hides the keyboard on entering full
	 * screen.
	 */
	public final void setFullScreen(boolean fullScreen) {
		if (ChatHistoryContext.getState() != null) {
			ChatHistoryContext.getState().fullScreen.set(fullScreen);
		}
		if (FullScreenHelper.apply(this, fullScreen)) {
			getEventBus().post(fullScreen ? ScreenModeEvent.FULL_SCREEN : ScreenModeEvent.WINDOW);
			if ((fullScreen) && (this.inputBarController != null) && (this.inputBarController.isShowing())) {
				this.inputBarController.close();
			}
			if (fullScreen) {
				this.messageInputView.hideKeyboard();
			}
			this.messageInputView.setInputVisibility(fullScreen ? View.GONE : View.VISIBLE);
		}
	}

	/**
	 * Edit modes close the input panels, hide the input, show the banner with the selected count
	 * and stop music; leaving an edit mode resets the list view's mode and hides the banner.
	 */
	public final void applyListMode(ChatHistoryMode mode) {
		if (!mode.isEditMode()) {
			mode.equals(ChatHistoryMode.INVALID);
		}
		ChatHistoryListView listView = listController.getListView();
		boolean isListMode = mode.isEditMode();
		if (isListMode) {
			messageInputView.closePanels();
			messageInputView.collapse();
		} else if (listView != null) {
			listView.setMode(ChatHistoryMode.INVALID);
		}
		messageInputView.setInputVisibility(isListMode ? View.GONE : View.VISIBLE);
		getEventBus().post(ChatModeEventMapper.toEvent(mode));
		if (isListMode) {
			int count = listView.getSelection().getSelectedItems().size();
			this.chatBannerController.show(mode, count);
		} else {
			this.chatBannerController.hide();
		}
		this.listController.updateMode();
		if (isListMode) {
			stopMusic();
		}
	}

	final void applyTheme() {
		if (this.themeHelper != null) {
			ThemeHelper helper = this.themeHelper;
			ThemeManager.getInstance();
			helper.apply();
		}
	}

	/** A voice message is about to play: the chat's music makes way. */
	final void updateMusicPlayer() {
		if (this.musicPlayer != null) {
			this.musicPlayer.pause();
		}
	}

	/** The id of the chat open on the chat screen, or null. */
	public static String getCurrentRoomName() {
		return ChatHistoryContext.getChatId();
	}

	/** Whether the device's screen is on. */
	static boolean isScreenOn() {
		android.os.PowerManager powerManager = (android.os.PowerManager) ApplicationHolder.getApplication().getSystemService(Context.POWER_SERVICE);
		// A missing PowerManager is treated as the screen being on.
		return powerManager == null || powerManager.isScreenOn();
	}

	final void stopMusic() {
		if (this.musicPlayer != null) {
			this.musicPlayer.stop();
		}
	}

	/**
	 * Only URLs recognised by LineUrls are run; failures while running them are ignored.
	 */
	public final void openUrl(String url) {
		if (LineUrls.isKnownLineUrl(url)) {
			try {
				unnamed.SchemeExecutor.getInstance().execute(this, url, false);
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Returns null when there is no chat state or the chat id is empty.
	 */
	public static String getChatUrl() {
		String url = null;
		if (ChatHistoryContext.getState() != null) {
			String chatId = ChatHistoryContext.getChatId();
			if (StringUtils.isNotEmpty(chatId)) {
				url = UrlBuilder.build(LineUrls.CHAT_URL, chatId);
			}
		}
		return url;
	}

	/**
	 * Attaches the keyboard listener, tells the input view it is ready, then runs every task
	 * queued by trackScreen in order.
	 */
	final void trackRefreshTask() {
		if (this.orientationListener != null) {
			this.orientationListener.attachKeyboardListener();
		}
		if (this.messageInputView != null) {
			this.messageInputView.onViewReady();
		}
		while (!this.pendingTasks.isEmpty()) {
			Runnable targetRunnable = this.pendingTasks.poll();
			if (targetRunnable != null) {
				targetRunnable.run();
			}
		}
	}

	/**
	 * Resumes buddy video at the saved position, truncated to int, then marks nothing saved with
	 * -1.
	 */
	public final void restoreVideo() {
		Contact2 contact = ChatHistoryContext.getContact();
		if ((contact != null) && (contact.isBuddy())) {
			jp.quatenex.line.androig.activity.chathistory.videoaudio.VideoMessageHost.from(this).resumeAt((int) this.videoPosition);
			this.videoPosition = -1;
			if (this.listController != null) {
				this.listController.refreshItems();
			}
		}
	}

	/**
	 * Saves the position only if none is saved yet, and pauses list media only when a position was
	 * returned.
	 */
	public final void pauseVideo() {
		Contact2 contact = ChatHistoryContext.getContact();
		if (contact != null && contact.isBuddy() && this.videoPosition == -1) {
			this.videoPosition = jp.quatenex.line.androig.activity.chathistory.videoaudio.VideoMessageHost.from(this).getCurrentPosition();
			if (this.videoPosition != -1) {
				this.listController.pauseMediaAll();
			}
		}
	}

	/**
	 * Playback is stopped only when the host reports a position other than -1; the list refresh
	 * follows 300 ms later either way for buddy chats.
	 */
	public final void finishVideo() {
		Contact2 contact = ChatHistoryContext.getContact();
		if ((contact != null) && (contact.isBuddy())) {
			jp.quatenex.line.androig.activity.chathistory.videoaudio.VideoMessageHost host = jp.quatenex.line.androig.activity.chathistory.videoaudio.VideoMessageHost.from(this);
			if (host.getCurrentPosition() != -1) {
				host.stopPlayback();
			}
			postDelayedRefresh();
		}
	}

	/**
	 * The refresh waits 300 ms, the delay used after rotation and video stop.
	 */
	private void postDelayedRefresh() {
		if (this.listController != null) {
			this.uiHandler.postDelayed(new DelayedRefreshRunnable(this), 300L);
		}
	}

	/**
	 * With no chat type yet the tracking is retried later through the pending task queue; a single
	 * chat whose contact is not active is reported as a not-friend room.
	 */
	final void trackScreen() {
		final ChatType type = ChatHistoryContext.getChatType();
		if (type == null) {
			this.pendingTasks.offer(new ActivityRefreshRunnable(this));
			return;
		}
		if (ChatHistoryContext.getChatType() == ChatType.SINGLE) {
			Contact2 contact = ChatHistoryContext.getContact();
			if ((contact != null) && (!contact.isActive())) {
				AnalyticsTracker.getInstance().trackScreen("chats_room_single_not_friend");
				return;
			}
		}
		String screen;
		GACustomDimensions extraDimension;
		// GROUP uses a different name while on invitation; a buddy single chat adds the contact's
		// id as a custom dimension; any other type reports nothing.
		switch (type) {
			case GROUP:
				screen = InvitationUtils.isOnInvitation(ChatHistoryContext.getGroup()) ? "chats_grouproomx" : "chats_grouproom";
				extraDimension = null;
				break;
			case ROOM:
				screen = "chats_1nroom";
				extraDimension = null;
				break;
			case SINGLE: {
				Contact2 contact = ChatHistoryContext.getContact();
				if (contact != null && contact.isBuddy()) {
					screen = "chats_oaroom";
					extraDimension = new GACustomDimensions();
					extraDimension.put(GACustomKey.OA_MID.getKey(), contact.getMid());
					break;
				}
				screen = "chats_room";
				extraDimension = null;
				break;
			}
			default:
				return;
		}
		AnalyticsTracker.getInstance().trackScreenWithDimensions(screen, extraDimension);
	}

	/**
	 * Reports true only when the keyguard service exists and input is restricted by it.
	 */
	final boolean isKeyguardLocked() {
		KeyguardManager keyguardManager = (KeyguardManager) getSystemService("keyguard");
		return (keyguardManager != null) && (keyguardManager.inKeyguardRestrictedInputMode());
	}

	public final SideMenuController getSideMenuController() {
		return this.sideMenuController;
	}

	@Subscribe(SubscriberType.MAIN)
	public void onUnreadMessageFound(MessageEvent messageEvent) {
		loadChatHistoryAsync(-1);
	}

	/**
	 * Loads the newest messages only when the initial search produced a result.
	 */
	@Subscribe(SubscriberType.MAIN)
	public void onInitialSearchFinished(ChatHistoryLoadedEvent historyLoadedEvent) {
		if (historyLoadedEvent.hasResult()) {
			loadChatHistoryAsync(-1);
		}
	}

	@Subscribe(SubscriberType.MAIN)
	public void onChatRoomHeaderMenuButtonClickedEvent(ChatRoomHeaderMenuButtonClickedEvent headerMenuClickEvent) {
		if (headerMenuClickEvent.getButton().equals(ChatRoomHeaderMenuButton.TIMER_SETTING)) {
			this.dialogController.showTimerSetting(this);
		}
	}

	/**
	 * Finishing an edit leaves selection mode and closes any open dialogs.
	 */
	@Subscribe(SubscriberType.MAIN)
	public void onMessageEditFinished(MessageEditFinishedEvent messageEditFinishedEvent) {
		applyListMode(ChatHistoryMode.INVALID);
		this.activityHelper.dismissDialogs();
	}

	/**
	 * Runs before a message is sent from this screen: the request goes back to the newest
	 * messages, so the sent one shows when the list is next loaded, and open input panels close.
	 */
	public final void prepareForSend() {
		resetRequestOffset();
		if (this.messageInputView != null) {
			this.messageInputView.closePanels();
		}
	}

	public final void resetRequestOffset() {
		if (this.request != null) {
			this.request.setOffset(0);
		}
	}

	/**
	 * Read and cleared in onPause, which then saves the chat's notification setting.
	 */
	public final void markStatusDirty() {
		this.statusDirty = true;
	}

	public final jp.quatenex.line.androig.activity.chathistory.messageinput.VoiceRecordController getInputBarController() {
		return inputBarController;
	}

	public final ForwardCallback getStateHolder() {
		return this.stateHolder;
	}

	public final ChatHistoryListController getChatListView() {
		return this.listController;
	}

	public final ChatHistoryLoader getHistoryLoader() {
		return this.historyLoader;
	}

	public final ChatHistoryRequest getRequest() {
		return this.request;
	}

	public final jp.quatenex.line.androig.activity.chathistory.messageinput.ChatInputView getMessageInputView() {
		return this.messageInputView;
	}
}
