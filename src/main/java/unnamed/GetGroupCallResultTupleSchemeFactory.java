/*
 * Produces GetGroupCallResult's tuple scheme. It is registered under TupleScheme.class and builds
 * a new scheme on every call.
 */
package unnamed;

final class GetGroupCallResultTupleSchemeFactory implements SchemeFactory {
    private GetGroupCallResultTupleSchemeFactory() {}

    /**
     * The byte is only forwarded to the private no-argument constructor and is not kept.
     */
    GetGroupCallResultTupleSchemeFactory(byte b) {
        this();
    }

    @Override
    public final IScheme getScheme() {
        return new GetGroupCallResultTupleScheme((byte) 0);
    }
}
