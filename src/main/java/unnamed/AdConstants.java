/*
 * Exposes the AdRequest emulator device id as a constant, set at class load.
 */
package unnamed;

import com.google.android.gms.ads.AdRequest;

@Deprecated
public final class AdConstants {

    public static final String adRequestTag;

    static {
        adRequestTag = AdRequest.DEVICE_ID_EMULATOR;
    }
}
