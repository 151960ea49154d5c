package unnamed;

/**
 * When a video ad's action happened, reported with the ad's event: while the video plays, after
 * it finished, or on the timeline without playing.
 */
public enum FlagOptions {
    ActionWhilePlaying,
    ActionAfterPlayFinish,
    ActionOnTimeline
}
