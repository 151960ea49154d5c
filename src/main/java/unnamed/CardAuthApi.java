/*
 * Starts card registration, card authorisation and pay-join requests on the ThreadPools executor,
 * and provides the HTTP helpers their tasks share. Each public method only reorders its arguments
 * into a task. The task builds a JSON body, passes its URL through appendLocale and calls post.
 * post sends the body, accepts only a status-200 reply and turns a non-zero returnCode into a
 * thrown error. Callers get results only through the AsyncTaskCallback handed to the task.
 */
package unnamed;

import com.linecorp.linepay.util.PayErrorUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import jp.quatenex.line.androig.util.AsyncTaskCallback;
import jp.quatenex.line.androig.util.ThreadPools;

import org.json.JSONException;
import org.json.JSONObject;

public class CardAuthApi {
    /** Names credit card registration to the pay screens that start it. */
    public static final String checkType = "CREDITCARD_REG";
    /** Key of the credit card terms in the terms maps. */
    public static final String creditCardTerms = "creditCardTermsOfService";
    public static final String baseUrl;

    private static final String TAG;

    /**
     * s is the endpoint URL. s1 to s7 are first name, last name, card number, expiry month, expiry
     * year, CSC and nickname. flag marks the card as primary, and s8 is the feature value.
     * asynctaskcallback receives the issued request token and asynctaskcallback1 the final
     * outcome.
     */
    public static void registerCard(String s, String s1, String s2, String s3, String s4, String s5, String s6, String s7, boolean flag, String s8, AsyncTaskCallback<String> asynctaskcallback,
            AsyncTaskCallback<Void> asynctaskcallback1) {
        ThreadPools.getExecutor().execute(new RegisterCardTask(asynctaskcallback, s1, s2, s3, s4, s5, s6, s7, flag, s8, s, asynctaskcallback1));
    }

    public static void authorizeCard(String s, String s1, String s2, AsyncTaskCallback<PaymentAuthenticationInfo> asynctaskcallback) {
        // s is the endpoint URL, s1 the card number and s2 the auth token, matching the task's
        // constructor order.
        ThreadPools.getExecutor().execute(new AuthorizeCardTask(s1, s2, s, asynctaskcallback));
    }

    /**
     * s is the endpoint URL and s1 the transaction reserve id. s2 to s9 are currency, amount, card
     * number, expiry month, expiry year, CSC, country and join flag, and as holds the agreed
     * terms. s10 to s12 are key name, password and request token. accountsettings supplies the
     * device-profile settings.
     */
    public static void joinPay(String s, String s1, String s2, String s3, AccountSettings accountsettings, String s4, String s5,
            String s6, String s7, String s8, String s9, String as[], String s10, String s11, String s12, AsyncTaskCallback<String> asynctaskcallback) {
        ThreadPools.getExecutor().execute(new JoinPayTask(accountsettings, s1, asynctaskcallback, s2, s3, s4, s5, s6, s7, s8,
                s9, as, s10, s11, s12, s));
    }

    protected static String appendLocale(String s) {
        StringBuilder stringbuilder = new StringBuilder(s);
        if (s.contains("?")) {
            if (!s.endsWith("?")) {
                stringbuilder.append('&');
            }
        } else {
            stringbuilder.append('?');
        }
        return stringbuilder.append("locale").append('=').append(Locale.getDefault().toString()).toString();
    }

    /**
     * Returns the parsed reply only when the HTTP status is 200 and returnCode parses to 0. Any
     * other status throws PayException with GENERAL_USER_ERROR. A non-zero code throws the error
     * PayErrorUtils builds from returnMessage and the details map, and a non-numeric returnCode
     * throws NumberFormatException.
     */
    protected static JSONObject post(String s, JSONObject jsonobject)
            throws IOException, JSONException, PayException {
        OutputStream outputstream = null;
        InputStream inputstream = null;
        HttpURLConnection httpurlconnection = (HttpURLConnection) (new URL(s)).openConnection();
        String s1 = null;

        try {
            httpurlconnection.setRequestMethod("POST");
            httpurlconnection.setRequestProperty("charset", "utf-8");
            httpurlconnection.setRequestProperty("Content-Type", "application/json");
            httpurlconnection.setRequestProperty("Accept", "application/json");
            // Every request carries the client info header taken from AppIdentity.
            httpurlconnection.setRequestProperty("x-lp-clientinfo", AppIdentity.getClientInfo());
            httpurlconnection.setDoOutput(true);
            outputstream = httpurlconnection.getOutputStream();
            outputstream.write(jsonobject.toString().getBytes("utf-8"));
            outputstream.flush();
            if (httpurlconnection.getResponseCode() == 0xc8) {
                inputstream = httpurlconnection.getInputStream();
                s1 = readStream(inputstream);
                jsonobject = new JSONObject(s1);
            } else {
                inputstream = null;
                jsonobject = null;
            }
        } finally {
            // Failures while closing streams or disconnecting are swallowed, so they cannot
            // replace the parsed reply or an exception already being thrown.
            try {
                if (outputstream != null) {
                    outputstream.close();
                }
                if (inputstream != null) {
                    inputstream.close();
                }
                if (httpurlconnection != null) {
                    httpurlconnection.disconnect();
                }
            } catch (Exception exception) {
            }
        }

        if (jsonobject == null) {
            throw new PayException(ErrorCode.GENERAL_USER_ERROR, null, null);
        }

        String s2 = jsonobject.getString("returnCode");
        if (Integer.parseInt(s2) != 0) {
            throw PayErrorUtils.createError(s2, jsonobject.getString("returnMessage"), parseErrorDetails(jsonobject));
        } else {
            return jsonobject;
        }
    }

    /**
     * readLine strips line terminators, so a multi-line body is joined into one string. JSON still
     * parses because newlines are only whitespace between its tokens.
     */
    private static String readStream(InputStream inputstream)
            throws IOException {
        StringBuilder stringbuilder = new StringBuilder();
        BufferedReader bufferedreader = new BufferedReader(new InputStreamReader(inputstream));
        do {
            String s = bufferedreader.readLine();
            if (s != null) {
                stringbuilder.append(s);
            } else {
                return stringbuilder.toString();
            }
        } while (true);
    }

    /**
     * Copies each entry of "errorDetailMap" as a string; for example, {"cardNo":"invalid"} becomes
     * one entry. If reading any entry fails, the loop stops and the entries copied so far are
     * returned. A missing key or a null argument gives an empty map, never null.
     */
    private static Map<String, String> parseErrorDetails(JSONObject jsonobject) {
        Map<String, String> map = new HashMap<>();
        if (jsonobject != null) {
            try {
                if (jsonobject.has("errorDetailMap")) {
                    JSONObject jsonobject1 = jsonobject.getJSONObject("errorDetailMap");
                    String s;
                    for (Iterator<String> iterator = jsonobject1.keys(); iterator.hasNext();
                            map.put(s, jsonobject1.getString(s))) {
                        s = iterator.next();
                    }

                }
            } catch (Exception exception) {
            }
        }
        return map;
    }

    static {
        baseUrl = null;
        TAG = CardAuthApi.class.getSimpleName();
    }
}
