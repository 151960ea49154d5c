package unnamed;

import org.jboss.netty.channel.ChannelPipeline;
import org.jboss.netty.channel.ChannelPipelineFactory;
import org.jboss.netty.channel.DefaultChannelPipeline;

/**
 * Builds the pipeline of a long-polling connection: the frame codec, then the request handler
 * that maps requests to streams. reset, idle and getPendingCount reach the newest pipeline's
 * handler. It also gives the connection its keep-alive timer, which drops a connection that
 * received nothing for a whole interval.
 */
final class LongPollingHandler implements ChannelPipelineFactory {
	private final LongPollingConnection owner;
	private volatile RequestHandler handler;

	LongPollingHandler(final LongPollingConnection owner) {
		this.owner = owner;
		if (owner.keepAliveTimer == null) {
			owner.keepAliveTimer = new PingTimer(new Runnable() {
				@Override
				public void run() {
					checkAlive();
				}
			}, 90);
		}
	}

	@Override
	public ChannelPipeline getPipeline() {
		final ChannelPipeline pipeline = new DefaultChannelPipeline();
		pipeline.addLast("codec", new CodecHandler());
		handler = new RequestHandler(owner);
		pipeline.addLast("legyHandler", handler);
		return pipeline;
	}

	/** Drops the cached schemes and fails every open stream. */
	final void reset() {
		final RequestHandler h = handler;
		if (h != null) {
			h.resetSession();
		}
	}

	/** Going idle drops the cached schemes, so the next requests send full headers. */
	final void idle() {
		final RequestHandler h = handler;
		if (h != null) {
			h.schemeByKey.clear();
		}
	}

	/** Streams still waiting for their response. */
	final int getPendingCount() {
		final RequestHandler h = handler;
		return h != null ? h.streams.getStreamCount() : 0;
	}

	private void checkAlive() {
		final PingTimer timer = owner.keepAliveTimer;
		final long last = owner.getLastActivity();
		if (timer != null && last > 0 && owner.isConnected()
				&& System.currentTimeMillis() - last > timer.getIntervalSeconds() * 1000L) {
			owner.disconnect();
		}
	}
}
