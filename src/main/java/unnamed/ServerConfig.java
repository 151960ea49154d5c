package unnamed;

/**
 * Holds the carrier support this install runs under (see CarrierSupportFactory): which app
 * features are on, the store URL, the carrier's launch intent and settings page. It is picked on
 * first use and picked again by load(true) or refresh(true), e.g. after a SIM change.
 */
public final class ServerConfig
{
    private static final Object LOCK = new Object();
    private static ServerConfig instance;

    private final StickerPackageInfo carrierSupport;

    private ServerConfig(StickerPackageInfo carrierSupport)
    {
        this.carrierSupport = carrierSupport;
    }

    public static ServerConfig getInstance()
    {
        return load(false);
    }

    /**
     * Returns the current configuration, building it first when there is none yet or when force
     * is set.
     */
    public static ServerConfig load(boolean force)
    {
        synchronized (LOCK)
        {
            if (instance == null || force)
            {
                instance = new ServerConfig(CarrierSupportFactory.createSupport());
            }
            return instance;
        }
    }

    /**
     * Forgets the current configuration (or rebuilds it right away when reload is set).
     */
    public static void refresh(boolean reload)
    {
        synchronized (LOCK)
        {
            instance = null;
        }
        if (reload)
        {
            load(true);
        }
    }

    /** The features the carrier leaves enabled. */
    public StickerPackageInfo getFeatures()
    {
        return this.carrierSupport;
    }

    public StickerPackageInfo getSettings()
    {
        return this.carrierSupport;
    }

    public StickerPackageInfo getFeatureInfo()
    {
        return this.carrierSupport;
    }

    /** Its getModel() is the carrier. */
    public StickerPackageInfo getConfig()
    {
        return this.carrierSupport;
    }

    public StickerPackageInfo getFeatureSettings()
    {
        return this.carrierSupport;
    }

    public StickerPackageInfo getCarrierSupport()
    {
        return this.carrierSupport;
    }

    /** Its getDescription() is the store URL updates are offered from. */
    public StickerPackageInfo getShopConfig()
    {
        return this.carrierSupport;
    }

    public StickerPackageInfo getServerSettings()
    {
        return this.carrierSupport;
    }

    /** Its createIntent(Context) is the carrier's launch intent, or null. */
    public StickerPackageInfo getLaunchHandler()
    {
        return this.carrierSupport;
    }
}
