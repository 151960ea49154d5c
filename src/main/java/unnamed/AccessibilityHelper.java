/*
 * Wraps the system accessibility service behind one shared instance and sets content descriptions
 * on views from strings or string resources. The service handle is looked up lazily, and button
 * text is wrapped in the access_common_button format string.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.ImageView;

import jp.quatenex.line.androig.common.AppHolder;

public class AccessibilityHelper {

    public static AccessibilityHelper getInstance() {
        return instance;
    }

    private static final AccessibilityHelper instance = new AccessibilityHelper();

    AccessibilityManager manager;

    /**
     * Looks the service up through the application context only while the field is still null; any
     * failure is swallowed and leaves null, so a later call tries again.
     */
    private AccessibilityManager fetchManager() {
        if (manager == null) {
            synchronized (AccessibilityHelper.class) {
                try {
                    Context c = AppHolder.getApplication();
                    this.manager = (AccessibilityManager) c.getSystemService(Context.ACCESSIBILITY_SERVICE);
                } catch (Exception e) {
                }
            }
        }

        return this.manager;
    }

    public final boolean isAccessibilityEnabled() {
        AccessibilityManager mgr = fetchManager();
        return mgr != null && mgr.isEnabled();
    }

    public static void setDescriptionRes(View to, int resId) {
        AccessibilityHelper.setDescription(to, to.getContext().getString(resId));
    }

    public static void setDescription(View to, String description) {
        if (to == null) return;
        // Only a clickable ImageView gets the button format; a non-clickable ImageView keeps the
        // plain text, and every other view type is always wrapped.
        if (to instanceof ImageView) {
            if (to.isClickable()) {
                description = AppHolder.getApplication().getString(StringResources.access_common_button, description);
            }
        } else {
            description = to.getContext().getString(StringResources.access_common_button, description);
        }
        to.setContentDescription(description);
    }

    public static void setDescriptionParts(View to, int ...resIds) {
        String text = "";
        Context c = to.getContext();
        // Joins the resolved strings with single spaces, so two ids give "first second"; no ids at
        // all give an empty description.
        for ( int i=0; i<resIds.length; i++ ) {
            String part = c.getString(resIds[i]);
            if ( i!=0 ) part = " "+part;
            text += part;
        }
        to.setContentDescription(text);
    }

}
