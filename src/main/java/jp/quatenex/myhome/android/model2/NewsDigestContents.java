/*
 * Carries one digest article's id, title, body, sub text, image, thumbnail, link and categories
 * through get/set pairs. Only the link decides validity, so an article with no text or pictures
 * still counts when its url is valid. The category list is never null: it starts as the shared
 * immutable empty list, and the setter turns null back into that list.
 */
package jp.quatenex.myhome.android.model2;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import jp.quatenex.myhome.android.model.MediaBase;
import jp.quatenex.myhome.android.model.Url;

/**
 * One article of a news digest: its image or thumbnail, where it leads and its categories.
 */
public class NewsDigestContents extends MediaBase implements Serializable {

    private static final long serialVersionUID = -1768792746L;

    private NewsMedia image;
    private Image thumbnail;
    private Url url;
    /**
     * Collections.emptyList() is immutable, so adding to the list that getCategoryList returns
     * throws UnsupportedOperationException until a real list has been set.
     */
    private List<String> categoryList = Collections.emptyList();
    private String title;
    private String contentId;
    private String body;
    private String subText;

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getSubText() {
        return subText;
    }

    public void setSubText(String subText) {
        this.subText = subText;
    }

    public NewsMedia getImage() {
        return image;
    }

    public void setImage(NewsMedia image) {
        this.image = image;
    }

    public Image getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(Image thumbnail) {
        this.thumbnail = thumbnail;
    }

    public Url getUrl() {
        return url;
    }

    public void setUrl(Url url) {
        this.url = url;
    }

    public List<String> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<String> categoryList) {
        // Null maps to the empty list, so callers can loop over getCategoryList without a null
        // check.
        this.categoryList = categoryList != null ? categoryList : Collections.<String>emptyList();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public boolean isValid() {
        // A null url makes the article invalid; otherwise Url.isValid decides, whatever the image,
        // thumbnail or texts hold.
        return url != null && url.isValid();
    }
}
