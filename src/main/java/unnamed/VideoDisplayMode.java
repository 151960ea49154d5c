package unnamed;

/**
 * How a video was watched (full screen), for view tracking.
 */
public enum VideoDisplayMode {
    FULLSCREEN
}
