/*
 * The post action button's state for a post that carries news. showState switches the button to
 * the read-news label, the secondary icon and the visible stats view, then points its tracker at
 * the current news so the stats view can track it. onClick builds a link-type Sticker from the
 * news image and the label text and passes it to the owner's listener.
 */
package jp.quatenex.grouphome.android.view.post;

import android.view.View;

import jp.quatenex.line.androig.R;
import jp.quatenex.myhome.android.model2.LineNews;
import jp.quatenex.myhome.android.model2.Sticker;
import jp.quatenex.myhome.android.model2.StickerType;

import unnamed.DisplayUtils;
import unnamed.NewsLogger;
import unnamed.PostValidator;

final class ActionButtonLinkState implements PostActionButtonCallback {

    /**
     * Height taken from DisplayUtils.toPx(43.5f), shorter than the default state's 55.5 input.
     */
    private final int linkHeight = DisplayUtils.toPx(43.5f);

    final PostActionBtnView owner;

    /**
     * Created once per state; showState only swaps the news item it holds.
     */
    private ActionButtonLinkTracker tracker;

    private ActionButtonLinkState(PostActionBtnView owner) {
        this.owner = owner;
        tracker = new ActionButtonLinkTracker(this, (byte) 0);
    }
    
    ActionButtonLinkState(PostActionBtnView owner, byte unused) {
        this(owner);
    }
    
    @Override
    public final void onClick(View v) {
        LineNews news = owner.post.news;
        // A tap does nothing unless both the news and its image pass PostValidator.isPresent, so
        // the Sticker below always gets a thumbnail.
        if (PostValidator.isPresent(news) && PostValidator.isPresent(news.getImage())) {
            NewsLogger.logReadMoreClick();
            Sticker link = new Sticker();
            link.thumbnail = owner.post.news.getImage();
            link.type = StickerType.LINK;
            // The title is copied from whatever text the label currently shows.
            link.title = owner.labelView.getText().toString();
            owner.listener.onLinkAction(v, owner.post, link);
        }
    }

    @Override
    public final void showState() {
        LineNews news = owner.post.news;
        // Without news, no view is touched and the button keeps its previous look.
        if (PostValidator.isPresent(news)) {
            final PostActionBtnView view = owner;
            view.labelView.setText(R.string.readnews);
            view.labelView.setTextAppearance(owner.getContext(), R.style.PostCommon_Button_Text_ReadNews);
            view.primaryIcon.setVisibility(View.GONE);
            view.secondaryIcon.setVisibility(View.VISIBLE);
            view.secondaryIcon.setImageResource(R.drawable.timeline_icon_readmore_enabled_sejongCandidate);
            view.actionContainer.setVisibility(View.VISIBLE);
            view.statsView.setVisibility(View.VISIBLE);
            view.getLayoutParams().height = linkHeight;

            // The item is set before setTrackingTarget and refreshAds, so the stats view sees the
            // current news.
            tracker.setItem(news);
            view.statsView.setTrackingTarget(tracker);
            view.statsView.refreshAds();
        }
    }
}
