package unnamed;

/**
 * Hands out a new PaymentCountrySettingUrlInfoTupleScheme on every call; the byte constructor argument carries no meaning.
 */
final class PaymentCountrySettingUrlInfoTupleSchemeFactory implements SchemeFactory {

    PaymentCountrySettingUrlInfoTupleSchemeFactory() {
    }

    PaymentCountrySettingUrlInfoTupleSchemeFactory(byte unused) {
        this();
    }

    @Override
    public final IScheme getScheme() {
        return new PaymentCountrySettingUrlInfoTupleScheme();
    }
}
