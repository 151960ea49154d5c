/*
 * Runs as an AsyncTask whose background step turns one PurchaseRecord into a form-encoded POST and
 * reduces the outcome to a Boolean. A missing URL, any IOException or any status other than 200
 * yields false, and each outcome is logged through PurchaseManager.log.
 */
package unnamed;

import android.os.AsyncTask;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Sends a finished store purchase (signed data and signature) to the purchase's confirm URL so the
 * server can verify it and deliver the item. The result is true when the server answered 200.
 */
final class PurchaseUploadTask extends AsyncTask<Void, Void, Boolean>
{
    private final PurchaseRecord record;

    PurchaseUploadTask(PurchaseRecord record)
    {
        this.record = record;
    }

    @Override
    protected final Boolean doInBackground(Void... params)
    {
        // Null and "" both count as missing, so no connection is opened.
        if (record.confirmUrl == null || record.confirmUrl.length() == 0)
        {
            PurchaseManager.log.w("no confirm url for order " + record.orderId);
            return Boolean.FALSE;
        }
        HttpURLConnection connection = null;
        try
        {
            // UrlCodec.encode keeps an '&' or '=' inside signedData or signature from splitting
            // the form into extra fields.
            String body = "orderId=" + UrlCodec.encode(record.orderId)
                    + "&userId=" + UrlCodec.encode(record.userId)
                    + "&productId=" + UrlCodec.encode(record.productId)
                    + "&signedData=" + UrlCodec.encode(record.signedData)
                    + "&signature=" + UrlCodec.encode(record.signature)
                    + "&token=" + UrlCodec.encode(record.token)
                    + "&iabVersion=" + UrlCodec.encode(record.iabVersion);
            // A malformed confirmUrl throws MalformedURLException, which is an IOException, so it
            // also ends in false.
            connection = (HttpURLConnection)new URL(record.confirmUrl).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(30000);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            // Closed in its own finally so the body is complete before getResponseCode waits for
            // the reply.
            OutputStream out = connection.getOutputStream();
            try
            {
                out.write(body.getBytes("UTF-8"));
            }
            finally
            {
                out.close();
            }
            int status = connection.getResponseCode();
            PurchaseManager.log.w("purchase upload " + record.orderId + " status " + status);
            // Only 200 itself succeeds; 201 or 204, for example, give false.
            return status == HttpURLConnection.HTTP_OK;
        }
        catch (IOException e)
        {
            PurchaseManager.log.e("purchase upload failed", e);
            return Boolean.FALSE;
        }
        finally
        {
            // Stays null, and is skipped, when building the body or the URL failed before
            // openConnection.
            if (connection != null)
            {
                connection.disconnect();
            }
        }
    }
}
