/*
 * Completion listener for the headers write of a request. On success it tells a polling watchdog
 * the request went out. It then either arms the stream timeout or writes the remaining body and
 * hands that write to ResponseWriteListener. On failure the request is either retried through the
 * connection manager, or failed with a cancel reset sent and the stream failed.
 */
package unnamed;

final class RequestWriteListener
  implements org.jboss.netty.channel.ChannelFutureListener
{
  private final org.jboss.netty.channel.ChannelHandlerContext channel;
  private final int streamId;
  private final HttpConnection request;
  /**
   * Body still to be written after the headers; null when it went out with the headers or there is
   * none.
   */
  private final Object responseBody;
  private final Headers responseFrame;
  final RequestHandler handler;
  
  RequestWriteListener(RequestHandler handler, org.jboss.netty.channel.ChannelHandlerContext channel, int streamId, HttpConnection request, Object responseBody, Headers responseFrame)
  {
    this.handler = handler;
    this.channel = channel;
    this.streamId = streamId;
    this.request = request;
    this.responseBody = responseBody;
    this.responseFrame = responseFrame;
  }
  
  @Override
  public final void operationComplete(org.jboss.netty.channel.ChannelFuture future)
  {
    if (future.isSuccess())
    {
      if ((this.handler.connection.polling) && (this.handler.connection.pollingWatchdog != null)) {
        this.handler.connection.pollingWatchdog.onRequestSent();
      }
      if (this.responseBody == null)
      {
        // With no separate body the request is fully written, so the timeout is armed now.
        this.handler.scheduleTimeout(this.streamId, this.request);
      }
      else
      {
        org.jboss.netty.channel.ChannelFuture bodyFuture = org.jboss.netty.channel.Channels.write(future.getChannel(), this.responseBody);
        bodyFuture.addListener(new ResponseWriteListener(this.handler, this.channel, this.streamId, this.request));
      }
    }
    else
    {
      Throwable cause = future.getCause();
      // A retry prepares the request and queues it anew, so this stream gets no reset or failure
      // here.
      if (this.request.shouldRetry(cause))
      {
        this.request.prepareRetry();
        ConnectionManager.getInstance().requestAsync(this.request);
      }
      else
      {
        this.request.fail(cause);
        org.jboss.netty.channel.Channels.write(this.channel.getChannel(), new ResetStreamFrame(this.streamId, ErrorCodes.CANCEL));
        this.handler.streams.failStream(this.streamId, cause);
      }
    }
  }
}
