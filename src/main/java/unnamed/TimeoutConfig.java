/*
 * Singleton holding the period for the radio monitor's checks: 2800 ms until update derives it
 * from NetworkTuning's RTO, using the fallback RTO when that value is negative.
 */
package unnamed;

public class TimeoutConfig
{
  private static volatile TimeoutConfig instance;
  private long timeoutMs = 2800L;
  
  public static TimeoutConfig getInstance()
  {
    if (instance == null) {
      synchronized (TimeoutConfig.class)
      {
        if (instance == null) {
          instance = new TimeoutConfig();
        }
      }
    }
    return instance;
  }
  
  private TimeoutConfig() {}
  
  public final void update()
  {
    long rto = NetworkTuning.getRto();
    // Examples: 400 becomes 1000, 1500 stays 1500 and 0 stays 0; a negative fallback is stored as
    // is.
    if (rto < 0L) {
      rto = NetworkTuning.getFallbackRto();
    }
    // Positive values below one second are raised to one second.
    this.timeoutMs = ((0L < rto) && (rto < 1000L) ? 1000L : rto);
  }
  
  public final long getTimeoutMs()
  {
    return this.timeoutMs;
  }
}
