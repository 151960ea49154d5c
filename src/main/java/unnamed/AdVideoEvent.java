/*
 * The numbers here (TrueView 0, VideoPlayFinish 1, ActionAfterVideoPlay 2) differ from those of
 * the same-named AdEventType constants (4, 5, 6); findByValue gives null for any other number.
 */
package unnamed;

/**
 * Video events of an ad that are reported.
 */
public enum AdVideoEvent {
    TrueView(0),
    VideoPlayFinish(1),
    ActionAfterVideoPlay(2);

    private final int value;

    private AdVideoEvent(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static AdVideoEvent findByValue(int value) {
        switch (value) {
            case 0:
                return TrueView;
            case 1:
                return VideoPlayFinish;
            case 2:
                return ActionAfterVideoPlay;
            default:
                return null;
        }
    }
}
