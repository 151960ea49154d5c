/*
 * Holds a news digest's articles, title, publication time, "more" link and fold flag as get/set
 * properties for the views to read. The article list is never null: it starts empty and its setter
 * turns null into a new empty list, so isValid and callers can read it without a null check.
 */
package jp.quatenex.myhome.android.model2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import jp.quatenex.myhome.android.model.MediaBase;
import jp.quatenex.myhome.android.model.Url;

/**
 * A news digest post: its articles, the "more" link, and whether the list can be folded.
 */
public class NewsDigest extends MediaBase implements Serializable {

    private static final long serialVersionUID = -1768792746L;

    /**
     * Starts as an empty list that can be changed; getContentsList returns this same list, so
     * changes made through it show up here.
     */
    private List<NewsDigestContents> contentsList = new ArrayList<NewsDigestContents>();
    private Url moreUrl;
    private boolean foldable;
    private String title;
    private long publishedTime;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getPublishedTime() {
        return publishedTime;
    }

    public void setPublishedTime(long publishedTime) {
        this.publishedTime = publishedTime;
    }

    public List<NewsDigestContents> getContentsList() {
        return contentsList;
    }

    public void setContentsList(List<NewsDigestContents> contentsList) {
        // Null becomes a new empty list, which keeps the rule isValid depends on. For example,
        // setContentsList(null) makes isValid() return false instead of throwing.
        this.contentsList = contentsList != null ? contentsList : new ArrayList<NewsDigestContents>();
    }

    public Url getMoreUrl() {
        return moreUrl;
    }

    public void setMoreUrl(Url moreUrl) {
        this.moreUrl = moreUrl;
    }

    public boolean isFoldable() {
        return foldable;
    }

    public void setFoldable(boolean foldable) {
        this.foldable = foldable;
    }

    @Override
    public boolean isValid() {
        // Only the article count decides validity; the title, link and other fields are not
        // checked.
        return !contentsList.isEmpty();
    }
}
