package unnamed;

/**
 * Registered through PlayerUtil.setErrorReporter. getErrorReporter returns null until one is set.
 */
public interface ErrorReporter
{

        public abstract void report(Throwable throwable, String s, String s1, String s2);

        /**
         * Hands a handled failure to the reporter set through PlayerUtil; nothing happens while
         * none is set.
         */
        public static void logWarning(Throwable throwable, String tag, String message, String where)
        {
            ErrorReporter reporter = PlayerUtil.getErrorReporter();
            if (reporter != null)
            {
                reporter.report(throwable, tag, message, where);
            }
        }
}
