/*
 * Collects track fields through chainable setters and builds a MusicMetadataInfo from them. Unlike
 * MusicMetadataBuilder, no field is required, musicId included. Version here is a String with no
 * default, so an unset version reaches MusicMetadataInfo as null.
 */
package unnamed;

public final class TrackMetadataBuilder {
    private String musicId;
    private String albumId;
    private String trackTitle;
    private String artistName;
    private String albumName;
    private String albumThumbnailUrl;
    private String version;
    
    public final TrackMetadataBuilder setMusicId(final String musicId) {
        this.musicId = musicId;
        return this;
    }
    
    public final TrackMetadataBuilder setAlbumId(final String albumId) {
        this.albumId = albumId;
        return this;
    }
    
    public final TrackMetadataBuilder setTrackTitle(final String trackTitle) {
        this.trackTitle = trackTitle;
        return this;
    }
    
    public final TrackMetadataBuilder setArtistName(final String artistName) {
        this.artistName = artistName;
        return this;
    }
    
    public final TrackMetadataBuilder setAlbumName(final String albumName) {
        this.albumName = albumName;
        return this;
    }
    
    public final TrackMetadataBuilder setAlbumThumbnailUrl(final String albumThumbnailUrl) {
        this.albumThumbnailUrl = albumThumbnailUrl;
        return this;
    }
    
    public final TrackMetadataBuilder setVersion(final String version) {
        this.version = version;
        return this;
    }
    
    public final MusicMetadataInfo build() {
        // Argument order puts trackTitle and artistName before albumName. Because all seven
        // arguments are Strings, only this order matches them to the MusicMetadataInfo
        // constructor.
        return new MusicMetadataInfo(this.musicId, this.albumId, this.trackTitle, this.artistName, this.albumName, this.albumThumbnailUrl, this.version);
    }
}
