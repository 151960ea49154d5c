/*
 * Downloads an image from a URL into a temporary JPEG file and registers it in the device media
 * store, reporting progress to the JavaScript caller through a kept callback. Status 0 is sent at
 * start, 2 after the media store insert, and 3 on a caught I/O error. If the run does not reach
 * the insert, the temporary file is deleted.
 */
package jp.quatenex.line.androig.channel.plugin;

import android.content.ContentValues;
import android.content.Context;
import android.provider.MediaStore;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.PluginResult;
import org.apache.cordova.PluginResult.Status;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppIdentity;
import unnamed.HttpConnectionFactory;
import unnamed.ImageFileManager;
import unnamed.StreamException;
import unnamed.StreamUtils;

final class ImageDownloadToGalleryTask implements Runnable {
    final LineApi api;
    final CallbackContext callbackContext;
    final String url;
    final LineCordovaPlugin plugin;

    ImageDownloadToGalleryTask(LineApi api, CallbackContext callbackContext, String url, LineCordovaPlugin plugin) {
        this.api = api;
        this.callbackContext = callbackContext;
        this.url = url;
        this.plugin = plugin;
    }

    @Override
    public final void run() {
        try {
            
            // Keeping the callback open lets later status updates reach the same script callback.
            PluginResult result = new PluginResult(Status.OK, new JSONObject().put("status", 0));
            result.setKeepCallback(true);
            callbackContext.sendPluginResult(result);

            boolean success = false;
            File imageFile = null;
            try {
                // Created before the connection opens so the output stream has a file to write to.
                imageFile = ImageFileManager.createTempImageFile(null, "jpg");
                result = new PluginResult(Status.OK, new JSONObject().put("status", 1));
                result.setKeepCallback(true);
                String url = this.url;
                OutputStream outputStream = new FileOutputStream(imageFile);
                HttpURLConnection conn = null;
                try {
                    conn = HttpConnectionFactory.openConnection(url, 20000, 60000, AppIdentity.getUserAgent(), null);
                    conn.connect();
                    int responseCode = conn.getResponseCode();
                    // Only a 200 response copies the body. 403 and 404 throw StreamException and
                    // any other code throws IOException, so no non-200 response reaches the media
                    // store step.
                    if (responseCode == HttpURLConnection.HTTP_OK) {
                        InputStream inputStream = new BufferedInputStream(conn.getInputStream());
                        try {
                            StreamUtils.copy(inputStream, outputStream);
                            outputStream.flush();
                        } finally {
                            inputStream.close();
                        }
                    } else if (responseCode == HttpURLConnection.HTTP_FORBIDDEN || responseCode == HttpURLConnection.HTTP_NOT_FOUND) {
                        throw new StreamException("ResponseCode is not OK. responseCode=" + responseCode);
                    } else {
                        throw new IOException("ResponseCode is not OK. responseCode=" + responseCode);
                    }
                } finally {
                    // The connection and the file stream are closed on every path, including the
                    // throws above, before the file is registered or deleted.
                    if (conn != null) {
                        conn.disconnect();
                    }
                    outputStream.close();
                }

                Context activity = plugin.cordova.getActivity();
                // Five media store columns are set, all taken from the downloaded file: display
                // name, time taken, JPEG MIME type, file path and size in bytes.
                ContentValues values = new ContentValues(5);
                values.put("_display_name", imageFile.getName());
                values.put("datetaken", Long.valueOf(System.currentTimeMillis()));
                values.put("mime_type", "image/jpeg");
                values.put("_data", imageFile.getPath());
                values.put("_size", Long.valueOf(imageFile.length()));
                activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                // Set only after the insert returns, so a failure anywhere earlier leaves the file
                // to be deleted below.
                success = true;
                result = new PluginResult(Status.OK, new JSONObject().put("status", 2));
                // This status 2 result does not keep the callback, so it closes the exchange.
                callbackContext.sendPluginResult(result);
            }
            catch (IOException e) {
                // Sent through success, so the script sees status 3 rather than an error callback.
                callbackContext.success(new JSONObject().put("status", 3));
            }
            // Reached after normal completion and after a caught IOException, and removes a file
            // that was never registered.
            if (!success && imageFile != null) {
                imageFile.delete();
            }
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
