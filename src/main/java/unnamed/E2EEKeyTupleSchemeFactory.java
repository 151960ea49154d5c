package unnamed;

/**
 * Returns a new tuple scheme on each call. It is registered under TupleScheme.class in E2EEKey.
 */
final class E2EEKeyTupleSchemeFactory implements SchemeFactory {
    E2EEKeyTupleSchemeFactory() {
    }

    @Override
    public final IScheme getScheme() {
        return new E2EEKeyTupleScheme();
    }
}
