package unnamed;

/**
 * Memory the app may use, for sizing its caches: the VM's heap limit in MB.
 */
public final class MemoryConfig {

    public static final MemoryConfig instance = new MemoryConfig();

    private MemoryConfig() {
    }

    /** The heap limit in MB (e.g. 192 on a device with a 192 MB app heap). */
    public int getMaxSize() {
        return (int) (Runtime.getRuntime().maxMemory() / (1024L * 1024L));
    }
}
