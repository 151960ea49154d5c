package jp.quatenex.line.androig.util;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import jp.quatenex.line.androig.ApplicationHolder;

import unnamed.Region;
import unnamed.RequestContext;

/**
 * Describes this device for registration and verification requests: device and model names, OS
 * name and version, the carrier (code and the network operator's name).
 */
public final class RegionUtils {

    private static final String SYSTEM_NAME = "Android OS";

    private RegionUtils() {
    }

    public static Region getRegion(RequestContext carrier) {
        Region region = new Region();
        region.deviceName = Build.DEVICE;
        region.systemName = SYSTEM_NAME;
        region.systemVersion = Build.VERSION.RELEASE;
        region.model = Build.MODEL;
        region.carrierCode = carrier != null ? carrier : RequestContext.NOT_SPECIFIED;
        region.carrierName = networkOperatorName();
        return region;
    }

    /** Same as {@link #getRegion(RequestContext)}. */
    public static Region getRegionForContext(RequestContext carrier) {
        return getRegion(carrier);
    }

    private static String networkOperatorName() {
        Context context = ApplicationHolder.getApplication();
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String name = telephony != null ? telephony.getNetworkOperatorName() : null;
        return name != null ? name : "";
    }
}
