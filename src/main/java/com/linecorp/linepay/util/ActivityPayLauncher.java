/*
 * Concrete launcher that opens card screens through the base class, which chooses the activity or
 * fragment to start from and supplies the request code. Both methods do nothing when no activity
 * is reachable, for example when a fragment is not attached.
 */
package com.linecorp.linepay.util;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.linecorp.linepay.IntentFactory;

public class ActivityPayLauncher extends PayActivityLauncher
{

    public ActivityPayLauncher(Activity activity, int i)
    {
        super(activity, i);
    }

    public ActivityPayLauncher(Fragment fragment)
    {
        super(fragment);
    }

    @Override
    public final void startScheme(boolean flag, String s)
    {
        Activity activity = getActivity();
        if (activity != null)
        {
            Intent intent = IntentFactory.createRegisterCreditCardIntent(activity, flag, s);
            startActivityForResult(intent);
        }
    }

    @Override
    public void startLimitPopup(int i)
    {
        Activity activity = getActivity();
        if (activity != null)
        {
            // Opens card management with 0 and true as its arguments and adds the given count
            // under the limit-popup extra key before starting it for a result.
            Intent intent = IntentFactory.createManageCreditCardIntent(activity, 0, true);
            intent.putExtra("extra_show_limit_popup_count", i);
            startActivityForResult(intent);
        }
    }
}
