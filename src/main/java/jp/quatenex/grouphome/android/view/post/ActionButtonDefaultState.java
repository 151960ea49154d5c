/*
 * The default look and behaviour of the post action button. showState shows the post's sticker
 * title with the write icon and hides the secondary icon, action container and stats view. onClick
 * forwards the post's own sticker to the owner's listener. Both methods read owner.post each time,
 * so the post must be set first.
 */
package jp.quatenex.grouphome.android.view.post;

import android.view.View;

import jp.quatenex.line.androig.R;

import unnamed.DisplayUtils;

final class ActionButtonDefaultState implements PostActionButtonCallback {

    /**
     * Height taken from DisplayUtils.toPx(55.5f) once per instance; showState writes it into the
     * owner's layout params.
     */
    private final int defaultHeight = DisplayUtils.toPx(55.5f);

    final PostActionBtnView owner;
    private ActionButtonDefaultState(PostActionBtnView owner) {
        this.owner = owner;
    }
    
    ActionButtonDefaultState(PostActionBtnView owner, byte unused) {
        this(owner);
    }
    
    @Override
    public final void onClick(View v) {
        // The post's existing sticker is passed on as is; the link state builds a new Sticker
        // instead.
        owner.listener.onLinkAction(v, owner.post, owner.post.sticker);
    }

    @Override
    public final void showState() {
        final PostActionBtnView view = owner;
        view.labelView.setText(owner.post.sticker.title);
        view.labelView.setTextAppearance(owner.getContext(), R.style.PostCommon_Button_Text_Sticker);
        view.primaryIcon.setVisibility(View.VISIBLE);
        view.primaryIcon.setImageResource(R.drawable.timeline_button_img_write_enabled);
        view.secondaryIcon.setVisibility(View.GONE);
        view.actionContainer.setVisibility(View.GONE);
        view.statsView.setVisibility(View.GONE);
        view.getLayoutParams().height = defaultHeight;
    }
}
