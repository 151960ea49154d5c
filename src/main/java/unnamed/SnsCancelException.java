package unnamed;

/**
 * The user or the app cancelled a running social network sync.
 */
public class SnsCancelException extends SnsException {

    public SnsCancelException() {
        super();
    }
}
