/*
 * Pause check scheduled by ForegroundMonitor.onBackground; it reports background only once the
 * user is no longer active.
 */
package jp.quatenex.line.androig.common;

final class PauseCheckTask implements Runnable
{
    final ForegroundMonitor monitor;
    
    PauseCheckTask(final ForegroundMonitor monitor) {
        this.monitor = monitor;
    }
    
    @Override
    public final void run() {
        if (this.monitor.checkScheduled.get()) {
            // While the user is still active, for example with the screen on and this app on top,
            // it checks again every 2000 ms until that changes or a resume cancels it.
            if (!ForegroundMonitor.isUserActive()) {
                // compareAndSet makes sure the pause callbacks run only once, even if two checks
                // race.
                if (this.monitor.foreground.compareAndSet(true, false)) {
                    this.monitor.runPauseCallbacks();
                    this.monitor.cancelPendingCheck();
                }
            }
            else {
                this.monitor.schedulePauseCheck(2000L);
            }
        }
    }
}
