package jp.quatenex.line.androig.obs.net;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.Map;

import jp.quatenex.line.androig.common.AppHolder;
import jp.quatenex.line.androig.common.access.AccessFacade;

import unnamed.AppIdentity;

/**
 * Opens connections to the object storage: an upload connection of a chosen kind, or a plain
 * request; the given headers are set on it.
 */
final class ObsConnector {

    private ObsConnector() {
    }

    /**
     * A new upload connection of the given kind to url: a POST that sends a body, with the
     * account's access token, the application, the user agent and the carrier as every upload
     * carries them, then the given headers (may be null).
     */
    static ObsConnection createConnection(String url, Map<String, String> headers, ConnectionType type) {
        ObsConnection connection = RequestFactory.createRequest(url, false, type);
        // cancel() is the connection's shrunk name for letting it send a body (setDoOutput).
        connection.cancel();
        post(connection, headers);
        return connection;
    }

    /**
     * A new request to url (copy, object info, delete): a POST of the form body its caller sets,
     * with the same access headers as an upload, then the given headers (may be null).
     */
    static ObsRequest createRequest(String url, Map<String, String> headers) {
        ObsRequest request = new ObsRequest();
        request.setOption(url, false);
        post(request, headers);
        return request;
    }

    private static void post(ObsConnection connection, Map<String, String> headers) {
        connection.setUrl("POST");
        connection.setHeader("X-Line-Access", AccessFacade.getAccessToken());
        connection.setHeader("X-Line-Application", AppIdentity.getApplicationName(AppHolder.getApplication()));
        connection.setHeader("User-Agent", AppIdentity.getUserAgent());
        String carrier = getCarrier();
        if (carrier != null) {
            connection.setHeader("X-Line-Carrier", carrier);
        }
        applyHeaders(connection, headers);
    }

    /** The mobile network's operator code (MCC and MNC, e.g. "44010"), or null without one. */
    static String getCarrier() {
        Context context = AppHolder.getApplication();
        if (context == null) {
            return null;
        }
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephony == null) {
            return null;
        }
        String operator = telephony.getNetworkOperator();
        return operator != null && operator.length() > 0 ? operator : null;
    }

    private static void applyHeaders(ObsConnection connection, Map<String, String> headers) {
        if (headers == null) {
            return;
        }
        for (Map.Entry<String, String> header : headers.entrySet()) {
            if (header.getKey() != null && header.getValue() != null) {
                connection.setHeader(header.getKey(), header.getValue());
            }
        }
    }
}
