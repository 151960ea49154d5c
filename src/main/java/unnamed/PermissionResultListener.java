package unnamed;

/**
 * Told the outcome of a runtime permission request: the group asked for and whether all of its
 * permissions were granted.
 */
public interface PermissionResultListener {

    void onPermissionResult(PermissionType type, boolean granted);
}
