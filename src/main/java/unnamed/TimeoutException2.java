package unnamed;

/**
 * A sync or download did not finish within its time limit.
 */
public class TimeoutException2 extends Exception {

    public TimeoutException2() {
        super("timed out");
    }

    public TimeoutException2(String message) {
        super(message);
    }
}
