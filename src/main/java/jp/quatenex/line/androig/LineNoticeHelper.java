/*
 * Holds one lazily created LanDex notice engine and gates the notice actions on a receiver that
 * initialize registers; a non-null receiver doubles as the ready flag. initialize wires the engine
 * to the notice screens and a stop broadcast, and dispose undoes the registration. Board info
 * about the newest notice lives both in memory and in the key-value cache. NoticeBoardCallback
 * writes it, and getBoardInfo reads and prunes it, both under the shared lock. A fetching flag
 * keeps a board refresh pending until a fetch succeeds, and checkPopupNotice retries it.
 */
package jp.quatenex.line.androig;

import android.content.Context;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

import jp.quatenex.line.androig.activity.popupnotice.PopupNoticeActivity;
import jp.quatenex.line.androig.activity.setting.SettingsNotice2Activity;
import jp.quatenex.line.androig.dexinterface.lan.LanDex;
import jp.quatenex.line.androig.model.NoticeBoardInfo;
import jp.quatenex.line.androig.model.SettingKey;
import jp.quatenex.line.androig.util.DateUtil;

import unnamed.AppPhase;
import unnamed.AppVersionStore;
import unnamed.BadgeUpdater;
import unnamed.EnforcementState;
import unnamed.GeneralKey;
import unnamed.GeneralKeyValueCache;
import unnamed.NoticeDexCallback;
import unnamed.NoticeManager;
import unnamed.ProcessingStatus;
import unnamed.SecurityCenterSettingsType;
import unnamed.SettingsStore;
import unnamed.StringUtils;

public final class LineNoticeHelper {
	private static volatile LanDex lanDex;
	/**
	 * Non-null only between a successful initialize and dispose; the show, fetch and clear methods
	 * do nothing while it is null.
	 */
	private static volatile NoticeReceiver stopReceiver;

	static volatile NoticeBoardInfo boardInfo;
	/**
	 * True while a board-list fetch is wanted but has not yet succeeded; set by refreshBoardList
	 * and by the callback's result.
	 */
	static final AtomicBoolean fetching;
	/**
	 * Guards boardInfo together with its cached JSON copy, so the two are changed as one step.
	 */
	static final Object lock;
	/**
	 * While true, checkPopupNotice skips popups and fetchAndShowNotices reports them as blocked;
	 * initialize resets it to false.
	 */
	private static volatile boolean popupSuspended;

	static {
		fetching = new AtomicBoolean(false);
		lock = new Object();
		popupSuspended = false;
	}

	public static LanDex getLanDex() {
		// Double-checked creation: the volatile field lets the unsynchronized first test see a
		// fully built instance. If construction throws, null is returned and the next call tries
		// again.
		if (LineNoticeHelper.lanDex == null) {
			synchronized (LineNoticeHelper.class) {
				if (LineNoticeHelper.lanDex == null) {
					try {
						LineNoticeHelper.lanDex = new NoticeManager();
						if (FeatureFlags.phase == AppPhase.ALPHA ||
								FeatureFlags.phase == AppPhase.BETA) {
							LineNoticeHelper.lanDex.setInterval(20000);
						}
					} catch (Exception ex) {
						Log.w("LineNoticeHelper", (Throwable)ex);
					}
				}
			}
		}
		return LineNoticeHelper.lanDex;
	}

	public static void initialize(final Context context, final boolean noticeEnabled) {
		// Nothing is set up before registration completes, so every gated method stays a no-op
		// until a later call succeeds.
		if (AppVersionStore.isRegistrationCompleted()) {
			final LanDex lanDex = getLanDex();
			if (lanDex == null) {
				return;
			}
			// A failed init returns before the receiver is registered, leaving the helper in its
			// not-ready state.
			try {
				lanDex.init(new NoticeDexCallback(), SettingsNotice2Activity.class, PopupNoticeActivity.class, noticeEnabled);
			} catch (Throwable t) {
				Log.w("LineNoticeHelper", t);
				return;
			}
			LineNoticeHelper.popupSuspended = false;
			LineNoticeHelper.stopReceiver = new NoticeReceiver();
			BadgeUpdater.registerReceiver(context, LineNoticeHelper.stopReceiver, new IntentFilter("jp.quatenex.line.androig.common.STOPED_LEGY"));
		}
	}

	public static void checkAndShowNotice() {
		fetchAndShowNotices();
	}

	public static void dispose() {
		if (LineNoticeHelper.stopReceiver != null) {
			BadgeUpdater.unregisterReceiver(ApplicationHolder.getApplication(), LineNoticeHelper.stopReceiver);
			LineNoticeHelper.stopReceiver = null;
		}
		// The engine reference is kept, so a later getLanDex or initialize reuses this same
		// instance.
		if (LineNoticeHelper.lanDex != null) {
			LineNoticeHelper.lanDex.dispose();
		}
	}

	public static NoticeBoardInfo getBoardInfo() {
		synchronized (LineNoticeHelper.lock) {
			// Loads once from the cache; an absent or empty JSON string maps to EMPTY.
			if (LineNoticeHelper.boardInfo == null) {
                final String json = GeneralKeyValueCache.getString(GeneralKey.NEW_NOTICE_BOARD_INFO, null);
				LineNoticeHelper.boardInfo = (TextUtils.isEmpty(json) ? NoticeBoardInfo.EMPTY : NoticeBoardInfo.fromJson(json));
			}
			final int unreadAnnouncementCount = AppVersionStore.getUnreadAnnouncementCount();
			final String lang = DateUtil.getLanguage();
			final long currentTimeMillis = System.currentTimeMillis();
			boolean sameLang = false;
			// stale after three days or once the close time has passed
			final boolean expired = currentTimeMillis - LineNoticeHelper.boardInfo.getOpenTimestamp() > 259200000L || currentTimeMillis > LineNoticeHelper.boardInfo.getCloseTimestamp();
			if (lang.equals(LineNoticeHelper.boardInfo.getLang())) {
				sameLang = true;
			}
			// Clears both copies when nothing is unread, or when a real board is expired or was
			// stored for another language. Example: an open timestamp four days back gives a
			// difference above 259200000 ms, so the entry is dropped and EMPTY returned.
			if (unreadAnnouncementCount <= 0 ||
					(!LineNoticeHelper.boardInfo.equals(NoticeBoardInfo.EMPTY) && (expired || !sameLang))) {
				GeneralKeyValueCache.setString(GeneralKey.NEW_NOTICE_BOARD_INFO, null);
				LineNoticeHelper.boardInfo = NoticeBoardInfo.EMPTY;
			}
			return LineNoticeHelper.boardInfo;
		}
	}

	public static void refreshBoardList() {
		// With nothing unread there is nothing to fetch, so any pending retry is cancelled. lanDex
		// must already exist, since it is used here without a null check.
		if (AppVersionStore.getUnreadAnnouncementCount() <= 0) {
			LineNoticeHelper.fetching.set(false);
			return;
		}
		LineNoticeHelper.fetching.set(true);
		LineNoticeHelper.lanDex.getBoardList(0, new NoticeBoardCallback());
	}

	public static void showNoticeBoard() {
		if (LineNoticeHelper.stopReceiver != null) {
			LineNoticeHelper.lanDex.showNoticeBoard();
		}
	}

	public static void showBoardContent(final String s) {
		if (LineNoticeHelper.stopReceiver != null) {
			LineNoticeHelper.lanDex.showBoardContentExpand(s);
		}
	}

	/**
	 * Returns false without contacting the engine when not initialized; otherwise returns the
	 * engine's own result.
	 */
	public static boolean fetchAndShowNotices() {
		if (LineNoticeHelper.stopReceiver == null) {
			return false;
		}
		final LanDex lanDex = LineNoticeHelper.lanDex;
		boolean popupBlocked;
		// Popups count as blocked while suspended, when any of the three suggestion settings
		// parses as true, or when the email confirmation, security center or migration pincode
		// state is NEED_ENFORCED_INPUT.
		if (LineNoticeHelper.popupSuspended) {
			popupBlocked = true;
		} else {
            final SettingsStore settings = SettingsStore.getInstance();
            final ProcessingStatus emailStatus = ProcessingStatus.fromValue(GeneralKeyValueCache.getInt(GeneralKey.EMAIL_CONFIRMATION_STATUS, ProcessingStatus.NOT_SPECIFIED.getValue()));
            final SecurityCenterSettingsType securityType = SecurityCenterSettingsType.fromValue(GeneralKeyValueCache.getInt(GeneralKey.SECURITY_CENTER_SETTING_TYPE, SecurityCenterSettingsType.NOT_APPLICABLE.getValue()));
            final EnforcementState migrationState = EnforcementState.fromCode(GeneralKeyValueCache.getInt(GeneralKey.ACCOUNT_MIGRATION_PINCODE, EnforcementState.NOT_APPLICABLE.getCode()));
			popupBlocked = (StringUtils.parseBoolean(settings.getString(null, SettingKey.SUGGEST_EMAIL_CONFIRMATION, null)) || StringUtils.parseBoolean(settings.getString(null, SettingKey.SUGGEST_ACCOUNT_SETTING, null)) || StringUtils.parseBoolean(settings.getString(null, SettingKey.SUGGEST_REGISTER_PHONE, null)) || emailStatus == ProcessingStatus.NEED_ENFORCED_INPUT || securityType == SecurityCenterSettingsType.NEED_ENFORCED_INPUT || migrationState == EnforcementState.NEED_ENFORCED_INPUT);
		}
		return lanDex.fetchNoticesAndShowIfPossible(popupBlocked);
	}

	public static void checkPopupNotice() {
		if (!LineNoticeHelper.popupSuspended && LineNoticeHelper.stopReceiver != null) {
			LineNoticeHelper.lanDex.checkAndShowPopupNotice();
		}
		// A board refresh that has not yet succeeded is retried here, even while popups are
		// suspended.
		if (LineNoticeHelper.fetching.get()) {
			refreshBoardList();
		}
	}

	public static void clearNotices() {
		if (LineNoticeHelper.stopReceiver != null) {
			LineNoticeHelper.lanDex.clear(ApplicationHolder.getApplication());
		}
	}

	public static void suspendPopup() {
		LineNoticeHelper.popupSuspended = true;
	}

	public static void resumePopup() {
		LineNoticeHelper.popupSuspended = false;
	}
}
