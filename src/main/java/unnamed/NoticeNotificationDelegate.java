package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import jp.quatenex.common.android.notice.notification.b;
import jp.quatenex.line.androig.dexinterface.lan.NoticeNotificationActivityDelegator;

final class NoticeNotificationDelegate implements NoticeNotificationActivityDelegator {

    private final b notification;

    NoticeNotificationDelegate(final Activity activity) {
        this.notification = new b(activity);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        this.notification.a();
    }

    @Override
    public final void onResume() {
        this.notification.b();
    }

    @Override
    public final void onPause() {
        this.notification.c();
    }

    @Override
    public final void onDestroy() {
        this.notification.d();
    }

    @Override
    public final boolean onKeyDown(final int keyCode, final KeyEvent event) {
        return this.notification.a(keyCode);
    }
}
