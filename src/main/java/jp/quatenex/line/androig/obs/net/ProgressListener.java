/*
 * Bridges upload progress from the request body to the caller: on each progress step it turns a
 * cancel from the signal into the owner's cancelled flag and reports the position shifted by the
 * owner's rangeStart.
 */
package jp.quatenex.line.androig.obs.net;

import unnamed.ProgressCallback;

final class ProgressListener implements ProgressCallback {
    final ObsRequest owner;
    final CancelSignal bodyOrNull;
    final ProgressListener2 userProgress;

    ProgressListener(ObsRequest owner, CancelSignal body, ProgressListener2 userProgress) {
        this.owner = owner;
        this.bodyOrNull = body;
        this.userProgress = userProgress;
    }

    @Override
    public final boolean onProgress(long written, long total) {
        if (this.bodyOrNull != null && this.bodyOrNull.isCancelled()) {
            this.owner.cancelled.set(true);
        }
        if (userProgress != null) {
            // With rangeStart 100, written 450 of total 900 is reported as 550 of 1000.
            userProgress.onProgress(owner.rangeStart + written, owner.rangeStart + total);
        }
        // Returns the negation of the owner's cancelled flag, so a cancel seen in this same call
        // is reported at once.
        return !this.owner.cancelled.get();
    }
}
