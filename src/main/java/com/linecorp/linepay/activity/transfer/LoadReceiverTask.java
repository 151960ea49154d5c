/*
 * Fetches the receiver's profile on whatever thread runs this task, then binds the picture and
 * name on the UI thread. The activity's transferId chooses which profile is fetched.
 */
package com.linecorp.linepay.activity.transfer;

import android.widget.ImageView;
import android.widget.TextView;

import com.linecorp.linepay.util.UserProfileBinder;

import jp.quatenex.line.androig.access.remote.UserProfileForRemote;
import unnamed.LineAppBridge;

/**
 * Looks up the receiver's profile off the UI thread and shows its picture and name.
 */
final class LoadReceiverTask implements Runnable
{
    final TransferEditMoneyActivity activity;
    final ImageView imageView;
    final TextView nameView;

    LoadReceiverTask(TransferEditMoneyActivity activity, ImageView imageView, TextView nameView)
    {
        this.activity = activity;
        this.imageView = imageView;
        this.nameView = nameView;
    }

    @Override
    public final void run()
    {
        // A null transferId skips the lookup, so the binder gets a null profile and default icon
        // resource 0.
        final UserProfileForRemote profile = activity.transferId == null ? null
                : LineAppBridge.getInstance().getUserProfile(activity.transferId);
        activity.runOnUiThread(new Runnable()
        {
            public void run()
            {
                // The lookup can finish after the screen has closed, so the views of a finishing
                // or destroyed activity are left untouched.
                if (!activity.isFinishingOrDestroyed())
                    UserProfileBinder.bindUserProfile(profile, imageView, nameView, 0);
            }
        });
    }
}
