/*
 * Collects object storage request parameters as string pairs in one map and renders them as JSON,
 * a query string, a request path or a copy query. Callers chain the with methods, each of which
 * overwrites any earlier value for its key, and then call a render method. Every render reads the
 * same live map, so a change made after one render shows up in the next. An instance can also be
 * passed as a Parcelable, carrying a done flag and two path segments that only buildCopyFromQuery
 * reads, in its KEEP case.
 */
package jp.quatenex.line.androig.obs.net;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import jp.quatenex.line.androig.common.AppHolder;
import jp.quatenex.line.androig.common.util.io.FileCopier;
import jp.quatenex.line.androig.obs.model.OBSCopyInfo;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ConnectivityUtils;
import unnamed.StringUtils;

public class OBSRequestParamsBuilder implements Parcelable
{
    /**
     * Set only by markDone and never cleared here; it survives parceling.
     */
    private boolean done;
    /**
     * Read only by buildCopyFromQuery for KEEP storage, where an unset segment is appended as the
     * text "null".
     */
    private String pathFirst;
    private String pathSecond;
    /**
     * A HashMap, so key order in toJson and toQueryString is not fixed.
     */
    private Map<String, String> params = new HashMap<String, String>();

    public static final Parcelable.Creator<OBSRequestParamsBuilder> CREATOR = new RequestParamsCreator();

    /**
     * Reads the fields in exactly the order writeToParcel writes them, so changing one side
     * without the other misreads the parcel. Unlike the no-argument constructor it does not seed
     * ver, so the map holds only what was written.
     */
    public OBSRequestParamsBuilder(Parcel parcel)
    {
        this.done = parcel.readByte() == 1;
        this.pathFirst = parcel.readString();
        this.pathSecond = parcel.readString();
        parcel.readMap(this.params, String.class.getClassLoader());
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // done travels as byte 1 or 0, and the reading constructor treats only 1 as true.
        dest.writeByte((byte) (this.done ? 1 : 0));
        dest.writeString(this.pathFirst);
        dest.writeString(this.pathSecond);
        dest.writeMap(this.params);
    }

    public OBSRequestParamsBuilder()
    {
        // Every builder made here starts with ver 1.0, and withVersion or put replaces it.
        params.put("ver", "1.0");
    }

    public final void markDone()
    {
        this.done = true;
    }

    public final boolean isDone()
    {
        return this.done;
    }

    public final void setPathFirst(String pathFirst)
    {
        this.pathFirst = pathFirst;
    }

    public final void setPathSecond(String pathSecond)
    {
        this.pathSecond = pathSecond;
    }

    public final OBSRequestParamsBuilder withOriginalCategory()
    {
        params.put("cat", "original");
        return this;
    }

    public final OBSRequestParamsBuilder withVersion(String version)
    {
        params.put("ver", version);
        return this;
    }

    public final OBSRequestParamsBuilder withUserId(String userId)
    {
        params.put("userid", userId);
        return this;
    }

    public final OBSRequestParamsBuilder withOid(String oid)
    {
        params.put("oid", oid);
        return this;
    }

    public final OBSRequestParamsBuilder withName(String name)
    {
        params.put("name", name);
        return this;
    }

    public final OBSRequestParamsBuilder withType(ObjectType type)
    {
        // The label stored here is what getContentType compares against and what getType parses
        // back with fromLabel.
        params.put("type", type.toString());
        return this;
    }

    public final OBSRequestParamsBuilder withLang(String lang)
    {
        params.put("lang", lang);
        return this;
    }

    public final OBSRequestParamsBuilder withQuality(int quality)
    {
        params.put("quality", String.valueOf(quality));
        return this;
    }

    /**
     * end is exclusive and also serves as the total. For example, start 0 and end 100 give "bytes
     * 0-99/100".
     */
    public final OBSRequestParamsBuilder withRange(long start, long end)
    {
        StringBuilder sb = new StringBuilder();
        sb.append("bytes ")
                .append(start)
                .append("-")
                .append(end - 1)
                .append("/")
                .append(end);
        this.params.put("range", sb.toString());
        return this;
    }

    public final OBSRequestParamsBuilder withSceneTime()
    {
        this.params.put("scenetime", "0");
        return this;
    }

    public final OBSRequestParamsBuilder withToMid(String tomid)
    {
        this.params.put("tomid", tomid);
        return this;
    }

    public final OBSRequestParamsBuilder withReqSeq(String reqseq)
    {
        // Also replaces any oid set earlier with the literal text reqseq, so toRequestPath then
        // yields "oid=reqseq&reqseq=...&tomid=...".
        this.params.put("oid", "reqseq");
        this.params.put("reqseq", reqseq);
        return this;
    }

    public final OBSRequestParamsBuilder withAudioLength(long audlen)
    {
        this.params.put("audlen", String.valueOf(audlen));
        return this;
    }

    /** Videos are uploaded in chunks, as their size makes a single sized body impractical. */
    public final boolean useChunkedUpload()
    {
        // True only when the stored type label parses to OBJECTTYPE_VIDEO.
        return getType() == ObjectType.OBJECTTYPE_VIDEO;
    }

    /** Marks the upload as a snap movie (a short clip recorded in the app). */
    public final OBSRequestParamsBuilder setSnapMovie()
    {
        this.params.put("snap", "true");
        return this;
    }

    /**
     * Stores the pair unchanged and can overwrite any key, ver included.
     */
    public final OBSRequestParamsBuilder put(String name, String value)
    {
        params.put(name, value);
        return this;
    }

    public final OBSRequestParamsBuilder withDeviceInfo()
    {
        this.params.put("modelName", "android");
        Application application = AppHolder.getApplication();
        String networkString;
        // Network code 0 maps to "3G"; 1 and every other code map to "WiFi".
        switch (ConnectivityUtils.getNetworkType(application.getApplicationContext())) {
            case 0:
                networkString = "3G";
                break;
            case 1:
            default:
                networkString = "WiFi";
        }

        this.params.put("networkType", networkString);

        // If the package lookup fails, only applicationVersion is left out; userAgent is still
        // added below.
        try {
            this.params.put("applicationVersion", application.getPackageManager()
                    .getPackageInfo(application.getPackageName(), 0)
                    .versionName
            );

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        this.params.put("userAgent", "obs");
        return this;
    }

    public final JSONObject toJson()
    {
        JSONObject json = new JSONObject();
        // A JSONException skips just that entry, and the others are still copied.
        for(Map.Entry<String, String> entry : this.params.entrySet())
        {
            try {
                json.put(entry.getKey(), entry.getValue());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return json;
    }

    /**
     * Joins the entries as key=value pairs separated by "&", with no encoding. An empty map gives
     * "", and {ver=1.0, oid=a} gives "ver=1.0&oid=a" or the same pairs in reverse order.
     */
    public final String toQueryString()
    {
        StringBuilder builder = new StringBuilder();
        boolean first = true;
        for(Map.Entry<String, String> entry : params.entrySet())
        {
            if(!first) {
                builder.append("&");
            }

            builder.append(entry.getKey())
                    .append("=")
                    .append(entry.getValue());
            first = false;
        }

        return builder.toString();
    }

    public final Map<String, String> getParams()
    {
        return params;
    }

    public final String getContentType()
    {
        // A non-empty decoded name is returned as the content type, before the type is looked at.
        String contentType = getDecodedName();
        if(!TextUtils.isEmpty( contentType ))
            return contentType;

        // With neither a name nor a type, the result is "".
        String type = params.get("type");
        if(type == null)
            return "";

        if(ObjectType.OBJECTTYPE_IMAGE.toString().equals(type)) {
            contentType = "image/jpeg";
        } else if(ObjectType.OBJECTTYPE_VIDEO.toString().equals(type)) {
            contentType = "video/mp4";
        } else if(ObjectType.OBJECTTYPE_AUDIO.toString().equals(type)) {
            contentType = "audio/mp3";
        } else {
            contentType = "";
        }

        return contentType;
    }

    /**
     * Any exception from decoding yields "", so getContentType falls back to the type label.
     */
    private String getDecodedName()
    {
        String name = "";
        try {
            name = TextUtils.isEmpty(params.get("name")) ? "" : FileCopier.decodeName(params.get("name"));
        } catch (Exception e) {}

        return name;
    }

    public final ObjectType getType()
    {
        return ObjectType.fromLabel(params.get("type"));
    }

    public final String toRequestPath()
    {
        StringBuilder builder = new StringBuilder();
        // oid always comes first and reads "oid=null" when unset.
        builder.append("oid=").append(params.get("oid"));

        // reqseq and tomid are added together, only when reqseq is non-empty; an unset tomid shows
        // as "null".
        if(StringUtils.isNotEmpty(params.get("reqseq")))
        {
            builder.append("&");
            builder.append("reqseq=").append(params.get("reqseq"));
            builder.append("&");
            builder.append("tomid=").append(params.get("tomid"));
        }

        return builder.toString();
    }

    /**
     * Builds the copy query. For example, oid "a", storage LINE and copyInfo.oid "b" give
     * "oid=a&copyFrom=/os/m/b" plus "&" and the params. requestLightResponse only has an effect
     * when oid is non-null.
     */
    public static String buildCopyFromQuery(OBSCopyInfo copyInfo, OBSRequestParamsBuilder requestParams,
            String oid, boolean requestLightResponse)
    {
        StringBuilder copyFrom = new StringBuilder(128);
        if(oid != null)
        {
            copyFrom.append("oid=").append(oid).append('&');
            if(requestLightResponse)
            {
                copyFrom.append("requestImageSize=yes&");
            }
        }

        copyFrom.append("copyFrom=");
        switch (copyInfo.storageType)
        {
            case LINE:
                copyFrom.append("/os/m/");
                break;

            // With pathFirst "p", pathSecond "q" and copyInfo.oid "b", this gives
            // "copyFrom=/p/q/b". With null requestParams no prefix is added, giving "copyFrom=b".
            case KEEP:
                if(requestParams != null)
                {
                    copyFrom.append('/').append(requestParams.pathFirst).append('/').append(requestParams.pathSecond).append('/');
                }
                break;

            // Every storage type other than LINE and KEEP uses the /os/h/ prefix.
            default:
                copyFrom.append("/os/h/");
                break;
        }
        copyFrom.append(copyInfo.oid);

        if(requestParams != null)
        {
            // Appends the whole parameter map, the ver entry included.
            copyFrom.append('&').append(requestParams.toQueryString());
        }
        return copyFrom.toString();
    }

}
