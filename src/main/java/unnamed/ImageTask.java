package unnamed;

/**
 * A running image load that holds its decoded image and connection until released.
 */
public interface ImageTask {

    /** Frees what the load still holds (decoded image, open stream); the task is not used after. */
    void release();
}
