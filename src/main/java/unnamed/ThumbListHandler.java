/*
 * Builds a list of profile images from the result's thumb array. Each element is parsed with
 * ProfileHandler.parseProfile.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import jp.quatenex.myhome.android.model.ImageSize;

public final class ThumbListHandler extends JsonResponseHandler2<ArrayList<ImageSize>> {
    @Override
    public ArrayList<ImageSize> parse(final JSONObject res) {
        try {
            final JSONArray thumbArray = res.optJSONArray("thumb");
            final ArrayList<ImageSize> thumbs;
            // A missing or non-array thumb gives null, not an empty list.
            if (thumbArray == null) {
                thumbs = null;
            } else {
                final int len = thumbArray.length();
                // The list is sized to the array, and its order follows the array's order.
                thumbs = new ArrayList<ImageSize>(len);
                new ProfileHandler();
                for (int i = 0; i < len; i++) {
                    // Each element is cast to JSONObject. A non-object element throws
                    // ClassCastException, which this catch does not handle.
                    thumbs.add(ProfileHandler.parseProfile((JSONObject)thumbArray.get(i)));
                }
            }
            return thumbs;
        } catch (final JSONException e) {
            // The JSONException goes out unwrapped.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws E {
        throw (E) t;
    }
}
