/*
 * Reads the four notification switches into a NotiSettings.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import jp.quatenex.myhome.android.model.NotiSettings;

public final class NotificationSettingsHandler extends JsonResponseHandler2 {
    @Override
    public Object parse(final JSONObject json) {
        try {
            final NotiSettings ret = new NotiSettings();
            // All four keys are required booleans. If any one is missing or not a boolean,
            // getBoolean throws and no partly filled NotiSettings is returned.
            ret.allowNoti = json.getBoolean("allowNoti");
            ret.comment = json.getBoolean("comment");
            ret.like = json.getBoolean("like");
            ret.share = json.getBoolean("share");
            return ret;
        } catch (final JSONException e) {
            // The JSONException goes out unwrapped to handleResponse's caller.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws E {
        throw (E) t;
    }
}
