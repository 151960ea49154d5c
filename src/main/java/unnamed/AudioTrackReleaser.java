/*
 * Releases an AudioTrack on a separate thread and, in a finally block, opens the owner's gate even
 * when release throws.
 */
package unnamed;

import android.media.AudioTrack;

final class AudioTrackReleaser extends Thread {
    final AudioPlayer owner;
    final AudioTrack track;

    AudioTrackReleaser(AudioPlayer owner, AudioTrack track) {
        this.owner = owner;
        this.track = track;
    }

    public final void run() {
        try {
            this.track.release();
            return;
        } finally {
            this.owner.gate.open();
        }
    }
}
