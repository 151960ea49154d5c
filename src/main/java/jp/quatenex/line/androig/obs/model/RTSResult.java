/*
 * Result of a streaming request, parsed from the "video" object of a JSON response, or the "audio"
 * object when no video is present. The status code is passed in separately and decides isSuccess.
 * The token is held as Base64 text and decoded on request. The object survives parceling, with
 * headers written after a presence byte. Headers are never read from JSON; they come only through
 * setHeaders or a parcel.
 */
package jp.quatenex.line.androig.obs.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class RTSResult implements Parcelable {
    /**
     * These defaults ("" and false) remain whenever the JSON lacks the field, both media objects
     * are absent, or parsing fails.
     */
    private String result = "";
    private String resultMessage = "";
    private boolean directPlay = false;
    private String streamingUrl = "";
    private String downloadUrl = "";
    private boolean seekable = false;
    private boolean livemode = false;
    private int statusCode;
    private boolean auth = false;
    private String token;
    private Map<String, String> headers;

    public RTSResult(Parcel source) {
        this.result = source.readString();
        this.resultMessage = source.readString();
        this.directPlay = source.readByte() == (byte) 1 ? true : false;
        this.streamingUrl = source.readString();
        this.downloadUrl = source.readString();
        this.seekable = source.readByte() == (byte) 1;
        this.livemode = source.readByte() == (byte) 1;
        this.statusCode = source.readInt();
        this.auth = source.readByte() == (byte) 1;
        this.token = source.readString();
        if (source.readByte() == (byte) 1) {
            this.headers = new HashMap();
            source.readMap(this.headers, String.class.getClassLoader());
        }
    }

    /**
     * statusCode is set first so it survives a failed or empty JSON body. A parse exception is
     * swallowed, which can leave fields partly filled by parseFields.
     */
    public RTSResult(JSONObject jsonObject, int statusCode) {
        this.statusCode = statusCode;
        try {
            if (jsonObject != null) {
                if (!jsonObject.isNull("video")) {
                    JSONObject videoObject = jsonObject.getJSONObject("video");
                    parseFields(videoObject);
                    // Returning here keeps the audio object from overwriting the fields parsed
                    // from video.
                    return;
                }
                if (!jsonObject.isNull("audio")) {
                    JSONObject audioObject = jsonObject.getJSONObject("audio");
                    parseFields(audioObject);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Written in the exact order the Parcel constructor reads; booleans travel as bytes 1 or 0.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.result);
        dest.writeString(this.resultMessage);
        dest.writeByte((byte) (this.directPlay ? 1 : 0));
        dest.writeString(this.streamingUrl);
        dest.writeString(this.downloadUrl);
        dest.writeByte((byte) (this.seekable ? 1 : 0));
        dest.writeByte((byte) (this.livemode ? 1 : 0));
        dest.writeInt(this.statusCode);
        dest.writeByte((byte) (this.auth ? 1 : 0));
        dest.writeString(this.token);
        if (this.headers != null) {
            dest.writeByte((byte) 1);
            dest.writeMap(this.headers);
            return;
        }
        dest.writeByte((byte) 0);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * optString yields "" for missing keys, so token becomes "" rather than null when the server
     * sends none. auth turns true only for exactly "yes" and is never set back to false here.
     */
    protected void parseFields(JSONObject object) {
        this.result = object.optString("result");
        this.resultMessage = object.optString("resultMessage");
        this.directPlay = object.optBoolean("directPlay", false);
        this.streamingUrl = object.optString("streamingUrl");
        this.downloadUrl = object.optString("downloadUrl");
        this.seekable = object.optBoolean("seekable", false);
        this.livemode = object.optBoolean("livemode", false);
        String auth = object.optString("auth");
        if (auth != null && auth.equals("yes")) {
            this.auth = true;
        }
        String token = object.optString("token");
        this.token = token;
    }

    /**
     * Only exactly 200 counts; for example, 204 or 206 returns false.
     */
    public final boolean isSuccess() {
        return this.statusCode == 200;
    }

    public final int getStatusCode() {
        return this.statusCode;
    }

    public final void setResult(String result) {
        this.result = result;
    }

    public final void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public final String getStreamingUrl() {
        return this.streamingUrl;
    }

    public final String getDownloadUrl() {
        return this.downloadUrl;
    }

    public final boolean isAuth() {
        return this.auth;
    }

    public final String getToken() {
        return this.token;
    }

    /**
     * Decodes with the DEFAULT Base64 flag and builds the string with the platform default
     * charset. Returns null only for a null token; malformed Base64 makes Base64.decode throw
     * IllegalArgumentException.
     */
    public final String getDecodedToken() {
        String result = null;
        if (this.token != null) {
            result = new String(Base64.decode(this.token, 0));
        }
        return result;
    }

    public final void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public final Map<String, String> getHeaders() {
        return this.headers;
    }

    /**
     * Omits statusCode, auth, token and headers.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("result : ").append(this.result).append(", ");
        sb.append("resultMessage : ").append(this.resultMessage).append(", ");
        sb.append("directPlay : ").append(this.directPlay).append(", ");
        sb.append("streamingUrl : ").append(this.streamingUrl).append(", ");
        sb.append("downloadUrl : ").append(this.downloadUrl).append(", ");
        sb.append("seekable : ").append(this.seekable).append(", ");
        sb.append("livemode : ").append(this.livemode);
        return sb.toString();
    }

    public static final Parcelable.Creator<RTSResult> CREATOR = new RTSResultCreator();
}
