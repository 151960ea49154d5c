/*
 * Switches from the scanner to the user's own QR code: it logs the click event, starts
 * MyQRCodeActivity, and finishes the capture activity so it is not left underneath.
 */
package jp.quatenex.line.androig.activity.qrcode;

import android.content.Intent;
import android.view.View;

import unnamed.EventCode;
import unnamed.EventTracker;

final class MyQRCodeClickListener implements View.OnClickListener {
    final QRCodeCaptureActivity2 activity;

    MyQRCodeClickListener(QRCodeCaptureActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        EventTracker.create(EventCode.ADDFRIENDS_CLICK_MYQRCODE_IN_QRCODE).send();
        Intent intent = new Intent(this.activity, MyQRCodeActivity.class);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
