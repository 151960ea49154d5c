package unnamed;

/**
 * Where the ad configuration (its JSON and when it was fetched) is kept between runs.
 */
public interface ConfigStore {

    /** The stored configuration JSON, or null. */
    String getConfigJson();

    /** When the stored configuration was fetched (ms), or null. */
    Long getTimestamp();

    void save(String json, Long timestamp);
}
