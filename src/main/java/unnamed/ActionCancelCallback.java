package unnamed;

/**
 * Told when the user cancelled a running album action.
 */
public interface ActionCancelCallback {
    void onCancel();
}
