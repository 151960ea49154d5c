/*
 * Base for launchers that start screens from either an activity or a fragment. Each constructor
 * sets one of the two, and getActivity and startActivityForResult use whichever is present.
 * Subclasses supply the two start methods.
 */
package com.linecorp.linepay.util;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

public abstract class PayActivityLauncher
{

    protected Activity activity;
    protected Fragment fragment;
    protected int requestCode;

    public PayActivityLauncher(Activity activity1, int i)
    {
        activity = activity1;
        requestCode = i;
    }

    public PayActivityLauncher(Fragment fragment1)
    {
        fragment = fragment1;
        // Fragment launches always use request code 400; only the activity constructor takes a
        // code.
        requestCode = 400;
    }

    protected final Activity getActivity()
    {
        Activity activity1 = activity;
        Activity activity2 = activity1;
        if (activity1 == null)
        {
            // Falls back to the fragment's host activity, which is null while the fragment is
            // detached.
            activity2 = fragment.getActivity();
        }
        return activity2;
    }

    protected final void startActivityForResult(Intent intent)
    {
        // The activity is preferred. On the fragment path, the result is delivered to the
        // fragment's onActivityResult.
        if (activity != null)
        {
            activity.startActivityForResult(intent, requestCode);
        } else
        if (fragment != null)
        {
            fragment.startActivityForResult(intent, requestCode);
            return;
        }
    }

    public abstract void startLimitPopup(int i);

    public abstract void startScheme(boolean flag, String s);
}
