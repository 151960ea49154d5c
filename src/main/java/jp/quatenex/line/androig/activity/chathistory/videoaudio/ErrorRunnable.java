/*
 * Runs on the player's handler after a download fails: it marks the state COMPLETE, calls
 * startStreaming, shuts down the executor and passes the player to access$6000 if an executor
 * exists, then shows one message for a LoadException and another for any other error.
 */
package jp.quatenex.line.androig.activity.chathistory.videoaudio;

import jp.quatenex.line.androig.common.view.DialogUtils;

import unnamed.LoadException;

final class ErrorRunnable implements Runnable { ErrorRunnable(FileDownloadTask task, Exception error) { this.task = task; this.error = error; } @Override public final void run() { task.player.updateState(PlayerState.COMPLETE); task.player.startStreaming(); if (task.player.executor != null) { task.player.executor.shutdown(); VideoPlayer.access$6000(task.player); } if ((error instanceof LoadException)) try { DialogUtils.show(task.player, -1, 2131166555, null); } catch (Exception ee) { } else try { DialogUtils.show(task.player, -1, 2131166387, null); } catch (Exception ee) { } }

  private final Exception error;
  private final FileDownloadTask task;
}
