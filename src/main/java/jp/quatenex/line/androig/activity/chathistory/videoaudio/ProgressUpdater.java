/*
 * Polls every 200 ms: while the engine plays and a logger exists, it records position and
 * duration, then reposts itself, first removing any pending copy so only one stays queued.
 */
package jp.quatenex.line.androig.activity.chathistory.videoaudio;

final class ProgressUpdater implements Runnable { ProgressUpdater(VideoPlayer player) { this.player = player; } @Override public final void run() { if ((player.videoEngine != null) && (player.mediaLogger != null) && (player.videoEngine.isPlaying())) { player.mediaLogger.updateMaxPosition(player.videoEngine.getCurrentPosition()); player.mediaLogger.setStartPosition(player.videoEngine.getDuration()); } player.handler.removeCallbacks(this); player.handler.postDelayed(this, 200L); }

  private final VideoPlayer player;
}
