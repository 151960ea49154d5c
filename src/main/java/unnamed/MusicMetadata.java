/*
 * Immutable description of one music track. Every field is fixed at construction and rendered by
 * toString.
 */
package unnamed;

/**
 * 음악 정보(메타데이터)
 */
public final class MusicMetadata {
    /** (필수) 음악 ID */
    public final String musicId;

    /** 앨범 ID */
    public final String albumId;
    
    /** 곡 이름 */
    public final String trackTitle;

    /** 아티스트 이름 */
    public final String artistName;

    /** 앨범 이름 */
    public final String albumName;

    /** 앨범 썸네일 주소 */
    public final String albumThumbnailUrl;

    /** 음악 파일 버전정보 (default: 1) */
    public final int version;
    
    /**
     * No argument is checked, so any field, musicId included, may be null. Version is stored as
     * given; MusicMetadataBuilder supplies 1 when it is unset.
     */
    public MusicMetadata(String musicId, String albumId, String trackTitle, String artistName, String albumName, String albumThumbnailUrl, int version) {
        this.musicId = musicId;
        this.albumId = albumId;
        this.trackTitle = trackTitle;
        this.artistName = artistName;
        this.albumName = albumName;
        this.albumThumbnailUrl = albumThumbnailUrl;
        this.version = version;
    }
    
    @Override
    public final String toString() {
        // Produces one line such as MusicMetadata{musicId='m1', albumId='null', ..., version='1'}.
        // Null fields print as null, and the int version is quoted like the strings.
        final StringBuilder sb = new StringBuilder("MusicMetadata{");
        sb.append("musicId='").append(this.musicId).append('\'');
        sb.append(", albumId='").append(this.albumId).append('\'');
        sb.append(", trackTitle='").append(this.trackTitle).append('\'');
        sb.append(", artistName='").append(this.artistName).append('\'');
        sb.append(", albumName='").append(this.albumName).append('\'');
        sb.append(", albumThumbnailUrl='").append(this.albumThumbnailUrl).append('\'');
        sb.append(", version='").append(this.version).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
