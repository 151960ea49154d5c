/*
 * Sends form posts and file downloads over HttpURLConnection for the billing plugin. Traffic goes
 * through the system's default proxy when the active network is mobile. Each public method first
 * calls configureProxy, then opens a connection through the resulting proxy or directly and
 * applies the 15 second connect and read timeouts. IOExceptions are logged and swallowed, so
 * callers get null or false instead of an exception.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.util.ArrayList;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

public final class AlipayHttpClient {
    private static Logger4 logger = new Logger4("billing_plugin_alipay");

    private int connectTimeoutMs = 15 * 1000;
    private int readTimeoutMs = 15 * 1000;
    /**
     * configureProxy only ever assigns a new proxy here and never resets it to null, so a proxy
     * once found stays in use on this instance.
     */
    Proxy proxy = null;
    Context context;

    public AlipayHttpClient(Context context) {
        this.context = context;
    }

    /**
     * 네트워크를 읽어와서 Proxy 를 설정하자.
     */
    private void configureProxy() {
        // 1. active network 상태를 알아오자.
        ConnectivityManager cm = (ConnectivityManager)context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // With no active network, or one that is not available, the proxy is left as it was.
        if (activeNetwork != null && activeNetwork.isAvailable()) {
            if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                String host = android.net.Proxy.getDefaultHost();
                int port = android.net.Proxy.getDefaultPort();
                // A null default host means no mobile proxy is set, so the connection goes direct.
                if (host != null) {
                    InetSocketAddress proxyAddr = new InetSocketAddress(host, port);
                    proxy = new Proxy(Proxy.Type.HTTP, proxyAddr);
                }
            }
        }
    }

    /**
     * Posts reqFormData as the single form field requestData, URL-encoded in UTF-8. Returns the
     * response body as a string, or null on any IOException.
     */
    public final String postRequest(String reqFormData, String url) {
        Logger4.debug("SendAndWaitResponse " + url);
        InputStream instream = null;
        HttpURLConnection urlConnection = null;
        String response = null;
        configureProxy();

        ArrayList<BasicNameValuePair> nvps = new ArrayList<BasicNameValuePair>();
        nvps.add(new BasicNameValuePair("requestData", reqFormData));

        try {
            UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nvps, "utf-8");
            URL httpUrl = new URL(url);
            if (proxy != null) {
                urlConnection = (HttpURLConnection)httpUrl.openConnection(proxy);
            } else {
                urlConnection = (HttpURLConnection)httpUrl.openConnection();
            }
            urlConnection.setConnectTimeout(connectTimeoutMs);
            urlConnection.setReadTimeout(readTimeoutMs);
            urlConnection.setDoOutput(true);
            urlConnection.addRequestProperty("Content-type", "application/x-www-form-urlencoded;charset=utf-8");
            // connect is called before getOutputStream, and the body is written and flushed before
            // getInputStream reads the reply.
            urlConnection.connect();
            OutputStream out = urlConnection.getOutputStream();
            entity.writeTo(out);
            out.flush();
            instream = urlConnection.getInputStream();
            response = StreamUtils.readString(instream);
            Logger4.debug("response " + response);
        } catch (IOException e) {
            logger.error("IOException", e);
        } finally {
            // Disconnect runs on both success and failure.
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }

        return response;
    }

    /**
     * HTTP 요청을 하여 결과가 file 로 다운로드 받게 하는 함수
     *
     */
    public final boolean downloadToFile(Context context, String url, String filename) {
        // Copies the response body into the app's files under filename in 1024-byte blocks.
        // Returns true only after the whole stream has been copied.
        Logger4.debug("urlDownloadToFile " + url + " filename : " + filename);
        InputStream instream = null;
        HttpURLConnection urlConnection = null;
        configureProxy();

        try {
            // request 준비
            URL httpUrl = new URL(url);
            if (proxy != null) {
                urlConnection = (HttpURLConnection)httpUrl.openConnection(proxy);
            } else {
                urlConnection = (HttpURLConnection)httpUrl.openConnection();
            }
            urlConnection.setConnectTimeout(connectTimeoutMs);
            urlConnection.setReadTimeout(readTimeoutMs);
            urlConnection.setDoInput(true);

            // http 요청.
            urlConnection.connect();
            instream = urlConnection.getInputStream();
            FileOutputStream fos = context.openFileOutput(filename, 0x0001);
            final int blockSize = 1024;
            int readLen = 0;
            byte[] resBlock = new byte[blockSize];
            // Stops once read returns no bytes, which is -1 at the end of the stream.
            while ((readLen = instream.read(resBlock)) > 0) {
                fos.write(resBlock, 0, readLen);
            }
            fos.close();
            instream.close();
            return true;
        } catch (IOException e) {
            logger.error("IOException", e);
        }

        // Reached only after an IOException.
        return false;
    }
}
