package unnamed;

/**
 * Whether the in-app ads (the More tab's ad slots) are in use: they are disabled until the ad
 * SDK has been initialized.
 */
public final class AdConfig {

    private static final AdConfig INSTANCE = new AdConfig();

    private AdConfig() {
    }

    public static AdConfig getInstance() {
        return INSTANCE;
    }

    public boolean isDisabled() {
        return AdSdk.getInstance() == null;
    }
}
