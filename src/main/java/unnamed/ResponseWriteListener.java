package unnamed;

/**
 * Watches the write of a streamed body. Success starts the stream timeout. Failure resets the
 * stream and fails it locally, with no retry.
 */
final class ResponseWriteListener
  implements org.jboss.netty.channel.k
{
  private final org.jboss.netty.channel.p channel;
  private final int streamId;
  private final HttpConnection request;
  final RequestHandler handler;
  
  ResponseWriteListener(RequestHandler handler, org.jboss.netty.channel.p channel, int streamId, HttpConnection request)
  {
    this.handler = handler;
    this.channel = channel;
    this.streamId = streamId;
    this.request = request;
  }
  
  @Override
  public final void a(org.jboss.netty.channel.j future)
  {
    if (future.e())
    {
      this.handler.scheduleTimeout(this.streamId, this.request);
    }
    else
    {
      org.jboss.netty.channel.y.b(this.channel.a(), new ResetStreamFrame(this.streamId, ErrorCodes.CANCEL));
      Throwable cause = future.f();
      this.handler.streams.failStream(this.streamId, cause);
    }
  }
}
