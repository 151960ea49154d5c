/*
 * Hands out a new standard scheme for LogoutSessionResult on every getScheme call; the byte
 * constructor argument is ignored.
 */
package unnamed;

final class LogoutSessionResultSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme getScheme() {
        return new LogoutSessionResultStandardScheme((byte)0);
    }

    private LogoutSessionResultSchemeFactory() {
    }

    LogoutSessionResultSchemeFactory(byte unused) {
        this();
    }
}
