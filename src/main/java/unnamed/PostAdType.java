package unnamed;

/**
 * Call to action of a timeline ad post.
 */
public enum PostAdType {
    DOWNLOAD,
    GAME,
    WATCH
}
