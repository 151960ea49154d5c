package jp.quatenex.line.androig.activity.exception;

import android.os.Bundle;

/**
 * Shown when the server reported the device as not authorized. {@link #isShowing} keeps a second copy from being started while one is up.
 */
public class NotAuthorizedDeviceActivity extends NoticeActivity {

    public static volatile boolean isShowing;

    @Override
    CharSequence getMessage() {
        return "This device is no longer authorized for your account. Log in again to go on.";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isShowing = true;
    }

    @Override
    protected void onDestroy() {
        isShowing = false;
        super.onDestroy();
    }
}
