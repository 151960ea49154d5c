package unnamed;

/**
 * On completion fails the stream as timed out; does nothing if it is already gone.
 */
final class StreamTimeoutCallback implements CompletionListener {
	final StreamManager manager;
	final int streamId;
	final long timeout;

	StreamTimeoutCallback(StreamManager m, int s, long t) {
		this.manager = m;
		this.streamId = s;
		this.timeout = t;
	}

	@Override
	public final void onComplete(OperationFuture future) {
		this.manager.onTimeout(this.streamId, this.timeout);
	}

}
