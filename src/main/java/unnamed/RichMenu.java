/*
 * Holds one rich-menu entry: popup type, link URL, background and text colors, and label. An entry
 * is built from JSON, from a BuddyProfilePopup, or as an empty default. An empty linkUrl marks the
 * menu as absent: fromDto returns the default for it, and toJson emits an empty string that
 * fromJson turns back into the default. Equality compares all five fields, and hashCode hashes the
 * same five.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class RichMenu
{
    private static final String TAG;
    public final int bgColor;
    public final String label;
    public final String linkUrl;
    public final int textColor;
    public final PopupType type;
    
    static {
        TAG = RichMenu.class.getSimpleName();
    }
    
    /**
     * The default entry has PopupType.NONE, zero colors, and empty strings rather than nulls.
     */
    private RichMenu() {
        this.type = PopupType.NONE;
        this.linkUrl = "";
        this.bgColor = 0;
        this.textColor = 0;
        this.label = "";
    }
    
    private RichMenu(final JSONObject jsonObject) {
        // optInt and optString return 0 and an empty string for missing keys, so a partial object
        // still builds. The type comes from PopupType.findByValue applied to that integer.
        this.type = PopupType.findByValue(jsonObject.optInt("type"));
        this.linkUrl = jsonObject.optString("linkUrl");
        this.bgColor = jsonObject.optInt("bgColor");
        this.textColor = jsonObject.optInt("textColor");
        this.label = jsonObject.optString("label");
    }
    
    private RichMenu(final BuddyProfilePopup buddyProfilePopup) {
        this.type = buddyProfilePopup.popupType;
        this.linkUrl = buddyProfilePopup.linkUrl;
        this.bgColor = buddyProfilePopup.backgroundColorRgb;
        this.textColor = buddyProfilePopup.textColorRgb;
        this.label = buddyProfilePopup.label;
    }

    /**
     * A null, empty or malformed string falls back to the default entry instead of throwing.
     */
    public static RichMenu fromJson(final String s) {
        try {
            if (!TextUtils.isEmpty((CharSequence)s)) {
                return new RichMenu(new JSONObject(s));
            }
        }
        catch (JSONException ex) {
        }
        return new RichMenu();
    }
    
    public static RichMenu fromDto(final BuddyProfilePopup buddyProfilePopup) {
        // A popup without a link is treated as no menu.
        if (buddyProfilePopup == null || TextUtils.isEmpty((CharSequence)buddyProfilePopup.linkUrl)) {
            return new RichMenu();
        }
        return new RichMenu(buddyProfilePopup);
    }
    
    public final String toJson() {
        JSONObject jsonObject = null;
        try {
            // Only an entry with a link is serialized, under the same keys that fromJson reads. An
            // entry with an empty link yields "" even if its other fields are set.
            if (!TextUtils.isEmpty((CharSequence)this.linkUrl)) {
                jsonObject = new JSONObject();
                jsonObject.put("type", this.type.getValue());
                jsonObject.put("linkUrl", this.linkUrl);
                jsonObject.put("bgColor", this.bgColor);
                jsonObject.put("textColor", this.textColor);
                jsonObject.put("label", this.label);
            }
        }
        catch (JSONException ex) {
        }
        if (jsonObject != null) {
            return jsonObject.toString();
        }
        return "";
    }
    
    @Override
    public boolean equals(final Object o) {
        if (o instanceof RichMenu) {
            final RichMenu richMenu = (RichMenu)o;
            // All five fields must match, with the type compared by reference.
            if (this.linkUrl.equals(richMenu.linkUrl) && this.label.equals(richMenu.label) && this.bgColor == richMenu.bgColor && this.textColor == richMenu.textColor && this.type == richMenu.type) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        int hashCode = 0;
        int hashCode2;
        if (this.linkUrl == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = this.linkUrl.hashCode();
        }
        // Starts from 1 and folds in linkUrl, label, bgColor, textColor and type with the
        // multiplier 31, counting a null string or type as 0.
        final int n = 1 * 31 + hashCode2;
        int hashCode3;
        if (this.label == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = this.label.hashCode();
        }
        final int n2 = ((n * 31 + hashCode3) * 31 + this.bgColor) * 31 + this.textColor;
        if (this.type != null) {
            hashCode = this.type.hashCode();
        }
        return n2 * 31 + hashCode;
    }
}
