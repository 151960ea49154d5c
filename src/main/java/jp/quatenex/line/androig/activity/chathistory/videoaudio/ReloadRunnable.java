/*
 * Posted when the download reports a start; it calls the player's startStreaming on the handler.
 */
package jp.quatenex.line.androig.activity.chathistory.videoaudio;

final class ReloadRunnable implements Runnable { ReloadRunnable(FileDownloadTask task) { this.task = task; } @Override public final void run() { task.player.startStreaming(); }

    private final FileDownloadTask task;
}
