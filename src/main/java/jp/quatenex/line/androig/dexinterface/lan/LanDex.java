/*
 * Defines the contract of a notice-board module. The host configures it through init, passing a
 * LanDexCallback, two activity classes and a debug flag, and it tells the module which Activity is
 * current. Board lists and unread counts are returned asynchronously through ResultCallback. The
 * cached unread count is the one value returned directly. Separate delegator objects are created
 * per Activity for the board and notification screens, and clear and dispose are provided for
 * teardown.
 */
package jp.quatenex.line.androig.dexinterface.lan;

import android.app.Activity;
import android.content.Context;

import java.util.List;

import unnamed.Notice;

/**
 * LanのDexInterface
 */
public interface LanDex {

    public static final String TAG = "LAN";
    
    
    public void setCurrentActivity(final Activity acv);

    public void init(LanDexCallback c, Class<?> boardActivityCls,
            Class<?> noticeNotitificationCls, boolean debug);


    public void setInterval(int interval);
    public NoticeBoardActivityDelegator newBoardDelegator(Activity activity);
    public NoticeNotificationActivityDelegator newNotificationDelegator(Activity activity);

    /**
     * 対象ボードIDのリスト取得
     *
     * @param boardId
     * @param callback
     */
    public void getBoardList(int boardId, ResultCallback<List<Notice>> callback);

    /** 掲示板の未読数を返す */
    public void getBoardNewCount(ResultCallback<Integer> callback);

    /** キャッシュ済みの掲示板の未読数を返す */
    public int getCachedBoardNewCount();

    public void checkAndShowPopupNotice();

    public void getLatestAppVersion(boolean resetCache, AppVersionCallback callback);

    public void reserveToFetch(); 

    public boolean fetchNoticesAndShowIfPossible(boolean checkCache);

    public void showBoardContentExpand(String id);
    public void showNoticeBoard();

    public void clear(Context context);


    public void dispose();

}
