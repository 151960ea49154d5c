/*
 * Holds the default group profile image entries parsed from the saved list JSON, together with
 * fixed arrays of built-in defaults. parseFromJson reads the result array of a JSON object and
 * turns each element into a ProfileImageItem.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ProfileImageList {
    /**
     * defaultIconResIds and defaultImageIds each hold defaultImageCount (5) entries, matched by
     * index.
     */
    public static final int[] defaultIconResIds = {2130838778, 2130838779, 2130838780, 2130838781, 2130838782};
    public static final int defaultImageCount = 5;
    public static final String[] defaultImageIds = {"p0000000000000000000000000000001", "p0000000000000000000000000000002", "p0000000000000000000000000000003", "p0000000000000000000000000000004", "p0000000000000000000000000000005"};
    public List<ProfileImageItem> items = new ArrayList();

    public static ProfileImageList parseFromJson(String str) {
        ProfileImageList profileImageList = null;
        try {
            // Returns null when the result key is absent or is not an array.
            JSONArray optJSONArray = new JSONObject(str).optJSONArray("result");
            if (optJSONArray == null) {
                return null;
            }
            profileImageList = new ProfileImageList();
            int length = optJSONArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject jSONObject = optJSONArray.getJSONObject(i);
                ProfileImageItem profileImageItem = new ProfileImageItem();
                // All four ids are required; index is not set here and stays 0.
                profileImageItem.serviceCode = jSONObject.getString("serviceCode");
                profileImageItem.sid = jSONObject.getString("sid");
                profileImageItem.oid = jSONObject.getString("oid");
                profileImageItem.tid = jSONObject.getString("tid");
                profileImageList.items.add(profileImageItem);
            }
        } catch (JSONException e) {
        }
        // If a JSONException is thrown partway, for example by an element without tid, it is
        // swallowed and the list built so far is returned. If the outer text is not valid JSON,
        // the list was never created and null is returned.
        return profileImageList;
    }
}
