/*
 * Each kind carries a fixed number, 0 to 6 in declaration order, that findByValue maps back to the
 * constant.
 */
package unnamed;

/**
 * Kinds of ad events that are reported.
 */
public enum AdEventType {
    Impression(0),
    ActiveView(1),
    Video(2),
    Click(3),
    TrueView(4),
    VideoPlayFinish(5),
    ActionAfterVideoPlay(6);

    private final int value;

    private AdEventType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    /**
     * A number outside 0 to 6 gives null, so callers must handle a missing kind.
     */
    public static AdEventType findByValue(int value) {
        switch (value) {
            case 0:
                return Impression;
            case 1:
                return ActiveView;
            case 2:
                return Video;
            case 3:
                return Click;
            case 4:
                return TrueView;
            case 5:
                return VideoPlayFinish;
            case 6:
                return ActionAfterVideoPlay;
            default:
                return null;
        }
    }
}
