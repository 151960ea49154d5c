/*
 * Builds a new CloseProximityMatchArgsTupleScheme on each getScheme call; CloseProximityMatchArgs
 * registers it under TupleScheme.class.
 */
package unnamed;

final class CloseProximityMatchArgsTupleSchemeFactory implements SchemeFactory {
    
      private CloseProximityMatchArgsTupleSchemeFactory() {
    }

    /* synthetic */ CloseProximityMatchArgsTupleSchemeFactory(byte b) {
        this();
    }

    @Override
    public final IScheme getScheme() {
        return new CloseProximityMatchArgsTupleScheme((byte) 0);
    }
}
