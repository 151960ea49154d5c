package jp.quatenex.line.androig.activity.registration;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import jp.quatenex.line.androig.activity.BaseActivity;
import jp.quatenex.line.androig.activity.main.MainActivity;
import jp.quatenex.line.androig.common.passlock.PassLockManager;
import jp.quatenex.line.androig.util.ThreadPools;

import unnamed.AccountSession;
import unnamed.AppVersionStore;

/**
 * Entry of the registration flow. It runs the launch setup ({@link LauncherInitRunnable}) off the
 * main thread and then routes: a finished registration goes to the main screen; an account that
 * is logged in but whose registration was not marked complete first gets the post-login setup
 * ({@link PostLoginRunnable}); a logged-in account changing its phone number gets the phone
 * number screen; anyone else gets the register-or-log-in screen.
 */
public class LauncherActivity extends BaseActivity {

    static final String EXTRA_MODE = "launcher_mode";

    static final int MODE_START = 0;

    static final int MODE_RESTART = 1;

    static final int MODE_CHANGE_PHONE_NUMBER = 2;

    public static Intent createIntent(Context context) {
        return new Intent(context, LauncherActivity.class).putExtra(EXTRA_MODE, MODE_START);
    }

    /** For callers that wait for the flow's result. */
    public static Intent createLaunchIntent(Context context) {
        return createIntent(context);
    }

    /** A fresh start of the flow, above nothing else of the app. */
    public static Intent createStartIntent(Context context) {
        return createIntent(context).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    /** Starts the flow again after the account changed; screens above are cleared. */
    public static Intent createRestartIntent(Context context) {
        return new Intent(context, LauncherActivity.class).putExtra(EXTRA_MODE, MODE_RESTART)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    /** Registration again with a new phone number. */
    public static Intent createChangePhoneNumberIntent(Context context) {
        return new Intent(context, LauncherActivity.class).putExtra(EXTRA_MODE, MODE_CHANGE_PHONE_NUMBER)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    /** An account is logged in and its registration is complete. */
    public static boolean isLoggedIn() {
        return AccountSession.getProfile().isFavorite() && AppVersionStore.isRegistrationCompleted();
    }

    /** Setup of a fresh install: the server revision starts over. */
    public static void runFirstLaunchSetup() {
        AppVersionStore.resetRevision();
    }

    /** Setup of every launch of the flow: no pass lock is pending over the registration screens. */
    public static void runLaunchSetup() {
        PassLockManager.getInstance().reset();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int mode = getIntent().getIntExtra(EXTRA_MODE, MODE_START);
        ThreadPools.getBackgroundExecutor().execute(new Runnable() {
            @Override
            public void run() {
                new LauncherInitRunnable(LauncherActivity.this).run();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        route(mode);
                    }
                });
            }
        });
    }

    final void route(int mode) {
        if (isFinishing()) {
            return;
        }
        boolean hasAccount = AccountSession.getProfile().isFavorite();
        if (mode != MODE_CHANGE_PHONE_NUMBER && hasAccount) {
            if (!AppVersionStore.isRegistrationCompleted()) {
                ThreadPools.getBackgroundExecutor().execute(new PostLoginRunnable(this, mode != MODE_RESTART));
            }
            startActivity(MainActivity.createIntent(this));
        } else if (hasAccount) {
            // A change of number keeps the signed-in account: its session is confirmed, as a
            // signed-in account's phone verification is (StartPhoneVerificationActivity).
            RegistrationSession session = new RegistrationSession();
            session.markAccountConfirmed();
            session.markRegistrationSkipped();
            session.markSynced();
            session.setCountryCode(AccountSession.getInstance().getCountryCode());
            session.setStage(RegistrationStage.INPUTTING_PHONE_NUMBER);
            session.saveToDb();
            startActivity(new Intent(this, InputPhoneActivity.class));
        } else {
            startActivity(new Intent(this, SelectRegsiteringWayActivity.class));
        }
        setResult(RESULT_OK);
        finish();
    }
}
