/*
 * Maps each (error, attempt) pair from RetryWithDelay's zip to a retry signal: either a timer that
 * emits after the delay, or the error itself on the last attempt.
 */
package unnamed;

import android.util.Pair;

import java.util.concurrent.TimeUnit;

final class RetryDelayFunction implements rx.functions.Func1
{
    final RetryWithDelay config;
    
    RetryDelayFunction(final RetryWithDelay config) {
        this.config = config;
    }
    
    @Override
    public final Object call(final Object o) {
        final Pair pair = (Pair) o;
        rx.Observable<Long> result;
        // Attempts start at 1. With the defaults of 3 attempts, 200 ms and scaling on, attempt 1
        // waits 200 ms, attempt 2 waits 400 ms, and attempt 3 re-emits the error.
        if (((Integer) pair.second).intValue() == this.config.maxAttempts) {
            result = rx.Observable.error((Throwable) pair.first);
        }
        else {
            long delay;
            if (this.config.scaleDelayByAttempt) {
                delay = this.config.delayMillis * ((Integer) pair.second).intValue();
            }
            else {
                delay = this.config.delayMillis;
            }
            result = rx.Observable.timer(delay, TimeUnit.MILLISECONDS);
        }
        return result;
    }
}
