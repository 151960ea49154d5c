/*
 * Answers video state events by accepting or rejecting the incoming call through
 * FreeCallController; reset does nothing.
 */
package jp.quatenex.line.androig.freecall.view;

import jp.quatenex.amp.android.core.jni.constant.AmpSupportMediaType;

import unnamed.FreeCallController;

final class VideoStateController
  implements VideoStateListener
{
  final VoipVideoFragment fragment;

  VideoStateController(VoipVideoFragment owner)
  {
    this.fragment = owner;
  }

  @Override
  public final void onVideoEnabled()
  {
    // Capture is unpaused before accepting, unlike the voice-only accept button, which pauses it
    // first.
    FreeCallController.getInstance().setCaptureStreamPaused(false);
    FreeCallController.getInstance()
      .acceptIncomingCall(AmpSupportMediaType.AMP_SUPPORT_VIDEO);
  }

  @Override
  public final void onVideoDisabled()
  {
    FreeCallController.getInstance().rejectIncomingCall();
  }

  @Override
  public final void onVideoReset()
  {
  }
}
