package unnamed;

import org.jboss.netty.channel.DefaultChannelPipeline;

final class PipelineFactory implements org.jboss.netty.channel.ChannelPipelineFactory {
	private HttpRequestHandler	handler;
	final HttpGatewayConnection	owner;


	PipelineFactory(final HttpGatewayConnection c) {
		owner = c;
	}

	@Override
	public final org.jboss.netty.channel.ChannelPipeline getPipeline() {
		// Each call builds a new pipeline and replaces handler. resetHandler and clearHandler
		// reach only the newest pipeline's handler.
		final org.jboss.netty.channel.ChannelPipeline handlers = new DefaultChannelPipeline();
		handlers.a("readTimeoutHandler",
				new ReadTimeoutGuard(ConnectionManager.getInstance()
						.getTimer(), 180));
		handlers.a("httpClientCodec", new HttpCodec());
		handlers.a("contentDecompressor", new ContentDecompressor());
		handlers.a("chunkAggregator", new ChunkAggregator());
		handler = new ResponseHandler2(this, owner);
		handlers.a("chunkedInputHanlder", new ChunkedInputHandler());
		// The request handler is added last, after the timeout, codec, decompressor, aggregator
		// and chunked-input stages.
		handlers.a("legyHttpHandler", handler);
		return handlers;
	}

	final void resetHandler() {
		if (handler != null) {
			handler.reset();
		}
	}

	final void clearHandler() {
		if (handler != null) {
			handler.clearSessions();
		}
	}
}
