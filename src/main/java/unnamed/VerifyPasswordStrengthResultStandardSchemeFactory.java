/*
 * Creates a new VerifyPasswordStrengthResultStandardScheme for each getScheme call; the byte
 * passed to its constructor is ignored.
 */
package unnamed;

final class VerifyPasswordStrengthResultStandardSchemeFactory
        implements SchemeFactory
{
    @Override
    public final IScheme getScheme()
    {
        return new VerifyPasswordStrengthResultStandardScheme((byte) 0);
    }

    private VerifyPasswordStrengthResultStandardSchemeFactory() {}

    VerifyPasswordStrengthResultStandardSchemeFactory(byte b)
    {
        this();
    }
}
