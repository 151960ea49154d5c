package unnamed;

/**
 * Work that AsyncJob runs on its background thread; true means it succeeded.
 */
public interface BooleanTask {
    boolean doInBackground();
}
