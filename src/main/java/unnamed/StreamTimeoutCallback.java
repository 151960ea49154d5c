/*
 * A Netty timer task that, when fired, removes and fails its stream through
 * StreamManager.onTimeout.
 */
package unnamed;

final class StreamTimeoutCallback implements org.jboss.netty.util.TimerTask {
	final StreamManager manager;
	final int streamId;
	final long timeout;

	StreamTimeoutCallback(StreamManager m, int s, long t) {
		this.manager = m;
		this.streamId = s;
		this.timeout = t;
	}

	@Override
	public final void run(org.jboss.netty.util.Timeout timeout) {
		// Passes the stored long, not the Timeout parameter of the same name.
		this.manager.onTimeout(this.streamId, this.timeout);
	}

}
