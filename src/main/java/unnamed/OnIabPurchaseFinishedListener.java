package unnamed;

/**
 * Told when an in-app purchase flow ended: the result, and the purchase when it succeeded (else
 * null).
 */
public interface OnIabPurchaseFinishedListener {

    void onIabPurchaseFinished(IabResult result, Purchase purchase);
}
