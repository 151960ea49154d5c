/*
 * Supplies a new tuple scheme for NotifyBeaconDetectedArgs on every request.
 */
package unnamed;

final class NotifyBeaconDetectedArgsTupleSchemeFactory
            implements SchemeFactory
    {
        @Override
        public final IScheme getScheme()
        {
            return new NotifyBeaconDetectedArgsTupleScheme();
        }
    }
