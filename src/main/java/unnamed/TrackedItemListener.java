package unnamed;

/**
 * Hears which ad slot the user went to from a list (its ad page was opened and closed again), so
 * the slot's ad can be refreshed when the list is shown next.
 */
public interface TrackedItemListener {
    void onItemTracked(AdSlot slot);
}
