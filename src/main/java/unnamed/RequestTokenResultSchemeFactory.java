/*
 * Factory for the request-token result's standard scheme; getScheme returns a new instance on
 * every call.
 */
package unnamed;

final class RequestTokenResultSchemeFactory implements SchemeFactory {
    private RequestTokenResultSchemeFactory() {
    }

    RequestTokenResultSchemeFactory(byte b) {
        this();
    }

    @Override
    public final IScheme getScheme() {
        return new RequestTokenResultStandardScheme((byte) 0);
    }
}
