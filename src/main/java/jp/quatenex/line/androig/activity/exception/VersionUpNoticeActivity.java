package jp.quatenex.line.androig.activity.exception;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

/**
 * Shown when the server no longer accepts this app version. The button opens the app's store
 * page. {@link #isShowing} keeps a second copy from being started while one is up.
 */
public class VersionUpNoticeActivity extends NoticeActivity {

    public static volatile boolean isShowing;

    @Override
    CharSequence getMessage() {
        return "This version is no longer supported. Update the app to go on.";
    }

    @Override
    public void onClick(View v) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException e) {
            // no store on this device
        }
        finishAffinity();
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
