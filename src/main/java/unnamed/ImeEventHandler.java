package unnamed;

/**
 * An input field whose keyboard events can be observed; release detaches the observation for good.
 */
public interface ImeEventHandler {
    void setImeEventListener(ImeEventListener listener);

    void release();
}
