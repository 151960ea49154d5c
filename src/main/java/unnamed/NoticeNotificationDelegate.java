/*
 * Forwards an Activity's create, resume, pause, destroy and key-down callbacks one-to-one to a
 * NoticeNotificationController built from that Activity.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import jp.quatenex.common.android.notice.notification.NoticeNotificationController;
import jp.quatenex.line.androig.dexinterface.lan.NoticeNotificationActivityDelegator;

final class NoticeNotificationDelegate implements NoticeNotificationActivityDelegator {

    private final NoticeNotificationController notification;

    NoticeNotificationDelegate(final Activity activity) {
        // Built at construction, so the controller exists before onCreate reaches it.
        this.notification = new NoticeNotificationController(activity);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        this.notification.onCreate();
    }

    @Override
    public final void onResume() {
        this.notification.onResume();
    }

    @Override
    public final void onPause() {
        this.notification.onPause();
    }

    @Override
    public final void onDestroy() {
        this.notification.onDestroy();
    }

    @Override
    public final boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // Only the key code is passed on, not the KeyEvent, and the controller's boolean is
        // returned unchanged as this method's result.
        return this.notification.onKeyDown(keyCode);
    }
}
