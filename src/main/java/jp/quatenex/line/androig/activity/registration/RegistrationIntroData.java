/*
 * Describes one registration intro page (title, subtitle, content resource id) and tracks the
 * loading of its icon. loadIntroPages builds the list from the registration_intro_page XML
 * resource, turning each Page element inside the RegistrationIntro element into one entry.
 * DrawableLoadTask and RegistrationIntroAdapter share loaded, loadTask and pendingAction: the task
 * fills icon and sets loaded, and runWhenLoaded runs an action at once or stores it for the task's
 * onPostExecute. cancelLoad stops the task and clears loaded.
 */
package jp.quatenex.line.androig.activity.registration;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import jp.quatenex.line.androig.R;

import org.xmlpull.v1.XmlPullParserException;

final class RegistrationIntroData {
    public int contentResId;
    public String subtitle;
    public String title;
    public Drawable icon;
    /**
     * Cleared by the task's onPostExecute when it still points at that task, or by cancelLoad.
     */
    AsyncTask<Object, Void, Drawable> loadTask;
    /**
     * Set by runWhenLoaded and run by DrawableLoadTask.onPostExecute when the load ends.
     */
    Runnable pendingAction;
    AtomicBoolean loaded = new AtomicBoolean(false);

    private RegistrationIntroData(String title, String subtitle, int contentResId) {
        this.title = title;
        this.subtitle = subtitle;
        this.contentResId = contentResId;
    }

    public static List<RegistrationIntroData> loadIntroPages(Context context) throws IOException, XmlPullParserException
    {
        XmlResourceParser parser = context.getResources().getXml(R.xml.registration_intro_page);
        List<RegistrationIntroData> list = null;
        int eventType;
        String name;
        // Scans events until the RegistrationIntro element has been read or the document ends;
        // with no such element the result is an empty list, not null.
        do {
            eventType = parser.next();
            name = parser.getName();

            if (eventType == XmlResourceParser.START_TAG && "RegistrationIntro".equals(name)) {
                list = new ArrayList<RegistrationIntroData>();

                // Reads Page elements until the closing RegistrationIntro tag and skips all other
                // events; this loop stops only at that tag, so the resource must contain it.
                do {
                    eventType = parser.next();
                    name = parser.getName();
                    if (XmlResourceParser.START_TAG == eventType
                            && "Page".equals(name)) {

                        TypedArray attrs =
                                context.obtainStyledAttributes(parser, jp.quatenex.line.androig.R.styleable.RegistrationIntroData);

                        // Attributes are read by index in the RegistrationIntroData styleable: 0
                        // is the title, 1 the subtitle and 2 the content resource, which is 0 when
                        // absent.
                        String title = attrs.getString(0);
                        String subtitle = attrs.getString(1);
                        int contentId = attrs.getResourceId(2, 0);
                        // The TypedArray is recycled before the next Page is read.
                        attrs.recycle();
                        list.add(new RegistrationIntroData(title, subtitle, contentId));
                        continue;
                    }
                    if (eventType == XmlResourceParser.END_TAG
                            && "RegistrationIntro".equals(name)) {
                        break;
                    }
                } while (true);
                // Leaves the outer loop once the first RegistrationIntro element is read, so any
                // later content is ignored.
                break;
            }
        } while ((eventType != XmlResourceParser.END_TAG
                    || !"RegistrationIntro".equals(name))
                && eventType != XmlResourceParser.END_DOCUMENT);
        parser.close();

        if (list == null) {
            list = new ArrayList<RegistrationIntroData>();
        }

        return list;
    }
    
    public final void runWhenLoaded(Runnable pendingTask) {
        // The new action replaces any stored one; passing null only clears it.
        this.pendingAction = pendingTask;
        if (this.loaded.get()) {
            if (this.pendingAction == null) {
                return;
            }
            // When the page is already loaded the action runs at once on the main thread or is
            // posted there from other threads; it stays stored, which is why PageBindRunnable
            // clears it with runWhenLoaded(null).
            if (Looper.myLooper() == Looper.getMainLooper()) {
                this.pendingAction.run();
            } else {
                new Handler(Looper.getMainLooper()).post(this.pendingAction);
            }
        }
    }
    
    public final void cancelLoad() {
        if (this.loadTask != null) {
            // cancel(false) does not interrupt a running doInBackground; loaded is cleared so the
            // page counts as not loaded afterwards.
            this.loadTask.cancel(false);
            this.loadTask = null;
            this.loaded.set(false);
        }
    }

    @Override
    public final String toString() {
        // The id is printed as uppercase hex, e.g. 255 gives "0xFF".
        StringBuilder sb =
                new StringBuilder().append("RegistrationIntroData{contentResId=").append("0x")
                        .append(Integer.toHexString(contentResId).toUpperCase(Locale.US));
        sb.append(", title='").append(title).append('\'');
        sb.append(", subtitle='").append(subtitle).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
