/*
 * Supplies a new tuple scheme for NotifyBeaconDetectedResult on every request.
 */
package unnamed;

final class NotifyBeaconDetectedResultTupleSchemeFactory
            implements SchemeFactory
    {
        @Override
        public final IScheme getScheme()
        {
            return new NotifyBeaconDetectedResultTupleScheme();
        }
    }
