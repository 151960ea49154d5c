package unnamed;

/**
 * The most that may be paid at once, as a plain amount string.
 */
public class AmountLimit {

    public String amount;

    public AmountLimit() {
    }
}
