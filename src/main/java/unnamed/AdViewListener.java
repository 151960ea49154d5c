package unnamed;

/**
 * Told how an ad's view is seen: when it counts as an impression, when it became viewable, and
 * whether it is visible now.
 */
public interface AdViewListener {
    void onImpression();

    void onViewable();

    void setVisibleState(boolean visible);
}
