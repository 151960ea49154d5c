/*
 * Click handler that first sends the play-video event through sendGaEvent on the Keep access
 * object and then asks the video fragment to start playback.
 */
package com.linecorp.linekeep.ui.detail;

import android.view.View;

import com.linecorp.linekeep.ui.DetailConstants;
import unnamed.KeepSessionManager;

final class PlayVideoClickListener
    implements View.OnClickListener
{

    final KeepVideoDetailFragment fragment;

    PlayVideoClickListener(KeepVideoDetailFragment keepvideodetailfragment)
    {
        fragment = keepvideodetailfragment;
    }

    @Override
    public final void onClick(View view)
    {
        KeepSessionManager.getKeepAccess().sendGaEvent(DetailConstants.KEEP_ENDPAGEMENU_PLAYVIDEO);
        fragment.playVideo();
    }
}
