/*
 * Handles clicks on the video call screen's controls by matching the clicked view's id and
 * forwarding to FreeCallController or the fragment; unlisted ids are ignored. Buttons that start
 * camera work are disabled first, and delayed runnables are then posted on the fragment's
 * uiHandler.
 */
package jp.quatenex.line.androig.freecall.view;

import android.view.View;

import jp.quatenex.amp.android.core.jni.constant.AmpSupportMediaType;

import unnamed.FreeCallController;
import unnamed.AppResources;
import unnamed.ViewIds5;

final class VideoButtonClickListener
  implements View.OnClickListener
{
  final VoipVideoFragment fragment;

  VideoButtonClickListener(VoipVideoFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view)
  {
    int viewId = view.getId();

    if (viewId == ViewIds5.videocall_tablet_guide)
    {
      this.fragment.tabletGuide.setVisibility(View.GONE);
    }
    else if (viewId == ViewIds5.videocall_outgoing_cancel)
    {
      FreeCallController.getInstance().endCall();
    }
    else if (viewId == ViewIds5.videocall_receive_voice_only_accept)
    {
      // Capture is paused before accepting, so this accept still requests video support but starts
      // with capture paused.
      FreeCallController.getInstance().setCaptureStreamPaused(true);
      FreeCallController.getInstance()
        .acceptIncomingCall(AmpSupportMediaType.AMP_SUPPORT_VIDEO);
    }
    else if (viewId == ViewIds5.videocall_calling_hide_btn)
    {
      this.fragment.getActivity().finish();
    }
    else if (viewId == ViewIds5.videocall_end_btn)
    {
      FreeCallController.getInstance().endCall();
    }
    else if (viewId == ViewIds5.videocall_mute_btn)
    {
      FreeCallController.getInstance().toggleMute();
    }
    else if (viewId == ViewIds5.videocall_video_btn)
    {
      // Closes an open dialog before toggling capture.
      if (this.fragment.dialogView.getVisibility() == View.VISIBLE) {
        this.fragment.hideDialog();
      }

      boolean isPausedCaptureStream = FreeCallController.getInstance()
        .isCaptureStreamPaused();
      FreeCallController.getInstance().setCaptureStreamPaused(!isPausedCaptureStream);

      // Selected reflects the new state: true when capture has just been paused.
      boolean isSelected = !isPausedCaptureStream;

      this.fragment.bringViewsToFront();

      this.fragment.setVideoButtonSelected(isSelected);

      // The button stays disabled until ButtonEnableRunnable runs 400 ms later.
      this.fragment.videoButton.setEnabled(false);
      this.fragment.uiHandler.postDelayed(new ButtonEnableRunnable(this), 400L);
    }

    else if (viewId == ViewIds5.videocall_camera_rotation_btn)
    {
      this.fragment.cameraRotationButton.setEnabled(false);
      // EnableViewRunnable is delayed 500 ms, while CallControlRunnable runs on the next handler
      // pass.
      this.fragment.uiHandler.postDelayed(new EnableViewRunnable(this), 500L);
      this.fragment.uiHandler.post(new CallControlRunnable(this));

    }
    else if (viewId == ViewIds5.videocall_camera_change_btn)
    {
      this.fragment.cameraChangeButton.setEnabled(false);

      // Facing 1 selects the self description and any other value the out description;
      // UpdateDescriptionRunnable receives that resource id.
      int result = FreeCallController.getInstance().getCameraFacing() == 1 ? AppResources.access_videocall_switchcamera_self : AppResources.access_videocall_switchcamera_out;

      this.fragment.uiHandler.postDelayed(new EnableBlindViewRunnable(this), 500L);
      this.fragment.uiHandler.post(new UpdateDescriptionRunnable(this, result));
    }

    else if (viewId == ViewIds5.videocall_hide_btn)
    {
      this.fragment.getActivity().finish();
    }
  }
}
