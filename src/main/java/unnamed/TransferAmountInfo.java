package unnamed;

/**
 * What the transfer amount screen needs before the user types: the pay balance and the
 * amounts one transfer may have (decimal strings, as the pay server sends them).
 */
public final class TransferAmountInfo {

    /** The smallest and largest amount of one transfer. */
    public static final class Limit {
        public String min;
        public String max;
    }

    public MoneyAmount balance;
    public Limit limit;
}
