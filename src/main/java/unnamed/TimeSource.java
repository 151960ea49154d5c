package unnamed;

/**
 * The clock the ad components schedule fetches and event batches by. It keeps the resource loader
 * whose cached files the schedule covers.
 */
public final class TimeSource {

    private final ResourceLoader resourceLoader;

    public TimeSource(ResourceLoader resourceLoader) {
        this.resourceLoader = resourceLoader;
    }

    public ResourceLoader getResourceLoader() {
        return resourceLoader;
    }

    /** Wall-clock time in milliseconds. */
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
