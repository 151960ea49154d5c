package jp.quatenex.myhome.android.view;

/**
 * Shared link styles.
 */
public final class LinkStyles {

    /** Links on cards (link and music cards, panels). */
    public static final LinkStyle DEFAULT = LinkStyle.NORMAL;

    private LinkStyles() {
    }
}
