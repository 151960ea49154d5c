/*
 * Turns the notifications array of the result into a list of Notification2. Each entry has its
 * sender, picture, time, a localisation template with actor arguments, an optional source actor
 * and content details. Entries that fail isValid are dropped. A missing array or a non-object
 * entry fails the whole parse.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import jp.quatenex.myhome.android.model.ActorType;
import jp.quatenex.myhome.android.model.Notification2;
import jp.quatenex.myhome.android.model.NotificationActor;

public final class NotificationsHandler extends JsonResponseHandler2 {
    @Override
    public Object parse(final JSONObject json) {
        return parseNotifications(json);
    }

    /**
     * Builds one actor from type, value and displayName. Missing string fields become empty
     * strings. It returns null for a null input or an actor that fails isValid.
     */
    private static NotificationActor parseEntity(final JSONObject json) {
        if (json != null) {
            final NotificationActor e = new NotificationActor();
            e.type = ActorType.fromString(json.optString("type"));
            e.value = json.optString("value");
            e.displayName = json.optString("displayName");

            if (e.isValid()) {
                return e;
            }
        }
        return null;
    }

    private static List<Notification2> parseNotifications(final JSONObject json) {
        try {
            // notifications is required. Without it, getJSONArray throws.
            final JSONArray nArray = json.getJSONArray("notifications");
            final int length = nArray.length();

            final List<Notification2> notifications = new ArrayList<Notification2>(length);

            // An empty array returns the empty list at once.
            if (length == 0) {
                return notifications;
            }

            for (int i = 0; i < length; i++) {
                // Each entry must be an object, otherwise getJSONObject throws and the whole list
                // is lost.
                final JSONObject nObj = nArray.getJSONObject(i);
                final Notification2 n = new Notification2();
                // A missing revision gives -1, and a missing createdTimeMsec gives 0.
                n.revision = JsonUtils.getLong(nObj, "revision", -1L);
                n.from = nObj.optString("from");
                n.pictureUrl = nObj.optString("pictureUrl");
                n.createdTime = JsonUtils.getLong(nObj, "createdTimeMsec", 0L);

                // Without a template object, locKey and args keep the values Notification2 gives
                // them.
                final JSONObject tObj = nObj.optJSONObject("template");
                if (tObj != null) {
                    n.locKey = tObj.optString("locKey");
                    final JSONArray argsArr = tObj.optJSONArray("args");
                    if (argsArr != null) {
                        final int len = argsArr.length();
                        // args keeps the array's length. A slot holds null when its element is not
                        // an object or its actor fails isValid, so argument positions stay
                        // aligned.
                        n.args = new NotificationActor[len];
                        for (int j = 0; j < len; j++) {
                            n.args[j] = parseEntity(argsArr.optJSONObject(j));
                        }
                    }
                }

                // A missing or invalid source becomes null.
                n.source = parseEntity(nObj.optJSONObject("source"));

                final JSONObject cObj = nObj.optJSONObject("content");
                if (cObj != null) {
                    n.actionUri = cObj.optString("actionUri");
                    n.read = cObj.optBoolean("read");
                    // iconType may come as a number or as text. For example 3 or "3" gives 3,
                    // while a missing or non-numeric value gives 0.
                    try {
                        n.iconType = Integer.parseInt(cObj.optString("iconType"));
                    } catch (final Exception e) {
                        n.iconType = 0;
                    }
                }

                // Entries failing isValid are skipped, so the list can be shorter than the array.
                if (n.isValid()) {
                    notifications.add(n);
                }
            }
            return notifications;
        } catch (final JSONException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws E {
        throw (E) t;
    }
}
