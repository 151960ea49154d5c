/*
 * Supplies a new GetE2EEPublicKeyResultTupleScheme on each getScheme call; GetE2EEPublicKeyResult
 * registers it under TupleScheme.
 */
package unnamed;

final class GetE2EEPublicKeyResultTupleSchemeFactory
    implements SchemeFactory
{

    @Override
    public final IScheme getScheme()
    {
        return new GetE2EEPublicKeyResultTupleScheme((byte)0);
    }

    private GetE2EEPublicKeyResultTupleSchemeFactory()
    {
    }

    GetE2EEPublicKeyResultTupleSchemeFactory(byte marker)
    {
        this();
    }
}
