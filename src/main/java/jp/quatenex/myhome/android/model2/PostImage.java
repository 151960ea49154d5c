/*
 * Image card attached to a post: an image, OBS media or a thumbnail source, together with type
 * markers and link texts. getCaption builds a URL string from the media first and then from the
 * thumbnail, and getLayout computes and caches a layout from the same two.
 */
package jp.quatenex.myhome.android.model2;

import java.io.Serializable;

import jp.quatenex.myhome.android.model.ContentItem;
import jp.quatenex.myhome.android.model.ImageInfo;
import jp.quatenex.myhome.android.model.MediaBase;
import jp.quatenex.myhome.android.model.MediaRenderOption;
import jp.quatenex.myhome.android.model.Thumbnail;

import unnamed.ImageLayoutCalculator;
import unnamed.PostValidator;

public class PostImage extends MediaBase implements Serializable {

    private static final long serialVersionUID = -1768792746L;

    public ImageInfo image;
    public ObsMedia media;
    public Thumbnail source;
    public ContentItem imageType;
    public ContentItem thumbnailType;
    public ContentItem displayType;
    /** Where the card leads, and its title, main and sub texts. */
    public jp.quatenex.myhome.android.model.Url imageUrl;
    public jp.quatenex.myhome.android.model.TextWithMeta title;
    public jp.quatenex.myhome.android.model.TextWithMeta main;
    public jp.quatenex.myhome.android.model.TextWithMeta sub;

    /**
     * Returns a URL string, not caption text: media takes priority over source, and when neither
     * is set the result is an empty string.
     */
    public final String getCaption(final MediaRenderOption renderOption) {
        if (this.media != null) {
            return this.media.buildUrl(renderOption);
        } else if (this.source != null) {
        	final Thumbnail source = this.source;
        	// The render path is appended only for a resizable thumbnail when an option is given;
        	// for example, url u with path p gives u/p, and otherwise the bare url is returned.
        	return renderOption != null && source.resizable
        			? new StringBuilder(50).append(source.url).append('/').append(renderOption.getPath()).toString()
        			: source.url;
        }
        return "";
    }

    @Override
    public boolean isValid() {
        // Valid with an image type or a thumbnail type; the image itself is not checked.
        return PostValidator.isPresent(this.imageType) || PostValidator.isPresent(this.thumbnailType);
    }

    /**
     * Cached after it is first computed, so later changes to media or source are not reflected.
     */
    private ImageLayout layout;

    public final ImageLayout getLayout() {
        // Only null triggers the computation, so if the calculator returns null it is called again
        // on the next read.
        if (this.layout == null) {
            this.layout = ImageLayoutCalculator.getInstance().resolveLayoutType(this.media, this.source);
        }
        return this.layout;
    }
}
