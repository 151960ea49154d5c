/*
 * TransferListener3 that enforces limits and fails hard. A static map counts instances created per
 * key, and each instance counts connections opened and bytes transferred. Passing a limit reports
 * through the error reporter and throws a RuntimeException. The limits are 50 creations per key
 * per window, 100 connections and 104857600 bytes.
 */
package unnamed;

import java.util.HashMap;

final class RequestLimiter
  implements TransferListener3
{
  /**
   * Static, so counts span all instances; one windowStart is shared by every key.
   */
  private static HashMap<String, Integer> requestCounts = new HashMap<>();
  private static long windowStart = 0L;
  private int connectionCount = 0;
  private long bytesTransferred = 0L;

  public RequestLimiter(String paramString)
  {
    long l = System.currentTimeMillis();
    Integer localInteger = requestCounts.get(paramString);
    if (localInteger == null)
    {
      // The first time a key is seen, the window restarts for all keys.
      windowStart = l;
      requestCounts.put(paramString, 1);
    }
    else if (l - windowStart > 3600000L)
    {
      // After more than 3600000 ms the map is cleared and this creation is not counted.
      requestCounts.clear();
    }
    else
    {
      Integer nextCount = localInteger.intValue() + 1;
      // Example: a stored count of 50 becomes 51, which throws from the constructor before the
      // count is stored.
      if (nextCount.intValue() > 50)
        fail("Too many request per hour.");
      requestCounts.put(paramString, nextCount);
    }
  }

  @Override
  public final void onConnectionOpened()
  {
    int i = this.connectionCount + 1;
    this.connectionCount = i;
    // The 101st connection on one instance throws.
    if (i > 100)
      fail("Too many connection opened.");
  }

  @Override
  public final void onBytesTransferred(int bytesTransferred)
  {
    this.bytesTransferred += bytesTransferred;
    // Fails once the running total exceeds 104857600 bytes.
    if (this.bytesTransferred > 104857600L)
      fail("Too many byte transfered.");
  }

  @Override
  public final void onTransferEnded()
  {
  }

  private static void fail(String message)
  {
    // The exception is reported before it is thrown.
    RuntimeException localRuntimeException = new RuntimeException(message);
    ErrorReporter localErrorReporter = PlayerUtil.getErrorReporter();
    if (localErrorReporter != null)
      localErrorReporter.report(localRuntimeException, "MMFileCacheInjector", message, "MMFileCacheInjector");
    throw localRuntimeException;
  }
}
