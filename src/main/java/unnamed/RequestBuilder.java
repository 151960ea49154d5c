/*
 * Collects music and image-size parameters through chainable setters and turns them into a
 * MusicImageInfo. Nothing is required or checked, and build can be called more than once, each
 * time using the latest values.
 */
package unnamed;

/**
 * 이미지 파라미터를 정의할 때 사용하는 빌더입니다.
 *
 * @see #build
 */
public final class RequestBuilder {
    private String musicId;
    private String albumId;
    private String albumName;
    private String trackTitle;
    private String artistName;
    private String albumThumbnailUrl;
    /**
     * Width and height stay 0 unless they are set.
     */
    private int width;
    private int height;

    public final RequestBuilder setMusicId(final String musicId) {
        this.musicId = musicId;
        return this;
    }

    public final RequestBuilder setAlbumId(final String albumId) {
        this.albumId = albumId;
        return this;
    }

    public final RequestBuilder setTrackTitle(final String trackTitle) {
        this.trackTitle = trackTitle;
        return this;
    }

    public final RequestBuilder setArtistName(final String artistName) {
        this.artistName = artistName;
        return this;
    }

    public final RequestBuilder setAlbumName(final String albumName) {
        this.albumName = albumName;
        return this;
    }

    public final RequestBuilder setAlbumThumbnailUrl(final String albumThumbnailUrl) {
        this.albumThumbnailUrl = albumThumbnailUrl;
        return this;
    }

    public final RequestBuilder setWidth(final int width) {
        this.width = width;
        return this;
    }

    public final RequestBuilder setHeight(final int height) {
        this.height = height;
        return this;
    }

    public final MusicImageInfo build() {
        // The arguments follow the MusicImageInfo constructor's order, which puts trackTitle and
        // artistName before albumName and so differs from the field order. Since the adjacent
        // parameters are all Strings, a swap would still compile, so keep this order when changing
        // parameters.
        return new MusicImageInfo(this.musicId, this.albumId, this.trackTitle, this.artistName, this.albumName, this.albumThumbnailUrl, this.width, this.height);
    }
}
