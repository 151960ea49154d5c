/*
 * Runs device profiling for a transaction, then posts the card, payment and consent details that
 * join the user to pay. It reports only success or failure through the callback. The profiling
 * session id, built from the settings' prefix and the transaction reserve id, is sent as the
 * device fingerprint. The post is therefore attempted only after profiling returns OK. The reply
 * is not read beyond the checks CardAuthApi.post makes.
 */
package unnamed;

import com.threatmetrix.TrustDefenderMobile.THMStatusCode;
import com.threatmetrix.TrustDefenderMobile.TrustDefenderMobile;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

import org.json.JSONArray;
import org.json.JSONObject;

final class JoinPayTask implements Runnable {

    JoinPayTask(AccountSettings accountsettings, String s, AsyncTaskCallback asynctaskcallback, String s1, String s2, String s3,
            String s4, String s5, String s6, String s7, String s8, String as[], String s9,
            String s10, String s11, String s12) {
        settings = accountsettings;
        transactionReserveId = s;
        callback = asynctaskcallback;
        currency = s1;
        amount = s2;
        cardNo = s3;
        expirationMonth = s4;
        expirationYear = s5;
        csc = s6;
        country = s7;
        joinYn = s8;
        agreedTerms = as;
        keyName = s9;
        password = s10;
        requestToken = s11;
        url = s12;
    }

    @Override
    public final void run() {
        String ss;
        ss = null;
        try {
            TrustDefenderMobile thmAgent = new TrustDefenderMobile();
            // For example, prefix "abc" and reserve id "123" give the session id "abc123".
            thmAgent.setSessionID(settings.deviceProfile.sessionIdPrefix + transactionReserveId);
            THMStatusCode result;
            result = thmAgent.doProfileRequest(jp.quatenex.line.androig.common.AppHolder.getApplication(), settings.deviceProfile.orgId, settings.deviceProfile.serverUrl);
            // A profiling status other than OK reports failure with no exception, and nothing is
            // posted.
            if (result != THMStatusCode.THM_OK) {
                callback.onResult( false, null, null);
                return;
            }
            ss = thmAgent.getSessionID();
            JSONObject jsonobject = new JSONObject();
            jsonobject.put("mid", MyProfileCache.getMyProfile().getMid());
            jsonobject.put("transactionReserveId", transactionReserveId);
            jsonobject.put("currency", currency);
            jsonobject.put("amount", amount);
            jsonobject.put("deviceFingerprint", ss);
            jsonobject.put("cardNo", cardNo);
            jsonobject.put("expirationMonth", expirationMonth);
            jsonobject.put("expirationYear", expirationYear);
            jsonobject.put("csc", csc);
            jsonobject.put("country", country);
            jsonobject.put("joinYn", joinYn);
            // With null terms, the "agreedTermsOfService" key is left out. An empty array still
            // sends an empty JSON array.
            if (agreedTerms != null) {
                JSONArray jsonarray = new JSONArray();
                String as[] = agreedTerms;
                int i = as.length;
                for (int j = 0; j < i; j++) {
                    String s = as[j];
                    jsonarray.put(s);
                }

                jsonobject.put("agreedTermsOfService", jsonarray);
            }
            jsonobject.put("keyName", keyName);
            jsonobject.put("password", password);
            jsonobject.put("requestToken", requestToken);
            // The returned JSON is discarded. Success means only that post did not throw, which
            // requires status 200 and returnCode 0.
            CardAuthApi.post(CardAuthApi.appendLocale(url), jsonobject);
        } catch (Exception exception) {
            callback.onResult( false, null, exception);
            return;
        } catch (Throwable throwable) {
            callback.onResult( false, null, null);
            throw throwable;
        }
        callback.onResult( true, null, null);
    }

    final AccountSettings settings;
    final String transactionReserveId;
    final AsyncTaskCallback callback;
    final String currency;
    final String amount;
    final String cardNo;
    final String expirationMonth;
    final String expirationYear;
    final String csc;
    final String country;
    final String joinYn;
    final String agreedTerms[];
    final String keyName;
    final String password;
    final String requestToken;
    final String url;
}
