package jp.quatenex.line.androig.obs.net;

/**
 * Tells a running transfer whether to stop, and why. Implementations answer through whichever
 * pair of methods they define: {@link #isCancelled()} falls back to {@link #isDone()}, then to
 * {@link #isFinished()}; {@link #getReason()} to {@link #getCancelReason()}, then to
 * {@link #getStateName()}. {@link Flag} is a signal set by calling cancel.
 */
public interface CancelSignal {

    default boolean isCancelled() {
        return isDone();
    }

    default boolean isDone() {
        return isFinished();
    }

    default boolean isFinished() {
        return false;
    }

    /** Why the transfer stops, for its abort error. */
    default String getReason() {
        return getCancelReason();
    }

    default String getCancelReason() {
        return getStateName();
    }

    default String getStateName() {
        return null;
    }

    /** The cache key of the transfer the signal belongs to, if any. */
    default String getCacheKey() {
        return null;
    }

    /** A signal raised by {@link #cancel()}. */
    final class Flag implements CancelSignal {

        private volatile boolean cancelled;

        private volatile String reason;

        public void cancel() {
            cancel("cancelled");
        }

        public void cancel(String why) {
            reason = why;
            cancelled = true;
        }

        @Override
        public boolean isCancelled() {
            return cancelled;
        }

        @Override
        public String getReason() {
            return reason;
        }
    }
}
