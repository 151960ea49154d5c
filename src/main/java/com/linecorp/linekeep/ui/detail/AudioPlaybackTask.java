package com.linecorp.linekeep.ui.detail;

import java.util.Locale;

/**
 * Runs on its own thread while the kept audio plays: five times a second it moves the progress
 * bar (0 to its max over the play time) and shows the time played, on the UI thread. stop ends
 * the loop; so does the end of playback.
 */
final class AudioPlaybackTask implements Runnable {
    private static final long INTERVAL_MS = 200L;

    final KeepAudioDetailFragment fragment;
    private volatile boolean running = true;

    AudioPlaybackTask(KeepAudioDetailFragment fragment) {
        this.fragment = fragment;
    }

    final void stop() {
        running = false;
    }

    @Override
    public final void run() {
        while (running) {
            if (fragment.audioPlayer == null || !fragment.audioPlayer.isPlaying()) {
                // Not started yet (still buffering) or finished: wait unless stopped.
                if (fragment.audioState != AudioState.PLAYING && fragment.audioState != AudioState.BUFFERFING) {
                    return;
                }
            } else {
                final int position = fragment.audioPlayer.getCurrentPosition();
                final long total = fragment.playTime > 0L ? fragment.playTime : fragment.audioPlayer.getDuration();
                if (fragment.progressBar != null && total > 0L) {
                    fragment.progressBar.post(new Runnable() {
                        @Override
                        public void run() {
                            if (!running) {
                                return;
                            }
                            fragment.progressBar.setProgress((int) (position * (long) fragment.progressBar.getMax() / total));
                            if (fragment.playTimeView != null) {
                                fragment.playTimeView.setText(format(position));
                            }
                        }
                    });
                }
            }
            try {
                Thread.sleep(INTERVAL_MS);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** m:ss, or h:mm:ss from an hour on. */
    static String format(long millis) {
        long seconds = Math.max(0L, millis) / 1000L;
        long hours = seconds / 3600L;
        if (hours > 0L) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, (seconds / 60L) % 60L, seconds % 60L);
        }
        return String.format(Locale.US, "%d:%02d", seconds / 60L, seconds % 60L);
    }
}
