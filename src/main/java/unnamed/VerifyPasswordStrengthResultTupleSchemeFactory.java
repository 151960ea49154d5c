/*
 * Supplies a fresh VerifyPasswordStrengthResultTupleScheme per getScheme call, through the package
 * constructor whose byte argument is ignored.
 */
package unnamed;

final class VerifyPasswordStrengthResultTupleSchemeFactory implements SchemeFactory
{
    @Override
    public final IScheme getScheme()
    {
        return new VerifyPasswordStrengthResultTupleScheme((byte) 0);
    }

    private VerifyPasswordStrengthResultTupleSchemeFactory() {}

    VerifyPasswordStrengthResultTupleSchemeFactory(byte b)
    {
        this();
    }
}
