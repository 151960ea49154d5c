/*
 * Posted work for AdVideoScrollController that asks its video pool to update playback, but only
 * while the controller is paused.
 */
package unnamed;

final class ResumeRunnable implements Runnable {

    final AdVideoScrollController owner;

    ResumeRunnable(AdVideoScrollController owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (owner.isPaused) {
            owner.videoPool.updatePlayback();
        }
    }
}
