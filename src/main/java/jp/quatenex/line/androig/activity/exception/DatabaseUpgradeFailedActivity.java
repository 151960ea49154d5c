package jp.quatenex.line.androig.activity.exception;

import android.content.Intent;
import android.view.View;

import jp.quatenex.line.androig.activity.SplashActivity;

/**
 * Shown while the local database still needs an upgrade that failed. The button starts the app
 * again from the splash screen, which retries the upgrade.
 */
public class DatabaseUpgradeFailedActivity extends NoticeActivity {

    @Override
    CharSequence getMessage() {
        return getString(2131166521);
    }

    @Override
    CharSequence getButtonLabel() {
        return getString(2131166507);
    }

    @Override
    public void onClick(View v) {
        startActivity(new Intent(this, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }
}
