package unnamed;

/**
 * An activity that forwards runtime permission results to the listener set here.
 */
public interface PermissionListenerHolder {

    void setListener(PermissionResultListener listener);
}
