/*
 * Names the SharedPreferences files the app uses; each constant carries the file name string.
 */
package unnamed;

public enum PreferenceName
{
  DEV_OPTIONS("jp.quatenex.line.androig.TestMenuActivity"),
  SERVER_INFO_MANAGER("ServerInfoManager"),
  LEGY_STATUS("legy_status"),
  LEGY_DEBUG_SETTINGS("legy_debug_settings");

  public final String preferenceName;
  
  private PreferenceName(String preferenceName)
  {
    this.preferenceName = preferenceName;
  }
}
