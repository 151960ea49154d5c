package unnamed;

/**
 * Screen a photo detail view was opened from.
 */
public enum PhotoDetailSource {
    ALBUM_END
}
