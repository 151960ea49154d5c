/*
 * Static entry point for asynchronous log reports: each call becomes a LogRecordTask run on the
 * shared log executor, so callers never wait while the report is built or sent.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

import jp.quatenex.line.androig.util.ThreadPools;

public final class AsyncLogger
{
    private static final ExecutorService logExecutor;
    
    static {
        AsyncLogger.class.getSimpleName();
        logExecutor = ThreadPools.getLogExecutor();
    }
    
    private AsyncLogger() {
        super();
    }
    
    public static final void warn(final Operation operation, final String s) {
        log(LogLevel.WARN, operation, s, null);
    }
    
    public static final void warn(final String s, final Throwable t) {
        log(LogLevel.WARN, null, s, t);
    }
    
    public static final void error(final Operation operation, final String s) {
        log(LogLevel.ERROR, operation, s, null);
    }
    
    private static final void log(final LogLevel logLevel, final Operation operation, final String s, final Throwable t) {
        // The call is dropped when the level is null, or when StringUtils.isEmpty finds the
        // message empty and no throwable is given; for example, warn(op, "") does nothing.
        if (logLevel != null && (!StringUtils.isEmpty(s) || t != null)) {
            AsyncLogger.logExecutor.execute(new LogRecordTask(operation, logLevel, s, t));
        }
    }
}
