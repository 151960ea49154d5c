/*
 * Executor task started by ForegroundMonitor.onForeground; it marks the app as foreground before
 * running the resume callbacks, so they already see it as foreground.
 */
package jp.quatenex.line.androig.common;

final class ResumeCheckTask implements Runnable
{
    final ForegroundMonitor monitor;
    
    ResumeCheckTask(final ForegroundMonitor monitor) {
        this.monitor = monitor;
    }
    
    @Override
    public final void run() {
        if (!this.monitor.foreground.get()) {
            this.monitor.foreground.set(true);
            this.monitor.runResumeCallbacks();
        }
    }
}
