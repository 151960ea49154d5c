package jp.quatenex.grouphome.android.view;

import jp.quatenex.myhome.android.model.PostShareType;
import jp.quatenex.myhome.android.model2.PostHeaderList;
import jp.quatenex.myhome.android.model2.TagInfo;
import unnamed.HomeImageLoader;
import unnamed.MyHomeHelper;

/**
 * Drives the header bar over a home: shows the owner's name, and fades the bar in as the cover
 * scrolls away (scroll progress 0 = cover fully shown, 1 = cover gone).
 */
public final class HomeHeaderController {

    private final String mid;
    private final HomeImageLoader imageLoader;
    private final PostShareType source;
    private HomeHeaderView headerView;
    private float progress;

    public HomeHeaderController(String mid, HomeImageLoader imageLoader, HomeHeaderView headerView,
            PostShareType source) {
        this.mid = mid;
        this.imageLoader = imageLoader;
        this.headerView = headerView;
        this.source = source;
    }

    public PostShareType getSource() {
        return source;
    }

    public HomeImageLoader getImageLoader() {
        return imageLoader;
    }

    /** Shows the owner's current name and the current fade. */
    public void refresh() {
        if (headerView == null) {
            return;
        }
        String name = MyHomeHelper.getDisplayName(mid, false, true);
        headerView.setTitle(name != null ? name : "");
        apply();
    }

    /**
     * Shows the home's information: the owner's name from it when known, else the stored name.
     * The header keeps the fade given by the scroll position (animate has no extra effect).
     */
    public void update(TagInfo info, boolean animate) {
        if (headerView == null) {
            return;
        }
        String name = null;
        if (info != null && info.user != null) {
            name = info.user.getDisplayName();
        }
        if (name == null || name.length() == 0) {
            refresh();
            return;
        }
        headerView.setTitle(name);
        apply();
    }

    /** Shows the home's information carried as the header of a loaded post list. */
    public void bind(PostHeaderList posts, boolean animate) {
        update(posts != null ? posts.header : null, animate);
    }

    /** How far the cover has scrolled away, 0..1. */
    public void setScrollProgress(float progress) {
        this.progress = Math.max(0f, Math.min(1f, progress));
        apply();
    }

    private void apply() {
        if (headerView == null) {
            return;
        }
        headerView.setBackGroundAlpha((int) (progress * 255 + 0.5f));
        if (headerView.getContentLayout() != null) {
            headerView.getContentLayout().setAlphaValue(progress);
        }
    }

    /** The screen is going away: the header is no longer updated. */
    public void release() {
        headerView = null;
    }
}
