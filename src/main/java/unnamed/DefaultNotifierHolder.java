/*
 * Holds one shared CacheNotifier, built when this class is first initialized.
 */
package unnamed;

final class DefaultNotifierHolder {
    static final CacheNotifier DEFAULT_NOTIFIER;

    static {
        DEFAULT_NOTIFIER = new CacheNotifier((byte) 0);
    }
}
