package jp.quatenex.line.androig.activity.movierecorder;

/**
 * State of the movie recorder's renderer.
 */
public enum RenderState {
    INITIALIZED,
    INITIALIZING,
    RECORDING,
    RELEASED,
    RESETTING,
    UNINITIALIZED
}
