/*
 * Supplies a new GetE2EEPublicKeyArgsTupleScheme on each getScheme call; GetE2EEPublicKeyArgs
 * registers it under TupleScheme.
 */
package unnamed;

final class GetE2EEPublicKeyArgsTupleSchemeFactory
    implements SchemeFactory
{
    @Override
    public final IScheme getScheme()
    {
        return new GetE2EEPublicKeyArgsTupleScheme((byte)0);
    }

    private GetE2EEPublicKeyArgsTupleSchemeFactory()
    {
    }

    GetE2EEPublicKeyArgsTupleSchemeFactory(byte marker)
    {
        this();
    }
}
