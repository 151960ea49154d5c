package unnamed;

/**
 * Told when a screen starts loading; method names the kind of load.
 */
public interface LoadRequestListener {
    void startLoad(String method);
}
