/*
 * Turns a notification-center item into a push status for the push message handler. This happens
 * only when alerts are enabled and param1 holds JSON. The sender mid comes from the from field,
 * and its display name is looked up locally first, then fetched from the service. Parse failures
 * are logged, and process always returns false.
 */
package unnamed;

import android.util.Log;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.LineApplication;
import jp.quatenex.line.androig.service.push.PushMessageHandler;
import jp.quatenex.line.androig.service.push.PushStatus;

import org.json.JSONException;
import org.json.JSONObject;

public final class PushNoticenterHandler extends AbstractReceiveOperation {
    public PushNoticenterHandler() {
        super(RequestType3.NOTIFIED_PUSH_NOTICENTER_ITEM);
    }

    @Override
    protected final boolean process(Operation operation) {
        LineApplication context = ApplicationHolder.getApplication();

        if (isAlertEnabled(operation)) {
            String param1 = operation.param1;

            if (StringUtils.isNotEmpty(param1)) {
                try {
                    JSONObject json = new JSONObject(param1);
                    String from = json.optString("from");
                    Contact2 contact = findContactByMid(from);
                    // A sender that is found nowhere leaves fromName null. A missing from key
                    // gives an empty mid.
                    String fromName = (contact != null) ? contact.getDisplayName() : null;

                    PushStatus status = new PushStatus(
                            json.optString("eid"),
                            operation.revision,
                            from,
                            fromName,
                            json.optString("text"),
                            json.optString("uri"),
                            operation.createdTime,
                            from);

                    PushMessageHandler.getInstance().handlePush(context, status);
                } catch (JSONException e){
                    Log.e("NOTIFIED_PUSH_NOTICENTER_ITEM", "Initialization error", e);
                }
            }
        }
        return false;
    }

    /**
     * Returns the cached contact if present; otherwise it fetches and converts a Contact3. A null
     * fetch result, a ServiceException or a TException all give null.
     */
    private static Contact2 findContactByMid(String mid) {
        Contact2 result = ContactCache.getInstance().loadContact(mid);
        if(result != null)
            return result;

        try {
            Contact3 contact3 = ServiceLocator.getNormal().getContact(mid);
            if(contact3 != null)
                result = ContactFactory.createFromContact(contact3);
        } catch (ServiceException ignored){
            result = null;
        } catch (TException ignored){
        }

        return result;
    }
}
