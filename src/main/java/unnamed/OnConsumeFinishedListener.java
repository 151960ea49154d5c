package unnamed;

/**
 * Told, on the thread that started the consumption, when consuming a purchased item has
 * finished, with the outcome.
 */
public interface OnConsumeFinishedListener {

    void onConsumeFinished(PurchaseInfo purchase, IabResult result);
}
