/*
 * Returns a new GetProfileResultStandardScheme from each getScheme call; GetProfileResult
 * registers this factory under StandardScheme.
 */
package unnamed;

final class GetProfileResultStandardSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme getScheme() {
        return new GetProfileResultStandardScheme((byte) 0);
    }


    private GetProfileResultStandardSchemeFactory() {}

    GetProfileResultStandardSchemeFactory(byte b) {
        this();
    }
}
