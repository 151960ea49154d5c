/*
 * Ringtone record that adds to TrackInfo a stable uuid, a list position, a URI string, an enabled
 * flag, and an encrypted key with its salt, iteration count and length. A new ringtone gets a
 * random uuid and starts verified and enabled. Rows read back use the full constructor to restore
 * every field. RingtoneDatabase persists it through the RingtoneData getters.
 */
package unnamed;

import java.util.UUID;

public final class Ringtone extends TrackInfo implements RingtoneData
{
    /**
     * Primary key of the ringtone table; it is fixed for the object's life, so updates and deletes
     * find the row by it.
     */
    private final String uuid;
    private String uriString;
    private int displayOrder;
    /**
     * Defaults to true for new ringtones; disable() is the only method here that turns it off
     * later.
     */
    private boolean enabled = true;
    private String encryptedKey;

    private String encryptedKeySalt;
    private int encryptedKeySaltIteration;
    private int encryptedKeySaltLength;

    /**
     * Generates a random UUID string when none is given, so every instance ends up with a uuid.
     */
    private Ringtone(String uuid, String trackId, String trackTitle, String trackArtist, String encryptedKey, String encryptedKeySalt, int encryptedKeySaltIteration, int encryptedKeySaltLength, boolean verified)
    {
        super(trackId, trackTitle, trackArtist, verified);

        if (uuid == null)
        {
            this.uuid = UUID.randomUUID().toString();
        }
        else
        {
            this.uuid = uuid;
        }
        this.encryptedKey = encryptedKey;
        this.encryptedKeySalt = encryptedKeySalt;
        this.encryptedKeySaltIteration = encryptedKeySaltIteration;
        this.encryptedKeySaltLength = encryptedKeySaltLength;
    }

    /**
     * For a newly created ringtone: random uuid, verified true, display order 0 and no URI string
     * until one is set.
     */
    public Ringtone(String trackId, String trackTitle, String trackArtist, String encryptedKey, String encryptedKeySalt, int encryptedKeySaltIteration, int encryptedKeySaltLength)
    {
        this(null, trackId, trackTitle, trackArtist, encryptedKey, encryptedKeySalt, encryptedKeySaltIteration, encryptedKeySaltLength, true);
    }

    /**
     * Restores a ringtone from stored values, keeping the given uuid, or generating one if it is
     * null.
     */
    public Ringtone(String uuid, String trackId, String trackTitle, String trackArtist, String encryptedKey, String encryptedKeySalt, int encryptedKeySaltIteration, int encryptedKeySaltLength, int displayOrder, String uriString, boolean verified, boolean enabled)
    {
        this(uuid, trackId, trackTitle, trackArtist, encryptedKey, encryptedKeySalt, encryptedKeySaltIteration, encryptedKeySaltLength, verified);
        this.displayOrder = displayOrder;
        this.uriString = uriString;
        this.enabled = enabled;
    }

    @Override
    public final String getUuid()
    {
        return uuid;
    }

    @Override
    public final int getDisplayOrder()
    {
        return displayOrder;
    }

    @Override
    public final String getUriString()
    {
        return uriString;
    }

    @Override
    public final String getEncryptedKey()
    {
        return encryptedKey;
    }

    @Override
    public final boolean isEnabled()
    {
        return enabled;
    }

    @Override
    public final String getEncryptedKeySalt()
    {
        return encryptedKeySalt;
    }

    @Override
    public final int getEncryptedKeySaltIteration()
    {
        return encryptedKeySaltIteration;
    }

    @Override
    public final int getEncryptedKeySaltLength()
    {
        return encryptedKeySaltLength;
    }

    public final void setDisplayOrder(int displayOrder)
    {
        this.displayOrder = displayOrder;
    }

    public final void setUriString(String uriString)
    {
        this.uriString = uriString;
    }

    public final void disable()
    {
        enabled = false;
    }

    @Override
    public final String toString()
    {
        // The builder comes from a shared pool and is released only after the string is taken from
        // it; the key and salt fields are left out of the text.
        StringBuilder sb = StringBuilderPool.getInstance().obtain();
        sb.append("[ trackId = ").append(getTrackId()).append(" ] ");
        sb.append("[ trackTitle = ").append(getTrackTitle()).append(" ] ");
        sb.append("[ uuid = ").append(uuid).append(" ] ");
        sb.append("[ displayOrder = ").append(displayOrder).append(" ] ");
        sb.append("[ uriString = ").append(uriString).append(" ] ");
        String res = sb.toString();
        StringBuilderPool.getInstance().release(sb);
        return res;
    }
}
