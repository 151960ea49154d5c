package unnamed;

/**
 * resetPlayback turns COMPLETE into DEFAULT at position 0, and FORCE_PAUSE into DEFAULT at its
 * kept position.
 */
public enum AdVideoStatus {
    DEFAULT,
    COMPLETE, // Video Playing Complete, video will play from 0 next time.
    ERROR,
    FORCE_PAUSE,
    ;
}
