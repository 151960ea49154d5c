/*
 * Session status listener for the my-QR-code screen that passes each SessionEvent unchanged to
 * MyQRCodeActivity.postSessionEvent for its activity.
 */
package jp.quatenex.line.androig.activity.qrcode;

import unnamed.SessionEvent;
import unnamed.StatusListener2;

final class MyQRCodeCallback implements StatusListener2 {
    final MyQRCodeActivity activity;

    MyQRCodeCallback(MyQRCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStatus(SessionEvent event) {
        MyQRCodeActivity.postSessionEvent(this.activity, event);
    }
}
