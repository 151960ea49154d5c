package unnamed;

/**
 * Told once the in-app billing helper finished setting up, successfully or not.
 */
public interface OnIabSetupFinishedListener {

    void onIabSetupFinished(IabResult result);
}
