/*
 * Handles a tap that adds the scanned user: it loads that user's profile through
 * AddFriendByQRCodeActivity.loadProfile, then records the friend-add analytics event.
 */
package jp.quatenex.line.androig.activity.qrcode;

import android.view.View;

import unnamed.AnalyticsTracker;

import jp.quatenex.line.androig.analytics.ga.GaEvent;

final class AddQRCodeClickListener implements View.OnClickListener {
    final AddFriendByQRCodeActivity activity;

    AddQRCodeClickListener(AddFriendByQRCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // ownerId is stored by FriendLoadTask only for a user who is not yet a normal friend.
        AddFriendByQRCodeActivity.loadProfile(this.activity, this.activity.ownerId);
        AnalyticsTracker.getInstance().sendEvent(GaEvent.FRIENDS_ADD_QRCODE);
    }
}
