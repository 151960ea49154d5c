package com.linecorp.linepay.activity.transfer;

import android.widget.ImageView;

import com.linecorp.linepay.util.UserProfileBinder;

import jp.quatenex.line.androig.access.remote.UserProfileForRemote;
import unnamed.ProfileCallback;

/**
 * Binds a fetched profile to the avatar view stored under its mid. A null profile leaves the
 * default icon in place.
 */
final class ProfileLoadCallback implements ProfileCallback
{
    final TransferDetailActivity activity;
    final int defIconRes;

    ProfileLoadCallback(TransferDetailActivity activity, int defIconRes)
    {
        this.activity = activity;
        this.defIconRes = defIconRes;
    }

    @Override
    public final void onProfile(UserProfileForRemote profile)
    {
        if (profile == null || activity.isFinishing())
        {
            return;
        }
        ImageView imageView = activity.avatarViews.get(profile.getMid());
        if (imageView != null)
        {
            UserProfileBinder.bindUserProfile(profile, imageView, null, defIconRes);
        }
    }
}
