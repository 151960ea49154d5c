/*
 * Engine errors reset the engine; with no download started, access$2200 runs if a resolve task
 * exists, a retry is scheduled and true marks the error handled.
 */
package jp.quatenex.line.androig.activity.chathistory.videoaudio;

import unnamed.ErrorListener;
import unnamed.BasePlayer;

final class ErrorHandler implements ErrorListener { ErrorHandler(VideoPlayer player) { this.player = player; } @Override public final boolean onError(BasePlayer mediaplayerengine, Exception e) { mediaplayerengine.reset(); if (!player.downloadStarted.get()) { if (player.resolveTask != null) VideoPlayer.access$2200(player); player.scheduleRetry(); return true; } return false; }

  private final VideoPlayer player;
}
