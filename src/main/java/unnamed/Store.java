package unnamed;

/**
 * The app store a purchase was made in.
 */
public enum Store {
    GOOGLE(1);

    private final int value;

    private Store(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

    private PurchaseManager purchaseManager;

    /** This store's billing client, made on first use; its outcomes go to PurchaseHelper. */
    public final synchronized PurchaseManager getPurchaseManager() {
        if (purchaseManager == null) {
            purchaseManager = new PurchaseManager(PurchaseHelper.getInstance());
        }
        return purchaseManager;
    }

    public static Store findByValue(int value) {
        switch (value) {
            case 1:
                return GOOGLE;
            default:
                return null;
        }
    }
}
