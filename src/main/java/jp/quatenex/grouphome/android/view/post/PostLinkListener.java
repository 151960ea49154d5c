package jp.quatenex.grouphome.android.view.post;

/**
 * Handles taps on links of a timeline item (see unnamed.PostLinkListener).
 */
public interface PostLinkListener extends unnamed.PostLinkListener {
}
