package jp.quatenex.linecafe.android.api.model.post;

import org.json.JSONObject;

import jp.quatenex.myhome.android.model2.MediaType;
import jp.quatenex.myhome.android.model2.ObsMedia;

/**
 * A link attached to a post, with the page preview the page-info API returns for it (title,
 * description, image). originalUrl is the address as the user entered it.
 */
public class LinkModel {

    private String url;
    public String originalUrl;
    private String title;
    private String description;
    private String imageUrl;
    private String thumbnailUrl;
    private ObsMedia media;

    public boolean userEntered;
    public boolean loading;

    public LinkModel() {
    }

    /** A link whose preview is still to be loaded. */
    public static LinkModel fromUrl(String url) {
        LinkModel model = new LinkModel();
        model.url = url;
        model.originalUrl = url;
        model.loading = true;
        return model;
    }

    /** A link shown by its address alone (no preview). */
    public static LinkModel createFromUrl(String url) {
        LinkModel model = new LinkModel();
        model.url = url;
        model.originalUrl = url;
        return model;
    }

    /**
     * From a page-info response: {"result": {"url", "title", "summary" or "description",
     * "image" or "imageUrl", "thumbnail", "obsImage": {objectId, serviceName, obsNamespace,
     * width, height}}}; the fields may also come at the top level.
     */
    public static LinkModel fromJson(JSONObject json, String requestedUrl) {
        LinkModel model = createFromUrl(requestedUrl);
        if (json == null) {
            return model;
        }
        JSONObject info = json.optJSONObject("result");
        if (info == null) {
            info = json;
        }
        String u = info.optString("url", "");
        if (u.length() > 0) {
            model.url = u;
        }
        model.title = info.optString("title", "");
        model.description = info.has("summary") ? info.optString("summary", "") : info.optString("description", "");
        model.imageUrl = info.has("image") ? info.optString("image", "") : info.optString("imageUrl", "");
        model.thumbnailUrl = info.optString("thumbnail", model.imageUrl);
        JSONObject obs = info.optJSONObject("obsImage");
        if (obs != null) {
            ObsMedia m = new ObsMedia();
            m.type = MediaType.PHOTO;
            m.objectId = obs.optString("objectId", "");
            m.serviceName = obs.optString("serviceName", "");
            m.obsNamespace = obs.optString("obsNamespace", "");
            m.width = obs.optInt("width", 0);
            m.height = obs.optInt("height", 0);
            if (m.isValid()) {
                model.media = m;
            }
        }
        return model;
    }

    /** Neither an address nor a title: nothing to show. */
    public boolean isInvalid() {
        return (url == null || url.length() == 0) && (title == null || title.length() == 0);
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public ObsMedia getMedia() {
        return media;
    }
}
