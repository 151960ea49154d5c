package unnamed;

/**
 * 음악 정보(메타데이터) 정의시  필요한 파라미터를 정의할 때 사용하는 빌더입니다.
 */
public final class MusicMetadataBuilder {
    /**
     * musicId is fixed at construction. albumId and albumName have no setters, so build always
     * passes null for them.
     */
    private final String musicId;
    private String albumId;
    private String trackTitle;
    private String artistName;
    private String albumName;
    private String albumThumbnailUrl;
    /**
     * No setter exists, so build always gives version 1.
     */
    private int version = 1;
    
    /**
     * @param musicId 음악을 식별하는 아이디 (필수)
     */
    public MusicMetadataBuilder(String musicId) {
        this.musicId = musicId;
    }
    
    /**
     * 곡이름을 설정.
     * @param trackTitle 곡이름
     */
    public final MusicMetadataBuilder setTrackTitle(String trackTitle) {
        this.trackTitle = trackTitle;
        return this;
    }
    
    /**
     * 아티스트이름을 설정.
     * @param artistName 아티스트이름
     */
    public final MusicMetadataBuilder setArtistName(String artistName) {
        this.artistName = artistName;
        return this;
    }
    
    /**
     * 앨범 썸네일 URL을 설정.
     * @param albumThumbnailUrl 앨범 썸네일 URL 을 설정.
     */
    public final MusicMetadataBuilder setAlbumThumbnailUrl(String albumThumbnailUrl) {
        this.albumThumbnailUrl = albumThumbnailUrl;
        return this;
    }
    
    /**
     * 음악 정보(메타데이터)를 생성합니다.
     */
    public final MusicMetadata build() {
        return new MusicMetadata(
                this.musicId,
                this.albumId,
                this.trackTitle,
                this.artistName,
                this.albumName,
                this.albumThumbnailUrl,
                this.version);
    }
}
