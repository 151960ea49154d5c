/*
 * Netty handler for one long-polling connection: it turns outgoing requests and control messages
 * into protocol frames and hands incoming frames to a StreamManager. writeRequested gives each
 * request an odd stream id and registers it unless it is one-way. It then writes a headers frame,
 * either joined with a small body or followed by a streamed body through RequestWriteListener, and
 * arms a timeout. messageReceived routes headers and data to the stream manager, applies ping acks
 * and settings, and fails streams on reset or go-away; most inbound frames also queue an IdleTask.
 * Closing the channel releases the connection and resets ids, cached schemes and all streams.
 */
package unnamed;

import java.net.ProtocolException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class RequestHandler extends org.jboss.netty.channel.SimpleChannelHandler
{
  final LongPollingConnection connection;
  
  final StreamManager streams;
  
  /**
   * Becomes true on the first inbound message; exceptionCaught uses it to spot a channel that
   * closed before anything arrived.
   */
  private boolean started;
  
  /**
   * Shared by stream ids and ping ids; resetSession puts it back to 1 once it passes 50000.
   */
  private final AtomicInteger nextId = new AtomicInteger(1);
  
  /**
   * Scheme per request category; a non-empty entry lets writeRequested send cached headers. This
   * class reads, removes and clears entries.
   */
  Map<AdTypeKeys, String> schemeByKey = new ConcurrentHashMap();
  
  public RequestHandler(LongPollingConnection connection)
  {
    this.connection = connection;
    this.streams = new StreamManager(connection);
  }
  
  // Stream ids start at 1 and advance by 2, so they stay odd.
  private final int nextStreamId()
  {
    // getAndAdd returns the old value, so successive calls give 1, 3, 5. A ping taken between two
    // requests leaves a gap, such as 1 then 5.
    return this.nextId.getAndAdd(2);
  }
  
  @Override
  public final void writeRequested(org.jboss.netty.channel.ChannelHandlerContext ctx, org.jboss.netty.channel.MessageEvent event)
    throws Exception
  {
    Object msg = event.getMessage();
    if ((msg instanceof HttpConnection))
    {
      HttpConnection request = (HttpConnection)msg;
      
      // The id is taken before anything can throw, so the catch below can fail that same stream.
      int streamId = nextStreamId();
      // One-way requests are not registered, so no reply can be matched to them; the frame is
      // flagged one-way below.
      if (!request.getProxyType().isOneWay()) {
        this.streams.registerStream(streamId, request);
      }
      try
      {
        String scheme = (String)this.schemeByKey.get(request.getCategory());
        
        RequestHeadersFrame frame = new RequestHeadersFrame(streamId, 0, request.getPriority());
        // No cached scheme means full headers. Otherwise the config decides between dropping the
        // scheme and sending cached headers.
        if (StringUtils.isEmpty(scheme))
        {
          HeaderWriter.writeHeaders(frame, request, this.connection);
        }
        else if (AppConfigHolder.getConfig().isHeaderCacheDisabled())
        {
          // Removing the entry makes later requests of this category take the empty-scheme branch
          // as well.
          this.schemeByKey.remove(request.getCategory());
          HeaderWriter.writeHeaders(frame, request, this.connection);
        }
        else
        {
          HeaderWriter.writeHeadersWithCache(frame, request, scheme, this.connection);
        }
        frame.setOneWay(request.getProxyType().isOneWay());
        // A body request announces its length and leaves the stream open for data; any other
        // request ends the stream in this frame.
        if (request.getMethod() == RequestMethod.WITH_BODY) {
          HeaderUtils.setHeader(frame, "content-length", Long.valueOf(request.getBody().length));
        } else {
          frame.setLast(true);
        }
        if (Localization.getInstance().settings.stateFlagEnabled)
        {
          // The flag is sent inverted: set while the app is in the background.
          frame.setStateFlag(!AppStateMonitor.getInstance().isForeground());
        }
        // The future is not cancellable. Listeners are attached before the write so they fire when
        // it completes.
        org.jboss.netty.channel.ChannelFuture writeFuture = org.jboss.netty.channel.Channels.future(ctx.getChannel(), false);
        
        Object data = frame;
        if (request.getMethod() == RequestMethod.WITH_BODY)
        {
          byte[] sessionToken = this.connection.getSessionToken();
          // A cached scheme makes the body stream-aware; the flag is passed to StreamingBody.
          boolean streaming = StringUtils.isNotEmpty(scheme);
          
          AdTypeKeys category = request.getCategory();
          
          Map<String, String> headers = new HashMap(request.getHeaders());
          // On Enc endpoints the scheme travels in the copied headers used to encrypt the body
          // rather than as a frame header, and one access header is dropped from that copy. The
          // request's own map is left as is.
          if ((streaming) && (this.connection.getEndpoint().getEncryptionType() == EncryptionType.Enc))
          {
            headers.put("x-ls", scheme);
            headers.remove("X-Line-Access");
          }
          ByteBody body = request.getBody();
          
          boolean compressed = request.isCompressed();
          // Whether to encrypt depends on the request's target, the endpoint policy and whether
          // the body is compressed.
          boolean encrypted = PayloadCipher.isEncryptionRequired(request.getEncryptionTarget(), this.connection.getEndpoint().getEncryptionPolicy(), compressed);
          Object bodyOnly;
          // Small bodies go out in a single frame, larger ones are streamed.
          if (body.length <= 8192L)
          {
            // The limit is inclusive: an 8192-byte body goes in one frame, while an 8193-byte body
            // is streamed.
            BodyWriter writer = new BodyWriter(streamId);
            bodyOnly = writer;
            
            byte[] content = body.getBytes();
            if (encrypted) {
              // encrypt may replace the bytes; a null result leaves the writer without data but
              // still marked last.
              content = PayloadCipher.encrypt(category, headers, sessionToken, content, content.length);
            }
            if (content != null) {
              writer.setData(ByteSources.wrap(content));
            }
            writer.setLast(true);
          }
          else
          {
            bodyOnly = new StreamingBody(streamId, body, encrypted, streaming, category, headers, sessionToken);
          }
          // A body that is a DataFrame is joined to the headers as HeadersAndData, so PairEncoder
          // emits one buffer. Clearing bodyOnly keeps the listener from writing it again. A
          // streamed body is written by the listener only after the headers write succeeds.
          if ((bodyOnly instanceof DataFrame))
          {
            DataFrame dataFrame = (DataFrame)bodyOnly;
            data = new HeadersAndData(frame, dataFrame);
            bodyOnly = null;
          }
          writeFuture.addListener(new RequestWriteListener(this, ctx, streamId, request, bodyOnly, frame));
        }
        else
        {
          writeFuture.addListener(new RequestWriteListener(this, ctx, streamId, request, null, frame));
        }
        // A timeout is armed here before the write; the write listeners arm another one after a
        // successful write.
        scheduleTimeout(streamId, request);
        
        org.jboss.netty.channel.Channels.write(ctx, writeFuture, data, null);
      }
      catch (Exception ex)
      {
        // Any failure before the write fails the stream with the same cause and then rethrows it.
        failStream(streamId, ex);
        throw ex;
      }
    }
    else if (msg == ControlMessage.PING)
    {
      int pingId = nextStreamId();
      PingFrame frame = new PingFrame(pingId);
      
      HeartbeatChecker checker = HeartbeatChecker.getInstance();
      synchronized (checker)
      {
        // The send time is recorded under the checker lock, so messageReceived can remove it when
        // the matching ping comes back.
        checker.pendingPings.put(pingId, Long.valueOf(System.currentTimeMillis()));
      }
      org.jboss.netty.channel.Channels.write(ctx.getChannel(), frame);
    }
    else if ((msg == ControlMessage.EMPTY_WINDOW_UPDATE) || (msg == ControlMessage.WINDOW_UPDATE))
    {
      WindowUpdateFrame frame = new DefaultWindowUpdateFrame();
      
      int available = 0;
      if (msg == ControlMessage.WINDOW_UPDATE) {
        available = Localization.getInstance().settings.receiveWindow;
      }
      // available is raised to at least 12, and 12 is then subtracted. EMPTY_WINDOW_UPDATE gives a
      // delta of 0; a receiveWindow of 100 gives 88.
      available = available > 12 ? available : 12;
      int delta = available - 12;
      frame.setDeltaWindowSize(delta);
      org.jboss.netty.channel.Channels.write(ctx.getChannel(), frame);
    }
    else if (msg == ControlMessage.CANCEL_STALE_STREAM)
    {
      int streamId = this.streams.getActiveStreamId();
      if (streamId > 0) {
        // Only a positive active id that the stream manager agrees to cancel is reset. The stream
        // is then failed with a StreamIdleTask as its cause.
        if (this.streams.shouldCancel(streamId))
        {
          ResetStreamFrame frame = new ResetStreamFrame(streamId, ErrorCodes.CANCEL);
          org.jboss.netty.channel.Channels.write(ctx.getChannel(), frame);
          
          this.streams.failStream(streamId, new StreamIdleTask(streamId));
        }
      }
    }
    else if ((msg instanceof PollingParams))
    {
      PollingParams params = (PollingParams)msg;
      // Polling parameters are answered with a ResponseStatusHeaders built from the parameter
      // value, carrying status 200 and marked last.
      Object data = new ResponseStatusHeaders(params.getValue());
      HeaderUtils.setHeader((ResponseHeaders)data, "status", Integer.valueOf(200));
      
      ((ResponseHeaders)data).setLast(true);
      org.jboss.netty.channel.Channels.write(ctx.getChannel(), data);
    }
    else if ((msg instanceof StreamSignal))
    {
      int streamId = ((StreamSignal)msg).getStreamId();
      Object frame = new ResetStreamFrame(streamId, ErrorCodes.CANCEL);
      
      org.jboss.netty.channel.Channels.write(ctx.getChannel(), frame);
      
      // The peer is told to cancel first; then the local stream fails with a StreamCloseTask as
      // its cause.
      this.streams.failStream(streamId, new StreamCloseTask(streamId));
    }
    else
    {
      // Any other message passes downstream unchanged.
      super.writeRequested(ctx, event);
    }
  }
  
  final void scheduleTimeout(int streamId, HttpConnection request)
  {
    ProxyType proxy = request.getProxyType();
    StreamManager streams = this.streams;
    // A timeout of zero or less means no timer. Otherwise a StreamTimeoutCallback fires after that
    // many milliseconds on the connection manager's timer.
    long timeout = proxy.getTimeout();
    if (timeout > 0L) {
      ConnectionManager.getInstance().getTimer().newTimeout(new StreamTimeoutCallback(streams, streamId, timeout), timeout, TimeUnit.MILLISECONDS);
    }
  }
  
  @Override
  public final void messageReceived(org.jboss.netty.channel.ChannelHandlerContext ctx, org.jboss.netty.channel.MessageEvent event)
  {
    try
    {
      if (!this.started) {
        this.started = true;
      }
      // Every inbound message, including ones passed on unhandled, counts as activity on the
      // connection.
      this.connection.setLastActivity(System.currentTimeMillis());
      
      Object msg = event.getMessage();
      // ResponseHeaders is tested before Headers, so a message that is both also updates the lcr
      // value from its x-lcr header.
      if ((msg instanceof ResponseHeaders))
      {
        scheduleIdle();
        
        ResponseHeaders response = (ResponseHeaders)msg;
        String lcr = response == null ? null : response.getHeader("x-lcr");
        AppConfigHolder.getInstance().updateLcr(lcr);
        
        this.streams.receiveHeaders(response);
      }
      else if ((msg instanceof Headers))
      {
        scheduleIdle();
        this.streams.receiveHeaders((Headers)msg);
      }
      else if ((msg instanceof DataFrame))
      {
        scheduleIdle();
        this.streams.receiveData((DataFrame)msg, this);
      }
      else if ((msg instanceof ResetStreamFrame))
      {
        StreamManager streams = this.streams;
        ResetStreamFrame frame = (ResetStreamFrame)msg;
        if (frame != null)
        {
          int streamId = frame.getStreamId();
          // A reset fails only the named stream, with a StreamResetTask as the cause, and the
          // event is logged.
          streams.failStream(streamId, new StreamResetTask(streamId));
        }
        EventLogger.event(PerfParam.Net_Response_RstStream.key()).send();
      }
      else if ((msg instanceof GoAwayFrame))
      {
        // Go-away fails every stream, logs the event and throws, so the error leaves this handler
        // through the catch below.
        ProtocolException ex = new ProtocolException("received GoAwayFrame.");
        
        this.streams.cancelAll(ex);
        EventLogger.event(PerfParam.Net_Response_Goaway.key()).send();
        throw ex;
      }
      else if ((msg instanceof PingFrame))
      {
        PingFrame frame = (PingFrame)msg;
        
        HeartbeatChecker checker = HeartbeatChecker.getInstance();
        int pingId = frame.getId();
        synchronized (checker)
        {
          // The ack time is handed to NetworkTuning and the ping leaves the pending map, which is
          // keyed by the Integer id.
          long check = System.currentTimeMillis();
          NetworkTuning.recordPingAck(Long.valueOf(check).longValue());
          
          checker.pendingPings.remove(Integer.valueOf(pingId));
        }
      }
      else if ((msg instanceof SettingsFrame))
      {
        scheduleIdle();
        
        SettingsFrame frame = (SettingsFrame)msg;
        
        // Negative values mean the setting is absent.
        int current = frame.getValue(10001);
        // Each setting is applied on its own; the 10004 value is widened to long for its setter.
        if (current >= 0) {
          NetworkTuning.setSetting10001(current);
        }
        current = frame.getValue(10007);
        if (current >= 0) {
          NetworkTuning.setSetting10007(current);
        }
        current = frame.getValue(10008);
        if (current >= 0) {
          NetworkTuning.setSetting10008(current);
        }
        current = frame.getValue(10004);
        if (current >= 0) {
          NetworkTuning.setSetting10004((long)current);
        }
        current = frame.getValue(10002);
        if (current >= 0) {
          NetworkTuning.setSetting10002(current);
        }
      }
      else if ((msg instanceof WindowUpdateFrame))
      {
        // Window updates only count as activity and queue an idle task.
        scheduleIdle();
      }
      else
      {
        super.messageReceived(ctx, event);
      }
    }
    catch (Throwable t)
    {
      // Every throwable, checked or not, is rethrown unchanged even though the method declares
      // none.
      throw sneakyThrow(t);
    }
  }
  
  private final void scheduleIdle()
  {
    // Each call queues a fresh IdleTask on the secondary executor.
    ExecutorManager.getInstance().executeSecondary(new IdleTask(this));
  }
  
  @Override
  public void exceptionCaught(org.jboss.netty.channel.ChannelHandlerContext ctx, org.jboss.netty.channel.ExceptionEvent event)
  {
    Throwable ex = event.getCause();
    // A channel closed before any inbound message clears the selector's connection. In every case
    // the error then cancels all streams with its cause and is passed upstream.
    if ((!this.started) && ((ex instanceof java.nio.channels.ClosedChannelException)))
    {
      LongPollingConnection conn = this.connection;
      ConnectionSelector selector = ConnectionSelector.getInstance();
      // This handler only serves the long-polling connection.
      selector.clearConnection(true);
    }
    this.streams.cancelAll(ex);
    
    ctx.sendUpstream(event);
  }
  
  protected final void resetSession()
  {
    // Restart stream ids once they have grown large.
    if (this.nextId.get() > 50000) {
      this.nextId.set(1);
    }
    // Clearing the schemes makes each category send full headers again, and pending streams are
    // cancelled with a bare ProtocolException.
    this.schemeByKey.clear();
    this.streams.cancelAll(new ProtocolException());
  }
  
  public final void failStream(int stmId, Throwable exception)
  {
    // Ids of zero or less are ignored.
    if (stmId > 0) {
      this.streams.failStream(stmId, exception);
    }
  }
  
  @Override
  public final void channelClosed(org.jboss.netty.channel.ChannelHandlerContext ctx, org.jboss.netty.channel.ChannelStateEvent event)
    throws Exception
  {
    super.channelClosed(ctx, event);
    
    // The parent handler runs first; then the connection release is scheduled and the session
    // state is reset.
    ConnectionManager.getInstance().scheduleRelease();
    
    resetSession();
  }
  
  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    // At the call site T is inferred as RuntimeException, so the cast is never checked and the
    // original throwable propagates. The RuntimeException return type lets callers write throw
    // sneakyThrow(t).
    throw (T)thrown;
  }
}
