package unnamed;

/**
 * Registered through PlayerUtil.setErrorReporter. getErrorReporter returns null until one is set.
 */
public interface ErrorReporter
{

        public abstract void report(Throwable throwable, String s, String s1, String s2);
}
