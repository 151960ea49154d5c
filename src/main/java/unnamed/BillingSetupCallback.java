package unnamed;

/**
 * Once billing is set up, uploads again the coin purchases the store still holds as owned, so a
 * purchase whose upload failed earlier is not lost.
 */
final class BillingSetupCallback implements OnIabSetupFinishedListener {
    final CallServiceImpl service;

    BillingSetupCallback(CallServiceImpl service) {
        this.service = service;
    }

    @Override
    public final void onIabSetupFinished(IabResult result) {
        if (result != null && result.isSuccess()) {
            Store.GOOGLE.getPurchaseManager().restore(true, null);
        }
    }
}
