/*
 * Supplies a new AggregatedShowcaseV2TupleScheme on every getScheme call; the byte constructor
 * argument is not used.
 */
package unnamed;

final class AggregatedShowcaseV2TupleSchemeFactory implements SchemeFactory {

    private AggregatedShowcaseV2TupleSchemeFactory() {
    }

    AggregatedShowcaseV2TupleSchemeFactory(byte ignored) {
        this();
    }

    @Override
    public final IScheme getScheme() {
        return new AggregatedShowcaseV2TupleScheme((byte) 0);
    }
}
