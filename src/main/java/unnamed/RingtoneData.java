/*
 * Read-only view of a ringtone's stored fields, which Ringtone implements partly through getters
 * inherited from TrackInfo.
 */
package unnamed;

public interface RingtoneData
{
    String getUuid();

    int getDisplayOrder();

    String getUriString();

    String getTrackArtist();

    String getTrackId();

    String getTrackTitle();

    boolean isVerified();

    boolean isEnabled();

    String getEncryptedKey();

    String getEncryptedKeySalt();

    int getEncryptedKeySaltIteration();

    int getEncryptedKeySaltLength();
}
