/*
 * Runs on the secondary executor after inbound traffic, queued by RequestHandler.scheduleIdle.
 * When the stream manager reports an active stream, it stamps the heartbeat checker's lastPingTime
 * with the current time. For a polling connection that has a watchdog, it also reports that a
 * response arrived.
 */
package unnamed;

final class IdleTask
  extends AbstractTask
{
  final RequestHandler handler;
  
  IdleTask(RequestHandler handler)
  {
    this.handler = handler;
  }
  
  @Override
  protected final void execute()
  {
    int streamCount = this.handler.streams.getActiveStreamId();
    if (streamCount > 0)
    {
      HeartbeatChecker checker = HeartbeatChecker.getInstance();
      LongPollingConnection connection = this.handler.connection;
      checker.lastPingTime = System.currentTimeMillis();
    }
    LongPollingConnection connection = this.handler.connection;
    if ((connection.polling) && (connection.pollingWatchdog != null)) {
      connection.pollingWatchdog.onResponseReceived();
    }
  }
}
