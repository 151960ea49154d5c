/*
 * Immutable snapshot of server configuration built from JSON. Each missing key falls back to a
 * default, and numeric settings are clamped to fixed ranges. The timestamp given to the
 * constructor marks when the config was obtained and is the base for isExpired.
 */
package unnamed;

import org.json.JSONObject;

public class RemoteConfig {
   /**
    * Epoch-zero timestamp used for the initial config, so that config reads as expired at once.
    */
   public static final Long ZERO = Long.valueOf(0L);
   private final long revision;
   private final long serverTime;
   private final long fetchedAt;
   private final long expireSeconds;
   private final int logSendBulkCount;
   private final int logSendHighWMCount;
   private final int logSendIntervalTime;
   private final Boolean logSendEnabled;

   public RemoteConfig(JSONObject json, Long timestamp) {
      assert timestamp != null;

      this.fetchedAt = timestamp.longValue();
      this.revision = json.optLong("revision", 0L);
      this.serverTime = json.optLong("time", 0L);
      long expireSec = json.optLong("expire", 3600L);
      // Expiry is clamped to 10 through 604800 seconds: an expire of 0 becomes 10, 1,000,000
      // becomes 604800, and a missing key gives 3600.
      this.expireSeconds = Math.max(10L, Math.min(604800L, expireSec));
      JSONObject settings = json.optJSONObject("settings");
      if(settings == null) {
         settings = new JSONObject();
      }

      // The counts are clamped to 2..1000 with default 10, and the interval to 2..86400 with
      // default 60. For the counts, a value of 1 becomes 2 and 5000 becomes 1000.
      this.logSendBulkCount = Math.max(2, Math.min(1000, settings.optInt("logSendBulkCount", 10)));
      this.logSendHighWMCount = Math.max(2, Math.min(1000, settings.optInt("logSendHighWMCount", 10)));
      this.logSendIntervalTime = Math.max(2, Math.min(86400, settings.optInt("logSendIntervalTime", 60)));
      this.logSendEnabled = Boolean.valueOf(settings.optBoolean("logSendEnabled", true));
   }

   public final long getRevision() {
      return this.revision;
   }

   public final int getBulkCount() {
      return this.logSendBulkCount;
   }

   public final int getHighWatermarkCount() {
      return this.logSendHighWMCount;
   }

   public final int getSendIntervalTime() {
      return this.logSendIntervalTime;
   }

   public final boolean isExpired() {
      // Example: fetched at 1,000,000 ms with expireSeconds 10, the config expires once the clock
      // passes 1,010,000 ms, and an age of exactly 10,000 ms is still fresh.
      Long elapsed = Long.valueOf(System.currentTimeMillis() - this.fetchedAt);
      return elapsed.longValue() > this.expireSeconds * 1000L;
   }

   @Override
   public String toString() {
      return super.toString();
   }
}
