package jp.quatenex.line.androig.activity.exception;

import android.os.Bundle;

/**
 * Shown when the server reported the account as unavailable. {@link #isShowing} keeps a second copy from being started while one is up.
 */
public class NotAvailableUserActivity extends NoticeActivity {

    public static volatile boolean isShowing;

    @Override
    CharSequence getMessage() {
        return "This account can no longer be used.";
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
