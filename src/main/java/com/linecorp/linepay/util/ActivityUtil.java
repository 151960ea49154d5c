package com.linecorp.linepay.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import com.linecorp.linepay.PayBaseFragmentActivity;

import unnamed.PayException;

/**
 * Starting pay screens and the common reactions to pay errors.
 */
public final class ActivityUtil
{
    private static final String TAG = "ActivityUtil";

    private ActivityUtil()
    {
    }

    /** Starts the intent; a null intent (already dispatched) or a missing target is ignored. */
    public static void startActivity(Activity activity, Intent intent)
    {
        if (activity == null || intent == null) {
            return;
        }
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "no activity for " + intent, e);
        }
    }

    /**
     * Starts a registration flow through the launcher: it opens the registration screen (the
     * server refuses a registration over the limit, and the flow shows that error). checkKey
     * names the feature being registered.
     */
    public static void checkAndRun(Activity activity, String checkKey, PayActivityLauncher launcher)
    {
        if (activity != null && launcher != null) {
            launcher.startScheme(false, null);
        }
    }

    public static void startWithCheck(Activity activity, Object checkKey, PayActivityLauncher launcher)
    {
        checkAndRun(activity, String.valueOf(checkKey), launcher);
    }

    public static void startWithLauncher(Activity activity, Object client, PayActivityLauncher launcher)
    {
        checkAndRun(activity, String.valueOf(client), launcher);
    }

    /**
     * The end of a pay screen started for a result: callback runs only when the screen finished
     * with RESULT_OK; a cancelled screen leaves the activity as it is.
     */
    public static void handleActivityResult(Activity activity, int requestCode, int resultCode, Callback callback)
    {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (resultCode == Activity.RESULT_OK && callback != null) {
            callback.execute();
        }
    }

    /** The same start while the pay lock is suppressed for the screen change. */
    public static void launchWithLock(Activity activity, Object checkKey, PayActivityLauncher launcher)
    {
        com.linecorp.linepay.activity.password.PasswordLockManager.INSTANCE.suppressNextLock();
        checkAndRun(activity, String.valueOf(checkKey), launcher);
    }

    /** Opens the terms of the feature before registering. */
    public static void showTerms(PayBaseFragmentActivity activity, Object termsKey, PayActivityLauncher launcher)
    {
        checkAndRun(activity, String.valueOf(termsKey), launcher);
    }

    /**
     * The account has no way left to authenticate: the server's message is shown and the screen
     * closes when it is confirmed.
     */
    public static void handleNoAuthMethodError(final PayBaseFragmentActivity activity, PayException error)
    {
        activity.showErrorDialog(error, new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {
                activity.finish();
            }
        }).setCancelable(false);
    }

    public static void handlePayException(PayBaseFragmentActivity activity, PayException error)
    {
        handleNoAuthMethodError(activity, error);
    }
}
