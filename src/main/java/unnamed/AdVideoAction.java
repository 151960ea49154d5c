package unnamed;

/**
 * Where a video ad was acted on: after it finished playing, in the timeline, or while it played.
 */
public enum AdVideoAction {
    ActionAfterPlayFinish,
    ActionOnTimeline,
    ActionWhilePlaying;

    /** The action of this name (case ignored), or null for null or an unknown name. */
    public static AdVideoAction fromString(String name) {
        if (name != null) {
            for (AdVideoAction action : values()) {
                if (action.name().equalsIgnoreCase(name)) {
                    return action;
                }
            }
        }
        return null;
    }
}
