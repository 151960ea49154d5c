/*
 * Single shared lock state for the pay screens, held in three flags. Activities report each resume
 * here, and other screens can arm a one-time bypass, request a lock, or clear the state. Resuming
 * a screen that is not exempt may start the lock-password screen in APP_ACTIVATION mode.
 */
package com.linecorp.linepay.activity.password;

import android.app.Activity;
import android.content.Intent;

import com.linecorp.linepay.IntentFactory;
import com.linecorp.linepay.activity.LaunchActivity;
import com.linecorp.linepay.activity.PaySchemeServiceActivity;
import com.linecorp.linepay.activity.common.PayAppInvalidActivity;
import com.linecorp.linepay.activity.common.TermsAndConditionsActivity;
import com.linecorp.linepay.activity.registration.UpdatedTermsActivity;

import jp.quatenex.line.androig.activity.channel.ChannelBrowserActivity;
import jp.quatenex.line.androig.activity.channel.token.ChannelTokenLoadingActivity;

import unnamed.ActivityStackUtil;
import unnamed.PayFlowState;

public enum PasswordLockManager
{
    INSTANCE;

    /**
     * Set once the lock screen has been launched. Only reset and clearState set it back to false.
     */
    private boolean activationShown;
    /**
     * One-time skip of the lock check. The next non-exempt resume consumes it.
     */
    private boolean bypassOnce;
    /**
     * True when the next non-exempt resume should show the lock. Each such resume sets it back to
     * false.
     */
    private boolean lockPending;

    private PasswordLockManager()
    {
        lockPending = true;
        bypassOnce = false;
        activationShown = false;
    }

    /**
     * Restores the same values the constructor sets: lock pending, with no bypass and no lock
     * screen shown.
     */
    public final void reset()
    {
        lockPending = true;
        bypassOnce = false;
        activationShown = false;
    }

    public final void onActivityResumed(Activity activity)
    {
        // These screens never trigger the password lock
        boolean flag3;
        if ((activity instanceof LaunchActivity) || (activity instanceof PaySchemeServiceActivity) || (activity instanceof LockPasswordActivity) || (activity instanceof PayAppInvalidActivity) || (activity instanceof AdditionalAuthActivity) || (activity instanceof InputPasswordAuthNoActivity) || (activity instanceof UpdatedTermsActivity) || (activity instanceof TermsAndConditionsActivity))
        {
            flag3 = true;
        } else
        {
            flag3 = false;
        }
        if (flag3)
        {
            return;
        }
        // A pending bypass swallows this resume and also drops any pending lock, so no lock screen
        // is started.
        if (bypassOnce)
        {
            bypassOnce = false;
            lockPending = false;
            return;
        }
        // Once the lock screen has been shown, each later non-exempt resume launches it again,
        // whatever the card settings say.
        if (activationShown)
        {
            Intent intent = IntentFactory.createLockPasswordIntent(activity, ActivationMode.APP_ACTIVATION);
            intent.addFlags(0x20000);
            activity.startActivity(intent);
        }
        boolean flag;
        boolean flag1;
        // With no card info the lock is treated as disabled.
        if (PayFlowState.getInstance().getCardInfo() == null)
        {
            flag1 = false;
        } else
        {
            flag1 = PayFlowState.getInstance().getCardInfo().passcodeLockEnabled;
        }
        // For example, in the starting state with the card's passcode lock enabled, the first
        // non-exempt resume launches the lock and sets activationShown. Every later resume then
        // takes the branch above.
        if (flag1 && !bypassOnce && lockPending && !activationShown)
        {
            flag = true;
        } else
        {
            flag = false;
        }
        if (flag)
        {
            Intent intent1 = IntentFactory.createLockPasswordIntent(activity, ActivationMode.APP_ACTIVATION);
            intent1.addFlags(0x20000);
            activity.startActivity(intent1);
            activationShown = true;
        }
        // Both flags are cleared on every path that reaches this point, whether or not the lock
        // was shown.
        bypassOnce = false;
        lockPending = false;
        return;
    }

    /**
     * Clears all three flags, unlike reset, which leaves a lock pending.
     */
    public final void clearState()
    {
        bypassOnce = false;
        lockPending = false;
        activationShown = false;
    }

    public final void suppressNextLock()
    {
        bypassOnce = true;
    }

    /**
     * Requests a lock on the next resume and cancels any bypass that was armed.
     */
    public final void allowLock()
    {
        lockPending = true;
        bypassOnce = false;
    }

    /**
     * Called with an activity to look at whichever activity is on top. A null or empty name, or
     * any name outside the pay package and the two channel screens, sets lockPending. Exceptions
     * are swallowed and leave the state as it was.
     */
    public final void updateLockState(Activity activity)
    {
        try
        {
            String s = ActivityStackUtil.getTopActivityName(activity);
            boolean flag;
            if (s != null && s.length() != 0 && (s.startsWith("com.linecorp.linepay") || s.equals(ChannelBrowserActivity.class.getName()) || s.equals(ChannelTokenLoadingActivity.class.getName())))
            {
                flag = true;
            } else
            {
                flag = false;
            }
            // Leaving for a screen outside the pay flow requires the lock on return
            if (!flag)
            {
                lockPending = true;
                return;
            }
        }
        catch (Exception exception) { }
    }

}
