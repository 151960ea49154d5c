package jp.quatenex.line.androig.activity.chathistory.videoaudio;

import jp.quatenex.line.androig.common.view.DialogUtils;

/**
 * The executor is shut down and the task state reset only if an executor exists; the completion
 * dialog always shows.
 */
final class FinishRunnable implements Runnable { FinishRunnable(FileDownloadTask task) { this.task = task; } @Override public final void run() { task.player.updateState(PlayerState.COMPLETE); task.player.cancelProgressUpdates(); if (task.player.executor != null) { task.player.executor.shutdown(); VideoPlayer.access$6000(task.player); } DialogUtils.show(task.player, -1, 2131166388, null); }

  private final FileDownloadTask task;
}
