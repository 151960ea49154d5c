/*
 * Read-only view of one ad's title, size, URLs, duration and bitrate.
 */
package unnamed;

public interface AdInfo {
   String getTitle();

   Integer getWidth();

   Integer getHeight();

   String getUrl();

   String getClickUrl();

   Integer getDuration();

   Integer getBitrate();
}
