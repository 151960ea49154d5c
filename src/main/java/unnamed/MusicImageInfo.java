package unnamed;

/**
 * A track picked in the music app to become a ringtone: its ids and titles, where to download
 * the sound from, and the two numbers the ringtone record keeps with them. The constructor takes
 * the values in the order the request builder and the music app's result hand them over.
 */
public final class MusicImageInfo
{
    public final String trackId;
    public final String ringtoneId;
    public final String title;
    public final String artist;
    public final String albumName;
    /** Where the sound file is downloaded from. */
    public final String downloadUrl;
    /** The first number the ringtone record keeps (given as the image width). */
    public final int imageUrl;
    /** The second number the ringtone record keeps (given as the image height). */
    public final int playTime;
    /** A temporary copy of the sound, if the music app left one; deleted when it is not saved. */
    public String tempFile;

    public MusicImageInfo(String trackId, String ringtoneId, String title, String artist, String albumName,
            String downloadUrl, int imageUrl, int playTime)
    {
        this.trackId = trackId;
        this.ringtoneId = ringtoneId;
        this.title = title;
        this.artist = artist;
        this.albumName = albumName;
        this.downloadUrl = downloadUrl;
        this.imageUrl = imageUrl;
        this.playTime = playTime;
    }

    @Override
    public String toString()
    {
        return "MusicImageInfo(trackId:" + trackId + ", title:" + title + ", artist:" + artist + ")";
    }
}
