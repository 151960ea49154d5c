package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import jp.quatenex.line.androig.ApplicationHolder;

/**
 * Names the network the device is on, for diagnostics sent with requests: "WIFI", or the mobile
 * type with its subtype ("MOBILE:LTE"). Null when there is no active network.
 */
public final class NetworkTypeHelper {

    private NetworkTypeHelper() {
    }

    public static String getNetworkName() {
        try {
            Context context = ApplicationHolder.getApplication();
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
            if (info == null || !info.isConnected()) {
                return null;
            }
            String type = info.getTypeName();
            String subtype = info.getSubtypeName();
            if (subtype != null && subtype.length() > 0) {
                return type + ":" + subtype;
            }
            return type;
        } catch (RuntimeException e) {
            // No permission or no service: the name is simply left out.
            return null;
        }
    }
}
