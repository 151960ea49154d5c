/*
 * Sends a card number and authentication token to a card-auth endpoint on the thread that runs it,
 * and returns the server's follow-up token and confirmation message through the callback. run
 * issues a fresh request token, builds the JSON body with the profile's mid, posts it through
 * CardAuthApi, and reports one outcome: success with the parsed info, or failure.
 */
package unnamed;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

import org.json.JSONObject;

final class AuthorizeCardTask implements Runnable {

    AuthorizeCardTask(String s, String s1, String s2, AsyncTaskCallback asynctaskcallback) {
        cardNo = s;
        authToken = s1;
        url = s2;
        callback = asynctaskcallback;
    }

    @Override
    public final void run() {
        PaymentAuthenticationInfo paymentauthenticationinfo = null;
        try {
            String ss = PayServiceClient.getInstance().issueRequestToken();
            JSONObject jsonobject = new JSONObject();
            jsonobject.put("mid", MyProfileCache.getMyProfile().getMid());
            jsonobject.put("cardNo", cardNo);
            jsonobject.put("authToken", authToken);
            jsonobject.put("requestToken", ss);
            jsonobject = CardAuthApi.post(CardAuthApi.appendLocale(url), jsonobject);
            // The reply must hold an "info" object with both strings. If either is missing, a
            // JSONException is thrown and reported as a failure with that exception.
            paymentauthenticationinfo =
                    new PaymentAuthenticationInfo(jsonobject.getJSONObject("info").getString("authToken"),
                            jsonobject.getJSONObject("info").getString("confirmMessage"));
        } catch (Exception exception) {
            callback.onResult( false, null, exception);
            return;
        } catch (Throwable throwable) {
            callback.onResult( false, null, null);
            throw throwable;
        }
        callback.onResult( true, paymentauthenticationinfo, null);
    }

    final String cardNo;
    final String authToken;
    final String url;
    final AsyncTaskCallback callback;
}
