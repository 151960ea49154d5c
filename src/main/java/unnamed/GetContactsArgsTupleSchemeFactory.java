package unnamed;

/**
 * Hands out a new GetContactsArgsTupleScheme on every call; the byte constructor argument carries no meaning.
 */
final class GetContactsArgsTupleSchemeFactory implements SchemeFactory {

    GetContactsArgsTupleSchemeFactory() {
    }

    GetContactsArgsTupleSchemeFactory(byte unused) {
        this();
    }

    @Override
    public final IScheme getScheme() {
        return new GetContactsArgsTupleScheme();
    }
}
