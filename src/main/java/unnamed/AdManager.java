package unnamed;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Ads loaded in this process, kept per ad type until they are shown or cleared.
 */
public final class AdManager {

    private static final AdManager INSTANCE = new AdManager();

    private final Map<AdTypeKeys, List<Object>> loadedAds = new EnumMap<AdTypeKeys, List<Object>>(AdTypeKeys.class);

    private AdManager() {
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /** Drops every ad loaded for the type. */
    public synchronized void clear(AdTypeKeys type) {
        List<Object> ads = this.loadedAds.remove(type);
        if (ads != null) {
            ads.clear();
        }
    }

    synchronized void add(AdTypeKeys type, Object ad) {
        List<Object> ads = this.loadedAds.get(type);
        if (ads == null) {
            ads = new ArrayList<Object>();
            this.loadedAds.put(type, ads);
        }
        ads.add(ad);
    }
}
