/*
 * When playback ends the state becomes COMPLETE and the controller hides; the engine is stopped
 * unless the source is STREAMING, and the logger, if any, records the full duration as both
 * maximum and start position.
 */
package jp.quatenex.line.androig.activity.chathistory.videoaudio;

import unnamed.BasePlayer;

final class PlaybackCompletionListener implements unnamed.CompletionListener { PlaybackCompletionListener(VideoPlayer player) { this.player = player; } @Override public final void onCompletion(BasePlayer mediaplayerengine) { player.updateState(PlayerState.COMPLETE); if (player.sourceType != VideoSourceMode.STREAMING) mediaplayerengine.stop(); player.mediaController.hide(); if (player.mediaLogger != null) { player.mediaLogger.updateMaxPosition(mediaplayerengine.getDuration()); player.mediaLogger.setStartPosition(mediaplayerengine.getDuration()); } }

  private final VideoPlayer player;
}
