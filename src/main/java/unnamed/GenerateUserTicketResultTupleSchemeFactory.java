package unnamed;

/**
 * Hands out a new GenerateUserTicketResultTupleScheme on every call; the byte constructor argument carries no meaning.
 */
final class GenerateUserTicketResultTupleSchemeFactory implements SchemeFactory {

    GenerateUserTicketResultTupleSchemeFactory() {
    }

    GenerateUserTicketResultTupleSchemeFactory(byte unused) {
        this();
    }

    @Override
    public final IScheme getScheme() {
        return new GenerateUserTicketResultTupleScheme();
    }
}
