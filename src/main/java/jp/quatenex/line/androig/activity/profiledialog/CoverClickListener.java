/*
 * Handles taps on the cover image by logging the tap and opening the home or timeline screen with
 * the profile-cover share type.
 */
package jp.quatenex.line.androig.activity.profiledialog;

import android.view.View;

import jp.quatenex.line.androig.analytics.ga.GaEvent;
import jp.quatenex.myhome.android.model.PostShareType;

/**
 * 커버 이미지를 탭했을 때 홈 화면을 연다.
 */
final class CoverClickListener implements View.OnClickListener
{
    final ProfileDialog dialog;

    CoverClickListener(ProfileDialog profiledialog)
    {
        dialog = profiledialog;
    }

    @Override
    public final void onClick(View view)
    {
        // This parses as (profile non-null and buddy) or isSelf, since && binds tighter than ||.
        if (dialog.profile != null && dialog.profile.isBuddy() || dialog.isSelf) {
            dialog.popupTracker.trackButton(GaEvent.POPUP_BUTTON_COVER);
            // isSelf is cleared before navigating, so a later tap passes only if the profile is a
            // buddy.
            dialog.isSelf = false;
            dialog.openHomeOrTimeline(PostShareType.LINE_PROFILE_COVER);
        }
    }
}
