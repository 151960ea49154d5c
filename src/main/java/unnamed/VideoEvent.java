/*
 * Carries one VideoEventType on the event bus; AdVideoScrollController switches on it in
 * onVideoActivityEvent. The type is set once and has no setter.
 */
package unnamed;

public final class VideoEvent {
    private VideoEventType type;

    public VideoEvent(VideoEventType type) {
        this.type = type;
    }

    public final VideoEventType getType() {
        return type;
    }
}
