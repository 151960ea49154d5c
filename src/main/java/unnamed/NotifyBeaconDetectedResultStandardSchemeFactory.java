/*
 * Supplies a new standard scheme for NotifyBeaconDetectedResult on every request.
 */
package unnamed;

final class NotifyBeaconDetectedResultStandardSchemeFactory
        implements SchemeFactory
{
    @Override
    public final IScheme getScheme() {
        return new NotifyBeaconDetectedResultStandardScheme();
    }
}
