package com.linecorp.linekeep.ui.detail;

import com.linecorp.linekeep.model.KeepContent;

/**
 * Shows the whole play time of the kept audio again once playback stopped.
 */
final class PlayTimeUpdateTask implements Runnable {
    final KeepAudioDetailFragment fragment;
    final KeepContent content;

    PlayTimeUpdateTask(KeepAudioDetailFragment fragment, KeepContent content) {
        this.fragment = fragment;
        this.content = content;
    }

    @Override
    public final void run() {
        if (fragment.playTimeView != null && content != null) {
            fragment.playTimeView.setText(content.getPlayTimeText());
        }
    }
}
