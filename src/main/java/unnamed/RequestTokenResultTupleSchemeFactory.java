/*
 * Factory for the request-token result's tuple scheme; getScheme returns a new instance on every
 * call.
 */
package unnamed;

final class RequestTokenResultTupleSchemeFactory implements SchemeFactory {
    private RequestTokenResultTupleSchemeFactory() {
    }

    RequestTokenResultTupleSchemeFactory(byte b) {
        this();
    }

    @Override
    public final IScheme getScheme() {
        return new RequestTokenResultTupleScheme((byte) 0);
    }
}
