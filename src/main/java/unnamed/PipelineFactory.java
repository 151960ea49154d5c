/*
 * Builds a Netty pipeline for each channel, in this order: a read timeout on the connection
 * manager's timer, the HTTP client codec, decompression, aggregation of chunked responses into one
 * message, and chunked-write support, with the request handler last. Each pipeline gets a new
 * handler, and the factory keeps only the newest one for reset and session clearing.
 */
package unnamed;

import org.jboss.netty.channel.DefaultChannelPipeline;
import org.jboss.netty.handler.codec.http.HttpChunkAggregator;
import org.jboss.netty.handler.codec.http.HttpClientCodec;
import org.jboss.netty.handler.codec.http.HttpContentDecompressor;
import org.jboss.netty.handler.stream.ChunkedWriteHandler;
import org.jboss.netty.handler.timeout.ReadTimeoutHandler;

final class PipelineFactory implements org.jboss.netty.channel.ChannelPipelineFactory {
	private HttpRequestHandler	handler;
	final HttpGatewayConnection	owner;


	PipelineFactory(final HttpGatewayConnection c) {
		owner = c;
	}

	@Override
	public final org.jboss.netty.channel.ChannelPipeline getPipeline() {
		final org.jboss.netty.channel.ChannelPipeline handlers = new DefaultChannelPipeline();
		handlers.addLast("readTimeoutHandler",
				new ReadTimeoutHandler(ConnectionManager.getInstance()
						.getTimer(), 180));
		handlers.addLast("httpClientCodec", new HttpClientCodec());
		handlers.addLast("contentDecompressor", new HttpContentDecompressor());
		handlers.addLast("chunkAggregator", new HttpChunkAggregator(Integer.MAX_VALUE));
		handler = new ResponseHandler2(this, owner);
		// ChunkedWriteHandler sits below the request handler, so the ChunkedRequestBody that
		// handler writes downstream is streamed.
		handlers.addLast("chunkedInputHanlder", new ChunkedWriteHandler());
		handlers.addLast("legyHttpHandler", handler);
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
