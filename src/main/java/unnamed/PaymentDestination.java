/*
 * Maps route strings to destinations by exact match and returns DEST_MAIN for any route it does
 * not know. fromRoute("mycode") gives DEST_RELOAD_MYCODE, but "MyCode" and null both fall back to
 * DEST_MAIN, because equals is case-sensitive and equals(null) is false.
 */
package unnamed;

public enum PaymentDestination {
    DEST_MAIN("main"),
    DEST_DEPOSIT_BANKS("deposit_banks"),
    DEST_BALANCE_TRX_LIST("balance_trx_list"),
    DEST_BALANCE_PAY_LIST("balance_pay_list"),
    DEST_CREDIT_CARD_PAY_LSIT("creditcard_pay_list"),
    DEST_MYCODE_SETTING_PAYMENT_METHOD("setup_paymethod"),
    DEST_RELOAD_MYCODE("mycode");

    private final String route;

    private PaymentDestination(String route) {
        this.route = route;
    }

    public static PaymentDestination fromRoute(String route) {
        PaymentDestination[] destinations;
        int length;
        PaymentDestination dest;
        int i;
        for(destinations = values(), length = destinations.length, i = 0; i < length; ++i) {
            dest = destinations[i];
            if(dest.route.equals(route)) {
                return dest;
            }
        }

        return DEST_MAIN;
    }
}
