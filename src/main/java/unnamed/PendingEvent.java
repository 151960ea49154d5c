package unnamed;

/**
 * name carries the ringtone UUID passed by the task, and result carries its code.
 */
public final class PendingEvent {

    String name;
    int result;

    public PendingEvent(String name, int result) {
        this.name = name;
        this.result = result;
    }

    public final int getResult() {
        return result;
    }
}
