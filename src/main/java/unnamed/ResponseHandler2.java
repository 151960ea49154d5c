/*
 * Built by PipelineFactory for each new pipeline, it reaches its connection through that factory's
 * owner field. The connection is disconnected before the base handler fails the in-flight and
 * queued requests and forwards the event.
 */
package unnamed;

/**
 * 例外発生時に接続を切断してから既定の処理を行う
 */
final class ResponseHandler2 extends HttpRequestHandler {
	final PipelineFactory pipeline;

	ResponseHandler2(final PipelineFactory p, final HttpGatewayConnection c) {
		super(c);
		pipeline = p;
	}

	@Override
	public final void exceptionCaught(final org.jboss.netty.channel.ChannelHandlerContext ctx, final org.jboss.netty.channel.ExceptionEvent e) {
		pipeline.owner.disconnect();

		super.exceptionCaught(ctx, e);
	}
}
