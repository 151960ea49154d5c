/*
 * Hands out a new E2EEPublicKeyOutcomeTupleScheme on each getScheme call, so schemes share no
 * state.
 */
package unnamed;

final class E2EEPublicKeyOutcomeTupleSchemeFactory
    implements SchemeFactory
{
    @Override
    public final IScheme getScheme()
    {
        return new E2EEPublicKeyOutcomeTupleScheme((byte)0);
    }

    private E2EEPublicKeyOutcomeTupleSchemeFactory()
    {
    }

    E2EEPublicKeyOutcomeTupleSchemeFactory(byte foo)
    {
        this();
    }
}
