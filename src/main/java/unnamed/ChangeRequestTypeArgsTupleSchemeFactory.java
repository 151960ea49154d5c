/*
 * Returns a new ChangeRequestTypeArgsTupleScheme on every call to a; ChangeRequestTypeArgs
 * registers it under TupleScheme.
 */
package unnamed;

final class ChangeRequestTypeArgsTupleSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme a() {
        return new ChangeRequestTypeArgsTupleScheme((byte) 0);
    }

    private ChangeRequestTypeArgsTupleSchemeFactory() {
    }

    ChangeRequestTypeArgsTupleSchemeFactory(byte marker) {
        this();
    }
}
