/*
 * Refreshes the talk room status of the requested contact, or of the current user when the
 * contact's mid is empty, and announces the refresh on the activity's event bus.
 */
package jp.quatenex.line.androig.activity.chathistory;

import jp.quatenex.myhome.android.model.TalkRoom;
import unnamed.Contact2;
import unnamed.HomeRefreshEvent;
import unnamed.HomeStatusDao;
import unnamed.MyHomeHelper;
import unnamed.PreferenceHelper;
import unnamed.StringUtils;
import unnamed.UserApi;

final class ProfileRefreshRunnable implements Runnable {
    final ChatHistoryActivity activity;
    final Contact2 request;
    ProfileRefreshRunnable(ChatHistoryActivity chatHistoryActivity, Contact2 contact2) {
        this.activity = chatHistoryActivity;
        this.request = contact2;
    }

    @Override
    public final void run() {
        try {
            PreferenceHelper.load();
            String mid = this.request.getMid();
            if (StringUtils.isEmpty(mid)) {
                mid = MyHomeHelper.getMyUserId();
            }
            new HomeStatusDao();
            boolean needs = true;
            TalkRoom talkRoom = HomeStatusDao.getTalkRoomStatus(mid);
            // cached status still valid, no reload needed
            if (talkRoom != null && talkRoom.expireTime > System.currentTimeMillis()) {
                needs = false;
            }
            // Only a missing or expired status triggers the UserApi fetch, and only a status that
            // was fetched and saved posts HomeRefreshEvent.REFRESH.
            if (needs) {
                HomeStatusDao.saveTalkRoomStatus(mid, UserApi.getTalkRoom(mid));
            }
            if (needs) {
                this.activity.getEventBus().post(HomeRefreshEvent.REFRESH);
            }
        } catch (Exception ignored) {
        }
    }
}
