package unnamed;

/**
 * Hands out a new InviteIntoRoomArgsStandardScheme on every call; the byte constructor argument carries no meaning.
 */
final class InviteIntoRoomArgsStandardSchemeFactory implements SchemeFactory {

    InviteIntoRoomArgsStandardSchemeFactory() {
    }

    InviteIntoRoomArgsStandardSchemeFactory(byte unused) {
        this();
    }

    @Override
    public final IScheme getScheme() {
        return new InviteIntoRoomArgsStandardScheme((byte) 0);
    }
}
