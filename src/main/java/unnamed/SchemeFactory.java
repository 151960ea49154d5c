package unnamed;

/**
 * Makes the scheme of one struct type. Factories implement getScheme or one of its other names
 * (a, newScheme, create); each name forwards to the next in a ring, so the one a factory
 * implements answers them all.
 */
public interface SchemeFactory {

    default IScheme getScheme() {
        return a();
    }

    default IScheme a() {
        return newScheme();
    }

    default IScheme newScheme() {
        return create();
    }

    default IScheme create() {
        return getScheme();
    }
}
