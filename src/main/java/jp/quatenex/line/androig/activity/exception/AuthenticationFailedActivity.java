package jp.quatenex.line.androig.activity.exception;

import android.os.Bundle;

/**
 * Shown when the server refused the login. {@link #isShowing} keeps a second copy from being started while one is up.
 */
public class AuthenticationFailedActivity extends NoticeActivity {

    public static volatile boolean isShowing;

    @Override
    CharSequence getMessage() {
        return "Login failed. Log in again to go on.";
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
