/*
 * Resumes camera capture, then closes the dialog, clears the video button's selected state and
 * brings the fragment's views forward before setting the VoipInfo reset flag.
 */
package jp.quatenex.line.androig.freecall.view;

import android.view.View;

import unnamed.FreeCallController;
import unnamed.VoipInfo;

final class EndCallClickListener
  implements View.OnClickListener
{
  final VoipVideoFragment fragment;

  EndCallClickListener(VoipVideoFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view)
  {
    FreeCallController.getInstance().setCaptureStreamPaused(false);
    this.fragment.hideDialog();
    this.fragment.setVideoButtonSelected(false);
    this.fragment.bringViewsToFront();

    VoipInfo.setFlagsReset(true);
  }
}
