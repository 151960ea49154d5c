package jp.quatenex.line.androig.activity.pushdialog;

import android.os.Bundle;
import android.view.WindowManager;

/**
 * The push dialog shown while the screen is off or locked: the same dialog, which turns the
 * screen on and shows over the lock screen.
 */
public class PushDialogSleepActivity extends PushDialogActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        super.onCreate(savedInstanceState);
    }
}
