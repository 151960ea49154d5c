package unnamed;

/**
 * Told when a popup menu has been dismissed.
 */
public interface OnMenuDismissListener {

    void onMenuDismissed();
}
