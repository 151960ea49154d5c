package jp.quatenex.myhome.android.model2;

import java.io.Serializable;
import java.util.List;

import jp.quatenex.myhome.android.model.ImageInfo;
import jp.quatenex.myhome.android.model.MediaBase;

import unnamed.PostValidator;

/**
 * One section of a news item. Only image is required. The other fields may stay null, and
 * highlighted stays false, until set.
 */
public final class NewsSection extends MediaBase implements Serializable {
		
	private static final long serialVersionUID = -1768792746L;

    private String title;
    private List<String> tags;
    private String summary;
    private String description;
    private ExtObsMedia media;
    private ExtThumbnail thumbnail;
    private ImageInfo image;
    private boolean highlighted;

    /**
     * A section without an image is invalid even when its text fields are set.
     */
    @Override
	public final boolean isValid() {
        return PostValidator.isPresent(this.image);
    }

	/**
	 * @return the title
	 */
	public final String getTitle() {
		return title;
	}

	/**
	 * @param title the title to set
	 */
	public final void setTitle(String title) {
		this.title = title;
	}

	/**
	 * @return the tags
	 */
	public final List<String> getTags() {
		return tags;
	}

	/**
	 * @param tags the tags to set
	 */
	public final void setTags(List<String> tags) {
		this.tags = tags;
	}

	/**
	 * @return the summary
	 */
	public final String getSummary() {
		return summary;
	}

	/**
	 * @param summary the summary to set
	 */
	public final void setSummary(String summary) {
		this.summary = summary;
	}

	/**
	 * @return the description
	 */
	public final String getDescription() {
		return description;
	}

	/**
	 * @param description the description to set
	 */
	public final void setDescription(String description) {
		this.description = description;
	}

	/**
	 * @return the media
	 */
	public final ExtObsMedia getMedia() {
		return media;
	}

	/**
	 * @param media the media to set
	 */
	public final void setMedia(ExtObsMedia media) {
		this.media = media;
	}

	/**
	 * @return the thumbnail
	 */
	public final ExtThumbnail getThumbnail() {
		return thumbnail;
	}

	/**
	 * @param thumbnail the thumbnail to set
	 */
	public final void setThumbnail(ExtThumbnail thumbnail) {
		this.thumbnail = thumbnail;
	}

	/**
	 * @return the image
	 */
	public final ImageInfo getImage() {
		return image;
	}

	/**
	 * @param image the image to set
	 */
	public final void setImage(ImageInfo image) {
		this.image = image;
	}

	/**
	 * @return the highlighted
	 */
	public final boolean isHighlighted() {
		return highlighted;
	}

	/**
	 * @param highlighted the highlighted to set
	 */
	public final void setHighlighted(boolean highlighted) {
		this.highlighted = highlighted;
	}
}
