/*
 * Image loader callback that is also told a news section's new position.
 */
package jp.quatenex.grouphome.android.view.post;

import jp.quatenex.myhome.android.model2.NewsSection;

import unnamed.PostImageLoader;

public interface ItemPositionListener extends PostImageLoader {
    void onPositionChanged(NewsSection newsSection, int position);
}
