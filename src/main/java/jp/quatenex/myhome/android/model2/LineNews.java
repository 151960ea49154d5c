package jp.quatenex.myhome.android.model2;

import java.util.List;

import jp.quatenex.myhome.android.model.ImageInfo;

/**
 * News post content. Its constructor fixes the type to LINEWNEWS, and pinned and expanded start
 * false.
 */
public final class LineNews extends NewsBase {

	private static final long serialVersionUID = -1768792746L;

    private String title;
    private List<NewsSection> sections;
    private ImageInfo image;
    private long timestamp;
    private boolean pinned;
    private boolean expanded;

    public LineNews() {
        setType(NewsType.LINEWNEWS);
    }

    /**
     * Overrides the type check in NewsBase. Validity depends only on having at least one section,
     * so null or empty sections fail.
     */
    @Override
	public final boolean isValid() {
        return sections != null && !sections.isEmpty();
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
	 * @return the sections
	 */
	public final List<NewsSection> getSections() {
		return sections;
	}

	/**
	 * @param sections the sections to set
	 */
	public final void setSections(List<NewsSection> sections) {
		this.sections = sections;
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
	 * @return the timestamp
	 */
	public final long getTimestamp() {
		return timestamp;
	}

	/**
	 * @param timestamp the timestamp to set
	 */
	public final void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	/**
	 * @return the isExpanded
	 */
	public final boolean isExpanded() {
		return expanded;
	}

	/**
	 * @param value the isExpanded to set
	 */
	public final void setExpanded(boolean value) {
		this.expanded = value;
	}

	public final boolean isPinned() {
		return pinned;
	}
	
	public final void setPinned(boolean value) {
		pinned = value;
	}
}
