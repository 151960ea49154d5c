/*
 * Zip function for RetryWithDelay that combines each error with its attempt number into an
 * android.util.Pair of (Throwable, Integer) for RetryDelayFunction.
 */
package unnamed;

import android.util.Pair;

final class ErrorRetryPairer implements rx.functions.Func2
{
    final RetryWithDelay config;
    
    ErrorRetryPairer(final RetryWithDelay config) {
        this.config = config;
    }
    
    @Override
    public final Object call(final Object o, final Object o2) {
        final Throwable error = (Throwable) o;
        final Integer attempt = (Integer) o2;
        return new Pair<>(error, attempt);
    }
}
