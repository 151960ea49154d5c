package unnamed;

import java.io.Serializable;

/**
 * A music track attached to a post or profile: its id at the music service, the service (and
 * the kind of track, e.g. "mt" for a full track or "up" for a user upload), title and artist,
 * the album image, the link that opens it and an optional caption.
 */
public class MusicMetadataInfo implements Serializable
{
    private static final long serialVersionUID = 1L;

    public String musicId;
    public String serviceId;
    public String type;
    public String title;
    public String artist;
    public String imageUrl;
    public String linkUrl;
    public String caption;

    public MusicMetadataInfo()
    {
    }

    public MusicMetadataInfo(String musicId, String serviceId, String title, String artist, String imageUrl,
            String linkUrl, String caption)
    {
        this.musicId = musicId;
        this.serviceId = serviceId;
        this.title = title;
        this.artist = artist;
        this.imageUrl = imageUrl;
        this.linkUrl = linkUrl;
        this.caption = caption;
    }

    @Override
    public String toString()
    {
        return "MusicMetadataInfo(musicId:" + this.musicId + ", serviceId:" + this.serviceId + ", type:" + this.type
                + ", title:" + this.title + ", artist:" + this.artist + ")";
    }
}
