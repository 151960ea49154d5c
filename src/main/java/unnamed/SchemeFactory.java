package unnamed;

/**
 * Makes the scheme of one struct type. Factories implement getScheme or its shrunk name a; each
 * forwards to the other.
 */
public interface SchemeFactory {

    default IScheme getScheme() {
        return a();
    }

    default IScheme a() {
        return getScheme();
    }
}
