package unnamed;

/**
 * Told when the more tab's menu data was updated.
 */
public interface MoreMenuUpdateListener {

    void onUpdated();
}
