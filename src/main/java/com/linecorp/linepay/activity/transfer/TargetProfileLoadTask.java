package com.linecorp.linepay.activity.transfer;

import android.widget.ImageView;
import android.widget.TextView;

import com.linecorp.linepay.util.UserProfileBinder;

import jp.quatenex.line.androig.access.remote.UserProfileForRemote;
import unnamed.LineAppBridge;

/**
 * Looks up the first recipient's profile off the UI thread and shows its picture and name in the
 * header. Several recipients show the first one (the count is shown beside it).
 */
final class TargetProfileLoadTask implements Runnable
{
    final TransferActivity activity;
    final ImageView imageView;
    final TextView nameView;

    TargetProfileLoadTask(TransferActivity activity, ImageView imageView, TextView nameView)
    {
        this.activity = activity;
        this.imageView = imageView;
        this.nameView = nameView;
    }

    @Override
    public final void run()
    {
        if (activity.mids == null || activity.mids.length == 0)
        {
            return;
        }
        final UserProfileForRemote profile = LineAppBridge.getInstance().getUserProfile(activity.mids[0]);
        activity.runOnUiThread(new Runnable()
        {
            public void run()
            {
                if (!activity.isFinishingOrDestroyed())
                    UserProfileBinder.bindUserProfile(profile, imageView, nameView, 0);
            }
        });
    }
}
