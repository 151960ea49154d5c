/*
 * Supplies AggregatedShowcaseV2StandardScheme objects, building a new one on every getScheme call;
 * the byte constructor argument is not used.
 */
package unnamed;

final class AggregatedShowcaseV2StandardSchemeFactory
        implements SchemeFactory {

    private AggregatedShowcaseV2StandardSchemeFactory() {
    }

    AggregatedShowcaseV2StandardSchemeFactory(byte ignored) {
        this();
    }

    @Override
    public final IScheme getScheme() {
        return new AggregatedShowcaseV2StandardScheme((byte) 0);
    }
}
