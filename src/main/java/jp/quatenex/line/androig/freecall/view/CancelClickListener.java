/*
 * Closes the fragment's dialog and sets the VoipInfo reset flag, leaving capture and the video
 * button's state untouched.
 */
package jp.quatenex.line.androig.freecall.view;

import android.view.View;

import unnamed.VoipInfo;

final class CancelClickListener
  implements View.OnClickListener
{
  final VoipVideoFragment fragment;

  CancelClickListener(VoipVideoFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view)
  {
    fragment.hideDialog();

    VoipInfo.setFlagsReset(true);
  }
}
