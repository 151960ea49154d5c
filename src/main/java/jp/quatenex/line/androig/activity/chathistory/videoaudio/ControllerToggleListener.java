/*
 * Tapping the video view hides the media controller when it is showing and shows it otherwise, but
 * only while an engine exists and the state is PLAYING or PAUSE; a failing show() is ignored.
 */
package jp.quatenex.line.androig.activity.chathistory.videoaudio;

import android.view.View;

final class ControllerToggleListener implements View.OnClickListener { ControllerToggleListener(VideoPlayer player) { this.player = player; } @Override public final void onClick(View view) { PlayerState state = (PlayerState)player.playState.get(); if ((player.videoEngine != null) && ((state.equals(PlayerState.PLAYING)) || (state.equals(PlayerState.PAUSE)))) if (player.mediaController.isShowing()) player.mediaController.hide(); else try { player.mediaController.show(); } catch (Exception e1) { } }

  private final VideoPlayer player;
}
