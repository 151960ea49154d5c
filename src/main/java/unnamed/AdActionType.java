/*
 * Lists the ad actions that are reported and pairs each with a fixed int code from 0 to 7,
 * converted both ways.
 */
package unnamed;

/**
 * Actions on an ad that are reported.
 */
public enum AdActionType {
    HideAccount(0),
    HidePost(1),
    LikePost(2),
    Impression(3),
    ActiveView(4),
    Video(5),
    Click(6),
    UNDEFINED(7);

    private final int value;

    private AdActionType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    /**
     * The inverse of getValue; a code outside 0 to 7, such as 8 or -1, gives null rather than
     * UNDEFINED.
     */
    public static AdActionType findByValue(int value) {
        switch (value) {
            case 0:
                return HideAccount;
            case 1:
                return HidePost;
            case 2:
                return LikePost;
            case 3:
                return Impression;
            case 4:
                return ActiveView;
            case 5:
                return Video;
            case 6:
                return Click;
            case 7:
                return UNDEFINED;
            default:
                return null;
        }
    }
}
