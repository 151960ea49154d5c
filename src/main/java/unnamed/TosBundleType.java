package unnamed;

/**
 * Set of terms a pay screen asks the user to agree to; stored by name.
 */
public enum TosBundleType {
    SIMPLE_JOINING_AGREEMENT,
    ONE_TIME_PAYMENT_AGREEMENT
}
