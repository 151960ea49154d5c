/*
 * One cached settings table row: type id, JSON text, timestamp, locale.
 */
package unnamed;

public final class CacheableSettingRow {
	public long settingType;
	public String jsonData;
	public long timestamp;
	public String locale;
}
