package com.linecorp.linekeep.ui.detail;

/**
 * Puts the audio progress bar back to the start after playback stopped.
 */
final class ResetProgressTask implements Runnable {
    final KeepAudioDetailFragment fragment;

    ResetProgressTask(KeepAudioDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (fragment.progressBar != null) {
            fragment.progressBar.setProgress(0);
        }
    }
}
