package unnamed;

/**
 * Hands out a new InviteIntoRoomArgsTupleScheme on every call; the byte constructor argument carries no meaning.
 */
final class InviteIntoRoomArgsTupleSchemeFactory implements SchemeFactory {

    InviteIntoRoomArgsTupleSchemeFactory() {
    }

    InviteIntoRoomArgsTupleSchemeFactory(byte unused) {
        this();
    }

    @Override
    public final IScheme getScheme() {
        return new InviteIntoRoomArgsTupleScheme();
    }
}
