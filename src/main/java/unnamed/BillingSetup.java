package unnamed;

/**
 * Puts the billing state back to its start: a purchase still waiting for its outcome is
 * forgotten, so no result reaches a screen that released billing.
 */
final class BillingSetup {
    private BillingSetup() {
    }

    static void initialize() {
        PurchaseHelper.getInstance().reset();
    }
}
