package unnamed;

public final class RetryWithDelay implements rx.functions.Func1
{
    final int delayMillis;
    final int maxAttempts;
    final boolean scaleDelayByAttempt;
    
    /**
     * Defaults: 3 attempts and a 200 ms base delay that grows with the attempt number.
     */
    public RetryWithDelay() {
        this.maxAttempts = 3;
        this.delayMillis = 200;
        this.scaleDelayByAttempt = true;
    }
    
    // pairs each error with its attempt number and turns it into a delay or a final error
    @Override
    public final Object call(final Object o) {
        return rx.Observable.merge(rx.Observable.zip((rx.Observable) o, rx.Observable.range(1, this.maxAttempts), new ErrorRetryPairer(this)).map(new RetryDelayFunction(this)));
    }
}
