/*
 * Hands out a new tuple scheme for LogoutSessionResult on every getScheme call; the byte
 * constructor argument is ignored.
 */
package unnamed;

final class LogoutSessionResultTupleSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme getScheme() {
        return new LogoutSessionResultTupleScheme((byte)0);
    }

    private LogoutSessionResultTupleSchemeFactory() {
    }

    LogoutSessionResultTupleSchemeFactory(byte unused) {
        this();
    }
}
