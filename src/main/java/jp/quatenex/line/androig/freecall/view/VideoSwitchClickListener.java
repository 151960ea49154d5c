/*
 * Decides on click whether to call the fragment's lockSpeaker directly or to ask first. In the
 * China region, before callStarted is set, it shows a confirmation dialog whose confirm and cancel
 * buttons are handled by the two dialog listeners.
 */
package jp.quatenex.line.androig.freecall.view;

import android.view.View;

import unnamed.CallDialogs;
import unnamed.DialogUtils;
import unnamed.ServiceLocator2;
import unnamed.AppResources;

final class VideoSwitchClickListener implements View.OnClickListener {
    final VoipVoiceFragment fragment;
    
    VideoSwitchClickListener(VoipVoiceFragment param1) {
        fragment = param1;
    }

    @Override
    public void onClick(View paramView) {
        // Because the if/else is nested, lockSpeaker runs outside the China region, or inside it
        // once callStarted is true; otherwise only the dialog appears.
        if (ServiceLocator2.isChinaRegion())
            if (!VoipVoiceFragment.callStarted)
                CallDialogs.showConfirmDialogById(this.fragment.getActivity(), AppResources.voip_msg_change_to_video_for_china, new VideoSwitchConfirmListener(this.fragment), new VideoSwitchCancelListener(this.fragment));
            else
                this.fragment.lockSpeaker();
        else
            this.fragment.lockSpeaker();
    }
}
