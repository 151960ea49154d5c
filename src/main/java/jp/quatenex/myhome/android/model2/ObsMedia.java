/*
 * Describes one media object held in an object storage service, identified by object id, service
 * name and namespace, and turns it into download URLs. buildUrl and getVideoUrl make the same
 * choice: when useResourcePath is set they build a CDN resource path, otherwise a download query
 * against the storage host. Both borrow a StringBuilder from a shared pool and give it back before
 * returning. isValid, toString and toJson read the same fields, and toString also builds a photo
 * URL through buildUrl.
 */
package jp.quatenex.myhome.android.model2;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

import jp.quatenex.myhome.android.model.MediaBase;
import jp.quatenex.myhome.android.model.MediaRenderOption;
import unnamed.AppEndpoints;
import unnamed.StringBuilderPool;
import unnamed.StringUtils;

public class ObsMedia extends MediaBase implements Serializable
{
    private static final long serialVersionUID = -1768792746;

    /**
     * When false, isValid ignores width and height; no constructor here sets it, so it starts
     * false.
     */
    public boolean hasSize;
    public int width;
    public int height;

    public MediaType type;
    public String objectId;
    public String serviceName;
    public String obsNamespace;
    /**
     * Picks the URL form in buildUrl and getVideoUrl; the full constructor sets it to true and the
     * no-argument one leaves it false.
     */
    public boolean useResourcePath;

    /**
     * Final, so only a constructor sets it: the no-argument one leaves it null, and toJson never
     * writes it.
     */
    public final String extra;

    public boolean pendingUpload;

    public ObsMedia()
    {
        extra = null;
    }

    public ObsMedia(final MediaType type, final String objectId,
                    final String serviceName, final String obsNamespace,
                    final String extra, int width, int height)
    {
        this.type = type;
        this.objectId = objectId;
        this.serviceName = serviceName;
        this.obsNamespace = obsNamespace;
        this.extra = extra;
        this.useResourcePath = true;
        this.width = width;
        this.height = height;
    }

    /**
     * With serviceName "svc", namespace "ns", objectId "abc" and an option whose tid is "t", the
     * resource form gives the CDN base + "/r/svc/ns/abc/t" and the other form gives the storage
     * host + "/svc/ns/download.nhn?ver=1.0&oid=abc&tid=t"; a null option drops the tid part from
     * both.
     */
    public final String buildUrl(MediaRenderOption renderOption)
    {
        final StringBuilder builder = StringBuilderPool.getInstance().obtain();

        String url;
        if (useResourcePath) {
            url = builder.append(AppEndpoints.getObsCdnUrl()).append("/r/")
                         .append(serviceName).append('/').append(obsNamespace).append('/')
                         .append(objectId)
                         .append(renderOption != null ? "/" + renderOption.getTid() : "").toString();

        } else {
            url = builder.append(AppEndpoints.getObsUrl()).append('/')
                         .append(serviceName).append('/').append(obsNamespace)
                         .append("/download.nhn?ver=1.0&oid=")
                         .append(objectId)
                         .append(renderOption != null ? "&tid=" + renderOption.getTid() : "")
                         .toString();
        }

        // toString has already copied the text, so returning the builder to the pool here leaves
        // url intact; the builder must not be touched after release.
        StringBuilderPool.getInstance().release(builder);

        return url;
    }

    public final String getVideoUrl()
    {
        // Stays empty for every type other than SNAP and VIDEO, including a null type.
        String url = "";

        if (type == MediaType.SNAP || type == MediaType.VIDEO) {
            final StringBuilder builder = StringBuilderPool.getInstance().obtain();
            if (useResourcePath) {
                url = builder.append(AppEndpoints.getObsCdnUrl()).append("/r/")
                             .append(serviceName).append('/').append(obsNamespace).append('/')
                             .append(objectId).append("/mp4").toString();

            } else {
                url = builder.append(AppEndpoints.getObsUrl()).append('/')
                             .append(serviceName).append('/').append(obsNamespace)
                             .append("/download.nhn?ver=1.0&oid=")
                             .append(objectId)
                             .append("&tid=mp4")
                             .toString();
            }

            StringBuilderPool.getInstance().release(builder);
        }

        return url;
    }

    @Override
    public boolean isValid()
    {
        boolean valid = StringUtils.isNotEmpty(objectId)
                        && StringUtils.isNotEmpty(serviceName)
                        && StringUtils.isNotEmpty(obsNamespace);
        // Size is checked only when hasSize is set, and then both sides must be positive, so a
        // 0x100 image fails.
        if (hasSize) {
            valid &= width > 0 && height > 0;
        }
        return valid;
    }

    @Override
    public String toString()
    {
        return new StringBuilder("OBSMedia [type='").append(type).append("' oid='")
               .append(objectId).append("' width='").append(width)
               .append("' height='").append(height)
               .append("' imageUrl='")
               .append(buildUrl(MediaRenderOption.COMMENT_PHOTO)).append("']").toString();
    }

    public final JSONObject toJson()
    {
        final JSONObject jsonObject = new JSONObject();
        // A JSONException is swallowed, so the caller may get an object that lacks the keys from
        // the failing put onward.
        try {
            jsonObject.put("objectId", objectId);
            jsonObject.put("serviceName", serviceName);
            jsonObject.put("obsNamespace", obsNamespace);
            // A null type leaves the "type" key out; a null string field also ends up with no key,
            // because org.json's put removes the name when the value is null.
            if (this.type != null) {
                jsonObject.put("type", this.type.name());
            }
            jsonObject.put("width", width);
            jsonObject.put("height", height);
        } catch (JSONException ignore) {
        }

        return jsonObject;
    }
}
