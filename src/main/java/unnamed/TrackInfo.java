/*
 * Base track details (id, title, artist and a verified flag) that Ringtone builds on; of these,
 * only the verified flag has a public setter.
 */
package unnamed;

public class TrackInfo
{
    protected boolean verified;
    protected String trackId;
    protected String trackTitle;
    protected String trackArtist;

    /**
     * Leaves verified false; the public constructor sets it right after.
     */
    private TrackInfo(String trackId, String trackTitle, String trackArtist)
    {
        this.trackId = trackId;
        this.trackTitle = trackTitle;
        this.trackArtist = trackArtist;
    }

    public TrackInfo(String trackId, String trackTitle, String trackArtist, boolean verified)
    {
        this(trackId, trackTitle, trackArtist);
        this.verified = verified;
    }

    public final String getTrackId()
    {
        return trackId;
    }

    public final String getTrackTitle()
    {
        return trackTitle;
    }

    public final String getTrackArtist()
    {
        return trackArtist;
    }

    public final boolean isVerified()
    {
        return verified;
    }

    public final void setVerified(boolean verified)
    {
        this.verified = verified;
    }
}
