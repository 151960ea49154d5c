/*
 * Mutable holder for app id, user country, device id and SIM country strings, with plain accessors
 * and no validation. Every field starts null. ConfigManager sends the user country only when it is
 * non-empty.
 */
package unnamed;

public final class CountryInfo {
   private String appId;
   private String userCountry;
   private String deviceId;
   private String simCountry;

   public final String getAppId() {
      return this.appId;
   }

   public final void setAppId(String appid) {
      this.appId = appid;
   }

   public final String getUserCountry() {
      return this.userCountry;
   }

   public final void setUserCountry(String userCountry) {
      this.userCountry = userCountry;
   }

   public final String getDeviceId() {
      return this.deviceId;
   }

   public final void setDeviceId(String deviceId) {
      this.deviceId = deviceId;
   }

   public final String getSimCountry() {
      return this.simCountry;
   }

   public final void setSimCountry(String simCountry) {
      this.simCountry = simCountry;
   }
}
