package unnamed;

/**
 * Told when the data it watches was updated.
 */
public interface UpdateListener {

    void onUpdated();
}
