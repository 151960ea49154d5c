/*
 * Implements the notice module's LanDex interface on top of NoticeSettings and NoticeFetcher. init
 * copies configuration from the LanDexCallback into the settings and sets enabled; most operations
 * return early while enabled is false, and those that pass touch callback directly, so init has to
 * succeed first. Fetch results arrive through listener objects that refer back to this manager:
 * PopupNoticeListener clears fetchPending and reports unread counts, and AppLinkListener2 reads
 * activity and callback. Popup fetches are throttled by comparing the current time with
 * lastFetchMillis against intervalMillis.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import jp.quatenex.line.androig.dexinterface.lan.AppVersionCallback;
import jp.quatenex.line.androig.dexinterface.lan.LanDex;
import jp.quatenex.line.androig.dexinterface.lan.LanDexCallback;
import jp.quatenex.line.androig.dexinterface.lan.NoticeBoardActivityDelegator;
import jp.quatenex.line.androig.dexinterface.lan.NoticeNotificationActivityDelegator;
import jp.quatenex.line.androig.dexinterface.lan.ResultCallback;

public final class NoticeManager implements LanDex {

    /**
     * Set by setCurrentActivity and read by AppLinkListener2; while it is null, app links are
     * dropped.
     */
    Activity activity;
    LanDexCallback callback;

    /**
     * Shared with PopupNoticeListener, which clears it only after a successful fetch; its value is
     * passed to NoticeFetcher.fetch as the first argument.
     */
    final AtomicBoolean fetchPending = new AtomicBoolean(false);
    private volatile boolean enabled;
    /**
     * 60 seconds by default; replaced through setInterval.
     */
    private int intervalMillis = 60 * 1000;
    /**
     * Starts at 0, so the first check is never throttled.
     */
    private long lastFetchMillis = 0;

    @Override
    public final void init(final LanDexCallback cb,
            final Class<?> boardActivity, final Class<?> notificationActivity, final boolean isNew) {
        // A null callback leaves the manager disabled and the settings untouched.
        if (cb == null) {
            Log.w("LAN", "dexCallback is null.");
            return;
        }

        this.callback = cb;

        final String mid = cb.getMid();
        final Locale locale = cb.getLocale();
        final String lang = LocaleCodes.toLanguageCode(locale);
        String country = cb.getCountryCode();

        final String midStr = (mid != null) ? mid : "";
        // A blank country from the callback falls back to the one derived from the locale.
        if (StringUtils.isNullOrBlank(country)) {
            country = LocaleCodes.toCountryCode(locale);
        }

        NoticeFetcher.init(cb.getContext());
        NoticeFetcher.setListener(new AppLinkListener2(this));

        final BoardConfig boardConfig = new BoardConfig();
        boardConfig.boardId = "notice";
        boardConfig.title = cb.getBoardTitle();
        boardConfig.headerResId = cb.getBoardHeaderResId();

        NoticeSettings.setContext(cb.getContext());
        NoticeSettings.setDebug(cb.isDebug());
        NoticeSettings.setPhase(PhaseParser.parse(cb.getPhase()));
        NoticeSettings.setServiceName("line");
        NoticeSettings.setServiceType(ServiceType.LINE);
        NoticeSettings.setStore("googleplay");
        NoticeSettings.setLanguage(lang);
        NoticeSettings.setLocale(lang);
        NoticeSettings.setCountryCode(country);
        NoticeSettings.setMid(midStr);
        NoticeSettings.setNew(isNew);
        NoticeSettings.setExtraParams(new HashMap<>());
        NoticeSettings.setBoardActivity(boardActivity);
        NoticeSettings.setBoardConfig(boardConfig);
        NoticeSettings.setNotificationActivity(notificationActivity);

        // Set only after every setting is applied, so the guarded methods never see a
        // half-configured module.
        enabled = true;
        if (cb.isDebug()) {
            new StringBuilder()
                    .append("inited.")
                    .append("\n")
                    .append(" > ").append("lang=").append(lang)
                    .append(", ").append("country=").append(country)
                    .append(", ").append("isNew=").append(isNew);
        }
    }

    @Override
    public final void dispose() {
        // Only the language, locale and country are cleared; the other settings and fetchPending
        // keep their values.
        NoticeSettings.setLanguage("");
        NoticeSettings.setLocale("");
        NoticeSettings.setCountryCode("");
        enabled = false;
    }

    @Override
    public final void reserveToFetch() {
        fetchPending.set(true);
    }

    @Override
    public final void checkAndShowPopupNotice() {
        if (!enabled || !callback.isRegistrationCompleted() || !callback.isForeground()) {
            return;
        }

        // With the default interval, a last fetch at 100000 ms and the current time at 130000 ms,
        // the difference of 30000 is below 60000 and the check returns.
        if (System.currentTimeMillis() - lastFetchMillis < intervalMillis) {
            return;
        }

        if (callback.isDebug()) {
            new StringBuilder()
                    .append("checkAndShowPopupNotice()")
                    .append(" : ")
                    .append("fetch=").append(fetchPending.get());
        }
        // The timestamp is taken before the request, so the interval counts from when a fetch
        // starts, not from its response.
        lastFetchMillis = System.currentTimeMillis();
        NoticeFetcher.fetch(fetchPending.get(), new PopupNoticeListener(this));
    }

    @Override
    public final boolean fetchNoticesAndShowIfPossible(final boolean forceUpdate) {
        // The flag is set even when the manager is disabled, so a later popup check still forces a
        // fetch.
        fetchPending.set(true);
        if (!enabled) {
            return false;
        }
        callback.isDebug();
        // In the background or with forceUpdate the throttle is bypassed and lastFetchMillis is
        // left unchanged.
        if (!callback.isForeground() || forceUpdate) {
            NoticeFetcher.fetch(true, new PopupNoticeListener(this));
            return true;
        }

        if (System.currentTimeMillis() - lastFetchMillis < intervalMillis) {
            return false;
        }

        lastFetchMillis = System.currentTimeMillis();
        NoticeFetcher.fetch(true, new PopupNoticeListener(this));
        return true;
    }

    @Override
    public final void setInterval(final int intervalMillis) {
        // Takes effect at the next comparison; a value of 0 or less turns the throttle off.
        this.intervalMillis = intervalMillis;
    }

    @Override
    public final void setCurrentActivity(final Activity activity) {
        this.activity = activity;
    }

    @Override
    public final NoticeBoardActivityDelegator newBoardDelegator(final Activity activity) {
        return new NoticeBoardDelegate(activity);
    }

    @Override
    public final NoticeNotificationActivityDelegator newNotificationDelegator(final Activity activity) {
        return new NoticeNotificationDelegate(activity);
    }

    @Override
    public final void getLatestAppVersion(final boolean debug, final AppVersionCallback cb) {
        // Not gated on enabled; cb is assigned before the fetch starts so the listener has it when
        // the response arrives.
        final AppVersionListener listener = new AppVersionListener(this);
        listener.cb = cb;
        NoticeFetcher.fetchLatest(debug, listener);
    }

    @Override
    public final void clear(final Context context) {
        NoticeSettings.clearContext(context);
        // Forces the next popup check to pass true to the fetch.
        this.fetchPending.set(true);
    }


    @Override
    public final void showNoticeBoard() {
        if (!enabled) {
            return;
        }
        callback.isDebug();
        NoticeFetcher.openBoard("notice");
    }

    @Override
    public final void showBoardContentExpand(final String articleId) {
        if (!enabled) {
            return;
        }
        callback.isDebug();
        NoticeFetcher.showBoardContent("notice", articleId);
    }

    @Override
    public final int getCachedBoardNewCount() {
        // -1 when disabled or when nothing is cached for the board.
        int result = -1;
        if (!enabled) {
            return result;
        }
        callback.isDebug();
        final BoardNewCountInfo info = BoardCache.get("notice", false);
        if (info != null) {
            result = info.getCount();
        }
        return result;
    }

    @Override
    public final void getBoardNewCount(final ResultCallback<Integer> cb) {
        // While disabled, cb is never invoked; the same holds for getBoardList.
        if (!enabled) {
            return;
        }
        callback.isDebug();
        NoticeFetcher.fetchBoardCount("notice", new BoardCountListener(this, cb));
    }

    @Override
    public final void getBoardList(final int count, final ResultCallback<List<Notice>> cb) {
        if (!enabled) {
            return;
        }
        callback.isDebug();
        NoticeFetcher.fetchBoardList("notice", count, new BoardListListener(this, cb));
    }

}
