/*
 * Shows a post's source as a header row with an optional icon and a linked type text. bind fills
 * both from post.source. Clicks go to the PostPairActionListener: a tap on the icon is a secondary
 * action and any other tap is a primary one.
 */
package jp.quatenex.grouphome.android.view.post;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.myhome.android.model.TextMetaData;
import jp.quatenex.myhome.android.model2.Post;
import jp.quatenex.myhome.android.model2.PostSource;
import jp.quatenex.myhome.android.view.ClickableStyleSpanTextView;
import jp.quatenex.myhome.android.view.LinkStyles;

import unnamed.PostTextLinkifier;
import unnamed.PostValidator;
import unnamed.ViewUtils;

public class PostPanelView extends LinearLayout implements View.OnClickListener {
    private PostPairActionListener listener;
    private Post post;
    private final ImageView iconView;
    private final ClickableStyleSpanTextView textView;

    public PostPanelView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        inflate(context, 2130903844, this);
        iconView = (ImageView) ViewUtils.findView(this, 2131692614);
        iconView.setOnClickListener(this);

        textView = (ClickableStyleSpanTextView) ViewUtils.findView(this, 2131692613);
        textView.setOnClickListener(this);

        setOnClickListener(this);

        ThemeManager.getInstance().applyThemeToView(this, ThemeElement.MYHOME_POST_HEADER);
    }

    /**
     * Left, top and right keep their current values; e.g. setPadding(4, 4, 4, 12) changes only the
     * bottom, to 12.
     */
    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        // only the bottom padding can be changed
        super.setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), bottom);
    }

    public void setOnPostPanelViewListener(PostPairActionListener l) {
        listener = l;
    }

    public final void bind(Post p) {
        post = p;
        PostSource source = post.source;
        // When the source is absent nothing is changed, so the icon and text keep the values from
        // the previous bind.
        if (PostValidator.isPresent(source)) {
            TextMetaData typeText = source.type;

            // The icon shows when the source has info or the post has a recall. The recall
            // drawable is used whenever the post has a recall, even if the source also has info.
            iconView.setVisibility((source.info != null || post.hasRecall()) ? View.VISIBLE : View.GONE);
            if (iconView.getVisibility() == View.VISIBLE) {
                iconView.setImageResource(post.hasRecall() ? 2130841313 : 2130841314);
            }

            if (PostValidator.isPresent(typeText)) {
                PostTextLinkifier.setLinkedText(post, textView, typeText.text, typeText.links, LinkStyles.DEFAULT, listener);
            } else {
                // Clearing the text keeps a recycled row from showing the previous post's type.
                textView.setText("");
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The listener is called without a null check, so it must be set before the first click.
        if (v == iconView) {
            listener.onSecondaryAction(v, post, post.source);
        } else {
            listener.onPrimaryAction(this, post, post.source);
        }
    }
}
