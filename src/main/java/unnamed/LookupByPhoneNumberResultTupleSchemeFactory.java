package unnamed;

/**
 * Hands out a new LookupByPhoneNumberResultTupleScheme on every call; the byte constructor argument carries no meaning.
 */
final class LookupByPhoneNumberResultTupleSchemeFactory implements SchemeFactory {

    LookupByPhoneNumberResultTupleSchemeFactory() {
    }

    LookupByPhoneNumberResultTupleSchemeFactory(byte unused) {
        this();
    }

    @Override
    public final IScheme getScheme() {
        return new LookupByPhoneNumberResultTupleScheme();
    }
}
