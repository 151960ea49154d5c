/*
 * Registers a credit card in two stages on the thread that runs it. It first issues a request
 * token and hands it to the token callback. It then posts the card details with that token and
 * reports the outcome to the completion callback. A failure at either stage goes only to the
 * completion callback.
 */
package unnamed;

import android.text.TextUtils;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

import org.json.JSONObject;

final class RegisterCardTask implements Runnable {

    RegisterCardTask(AsyncTaskCallback s1, String s, String as1, String as2, String as3, String as4, String as5, String as6,
            boolean flag, String as7, String as8, AsyncTaskCallback asynctaskcallback) {
        tokenCallback = s1;
        firstName = s;
        lastName = as1;
        cardNo = as2;
        expirationMonth = as3;
        expirationYear = as4;
        csc = as5;
        nickName = as6;
        primary = flag;
        feature = as7;
        url = as8;
        completionCallback = asynctaskcallback;
    }

    @Override
    public final void run() {
        try {
            String ss = PayServiceClient.getInstance().issueRequestToken();
            // The token is reported before the registration post, so this callback fires even when
            // the registration later fails.
            tokenCallback.onResult( true, ss,null);
            JSONObject jsonobject = new JSONObject();
            jsonobject.put("mid", MyProfileCache.getMyProfile().getMid());
            jsonobject.put("firstName", firstName);
            jsonobject.put("lastName", lastName);
            jsonobject.put("cardNo", cardNo);
            jsonobject.put("expirationMonth", expirationMonth);
            jsonobject.put("expirationYear", expirationYear);
            jsonobject.put("csc", csc);
            // The nickname is sent only when it is non-empty; otherwise the key is omitted.
            if (!TextUtils.isEmpty(nickName)) {
                jsonobject.put("nickName", nickName);
            }
            // The server receives the primary flag as the string "Y" or "N", not as a JSON
            // boolean.
            if (primary) {
                jsonobject.put("primary", "Y");
            } else {
                jsonobject.put("primary", "N");
            }
            jsonobject.put("requestToken", ss);
            jsonobject.put("feature", feature);
            // The reply body is ignored. Success means post returned without throwing.
            CardAuthApi.post(CardAuthApi.appendLocale(url), jsonobject);
        } catch (Exception exception) {
            completionCallback.onResult( false, null,exception);
            return;
        } catch (Throwable throwable) {
            completionCallback.onResult( false, null,null);
            throw throwable;
        }
        completionCallback.onResult( true, null,null);
    }

    final AsyncTaskCallback tokenCallback;
    final String firstName;
    final String lastName;
    final String cardNo;
    final String expirationMonth;
    final String expirationYear;
    final String csc;
    final String nickName;
    final boolean primary;
    final String feature;
    final String url;
    final AsyncTaskCallback completionCallback;
}
