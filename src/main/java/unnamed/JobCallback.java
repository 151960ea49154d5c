package unnamed;

/**
 * The work of an AsyncJob together with how its outcome reaches the UI thread: onSuccess after
 * the work returned true, onError when it failed or threw, onCancel when it returned false or was
 * cancelled.
 */
public interface JobCallback extends BooleanTask {
    void onSuccess();

    void onCancel();

    void onError(Exception exception, String message);
}
