/*
 * Supplies a new RequestTokenResponseStandardScheme on every call; the struct's schemes map holds
 * this factory under StandardScheme.class.
 */
package unnamed;

final class RequestTokenResponseStandardSchemeFactory implements SchemeFactory {
    RequestTokenResponseStandardSchemeFactory() {
    }

    @Override
    public final IScheme getScheme() {
        return new RequestTokenResponseStandardScheme();
    }
}
