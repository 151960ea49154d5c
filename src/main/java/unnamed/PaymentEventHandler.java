/*
 * Reacts to payment events carried as JSON in param1 and param2. For a PAYMENT type, param1 opens
 * the payment screen for a reserved transaction id and broadcasts that id. For any other type, it
 * broadcasts the raw JSON. When param2 has a non-empty t, it broadcasts that type, picks a target
 * screen from dest and may post a notification with its text. The reserved id found in param1
 * carries into the param2 step. Malformed JSON in either param is ignored, and process always
 * returns false.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.LineApplication;
import jp.quatenex.line.androig.activity.linepay.LinePayLaunchActivity;
import jp.quatenex.line.androig.activity.schemeservice.LineSchemeServiceActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class PaymentEventHandler extends AbstractReceiveOperation {
    public PaymentEventHandler() {
        super(RequestType3.NOTIFIED_PAYMENT_EVENT);
    }

    @Override
    protected final boolean process(Operation operation) {
        String param2 = operation.param2;
        // Starts empty and is set only by a PAYMENT event. The param2 block reads it when dest is
        // empty.
        String reservedId = "";

        if (StringUtils.isNotEmpty(operation.param1)) {
            try {
                JSONObject json = new JSONObject(operation.param1);
                String type = json.optString("type");

                if ("PAYMENT".equals(type)) {
                    // optString returns an empty string for a missing key, so a PAYMENT event
                    // without an id does nothing.
                    reservedId = json.optString("transactionReservedId");

                    if (StringUtils.isNotEmpty(reservedId)) {
                        LineApplication context = ApplicationHolder.getApplication();
                        Intent intent = LineSchemeServiceActivity.createIntent(context, "line://pay/payment/" + reservedId);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        // Starting the activity is posted to the main looper rather than done on
                        // the current thread.
                        new Handler(Looper.getMainLooper()).post(new StartActivityRunnable(this, context, intent));

                        Intent intent2 = new Intent("LINE.Application.Payment.Notification");
                        intent2.putExtra("Payment.TransactionReservedId", reservedId);
                        BadgeUpdater.broadcast(ApplicationHolder.getApplication(), intent2);
                    }
                } else {
                    Intent intent = new Intent("LINE.Application.Payment.Notification");
                    intent.putExtra("Payment.Api.Response", operation.param1);
                    BadgeUpdater.broadcast(ApplicationHolder.getApplication(), intent);
                }
            } catch (JSONException ignored){
            }
        }

        if (StringUtils.isNotEmpty(param2)) {
            try {
                JSONObject object = new JSONObject(param2);
                String t = object.optString("t");
                String text = object.optString("text");
                String dest = object.optString("dest");

                if(StringUtils.isNotEmpty(t)){
                    Intent intent = new Intent("LINE.Application.Payment.Notification");
                    intent.putExtra("Payment.Notification.Type", t);
                    BadgeUpdater.broadcast(ApplicationHolder.getApplication(), intent);

                    LineApplication context = ApplicationHolder.getApplication();
                    Intent intent2;

                    // Known dest values map to fixed payment URIs, and an unknown dest opens the
                    // main payment screen. With no dest but a reserved id from param1, the payment
                    // scheme intent is used and a pending source marker is set. With neither, the
                    // main screen is used.
                    if (StringUtils.isNotEmpty(dest)){
                        if ("main".equals(dest)){
                            intent2 = LinePayLaunchActivity.createUriIntent(context, "linepay://main/");
                        } else if ("deposit_banks".equals(dest)){
                            intent2 = LinePayLaunchActivity.createUriIntent(context, "linepay://depositAccountList");
                        } else if ("balance_trx_list".equals(dest)){
                            intent2 = LinePayLaunchActivity.createUriIntent(context, "linepay://bankAccountHistory");
                        } else if ("balance_pay_list".equals(dest)){
                            intent2 = LinePayLaunchActivity.createUriIntent(context, "linepay://payByBalanceHistory");
                        } else if ("creditcard_pay_list".equals(dest)){
                            intent2 = LinePayLaunchActivity.createUriIntent(context, "linepay://payByCreditCardHistory");
                        } else {
                            intent2 = LinePayLaunchActivity.createUriIntent(context, "linepay://main/");
                        }
                    } else if (StringUtils.isNotEmpty(reservedId)){
                        intent2 = LineSchemeServiceActivity.createIntent(context, "line://pay/payment/" + reservedId);
                        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        LinePayLaunchActivity.setPendingFrom("from.payment");
                    } else {
                        intent2 = LinePayLaunchActivity.createUriIntent(context, "linepay://main/");
                    }

                    // Settings are loaded before isPushEnabled is read.
                    NotiSettingsManager.load();

                    if (StringUtils.isNotEmpty(text)){
                        if (isAlertEnabled(operation) && NotiSettingsManager.isPushEnabled()){
                            // FLAG_UPDATE_CURRENT makes an existing PendingIntent with the same
                            // request code take this intent's extras. A notification is posted
                            // only when text is non-empty, alerts are enabled for the operation
                            // and push is enabled.
                            PendingIntent pendingIntent = PendingIntent.getActivity(context, 15880004, intent2, PendingIntent.FLAG_UPDATE_CURRENT);
                            NotificationPoster.postNotification(new LineNotificationBuilder(context).setText(text).setContentIntent(pendingIntent).setFlags(15880004));
                        }
                    }
                }
            } catch (JSONException ignored){
            }
        }

        return false;
    }
}
