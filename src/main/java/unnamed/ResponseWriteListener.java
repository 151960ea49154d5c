/*
 * Completion listener for a body written after its headers. Success arms the stream timeout.
 * Failure sends a cancel reset and fails the stream with the write's cause, without the retry or
 * direct request failure that RequestWriteListener performs.
 */
package unnamed;

final class ResponseWriteListener
  implements org.jboss.netty.channel.ChannelFutureListener
{
  private final org.jboss.netty.channel.ChannelHandlerContext channel;
  private final int streamId;
  private final HttpConnection request;
  final RequestHandler handler;
  
  ResponseWriteListener(RequestHandler handler, org.jboss.netty.channel.ChannelHandlerContext channel, int streamId, HttpConnection request)
  {
    this.handler = handler;
    this.channel = channel;
    this.streamId = streamId;
    this.request = request;
  }
  
  @Override
  public final void operationComplete(org.jboss.netty.channel.ChannelFuture future)
  {
    if (future.isSuccess())
    {
      this.handler.scheduleTimeout(this.streamId, this.request);
    }
    else
    {
      // The reset goes out before the stream is failed locally.
      org.jboss.netty.channel.Channels.write(this.channel.getChannel(), new ResetStreamFrame(this.streamId, ErrorCodes.CANCEL));
      Throwable cause = future.getCause();
      this.handler.streams.failStream(this.streamId, cause);
    }
  }
}
