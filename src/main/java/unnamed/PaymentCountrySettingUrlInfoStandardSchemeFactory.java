package unnamed;

/**
 * Hands out a new PaymentCountrySettingUrlInfoStandardScheme on every call; the byte constructor argument carries no meaning.
 */
final class PaymentCountrySettingUrlInfoStandardSchemeFactory implements SchemeFactory {

    PaymentCountrySettingUrlInfoStandardSchemeFactory() {
    }

    PaymentCountrySettingUrlInfoStandardSchemeFactory(byte unused) {
        this();
    }

    @Override
    public final IScheme getScheme() {
        return new PaymentCountrySettingUrlInfoStandardScheme();
    }
}
