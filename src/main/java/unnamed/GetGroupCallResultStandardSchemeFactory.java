/*
 * Produces GetGroupCallResult's standard scheme. It is registered under StandardScheme.class and
 * builds a new scheme on every call.
 */
package unnamed;

final class GetGroupCallResultStandardSchemeFactory implements SchemeFactory {
    private GetGroupCallResultStandardSchemeFactory() {}

    /**
     * The byte is not stored. It only forwards to the private no-argument constructor.
     */
    GetGroupCallResultStandardSchemeFactory(byte b) {
        this();
    }

    @Override
    public final IScheme getScheme() {
        return new GetGroupCallResultStandardScheme((byte) 0);
    }
}
