/*
 * Displays a post's text with link spans and, outside the hidden-from-timeline case, a shortened
 * summary. The static bindText does the work for any ClickableStyleSpanTextView. It cuts long
 * text, applies spans from the given metadata and then from detected URLs, and may then shorten
 * the text to a summary with an optional colored more label. update calls bindText only once a
 * listener is set, and that same listener receives click and long click events.
 */
package jp.quatenex.grouphome.android.view.post;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import jp.quatenex.myhome.android.model.TextMetaData;
import jp.quatenex.myhome.android.model2.Post;
import jp.quatenex.myhome.android.view.ClickableStyleSpanTextView;

import unnamed.ErrorReporter;
import unnamed.PostLinkListener;
import unnamed.StickerManager;
import unnamed.PostTextLinkifier;

public class PostTextView extends ClickableStyleSpanTextView implements View.OnClickListener, View.OnLongClickListener {
    private Post post;
    private PostBaseListener postViewListener ;
    /**
     * Scratch list shared by all calls and instances; bindText clears and refills it on each call.
     */
    private static final ArrayList<TextMetaData> metaDataCache = new ArrayList<TextMetaData>();

    public PostTextView(Context context) {
        this(context, null);
    }

    public PostTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
        setOnLongClickListener(this);
    }

    /**
     * Applies the text appearance after the chained constructor has registered the click
     * listeners.
     */
    public PostTextView(Context context, int textAppearanceResId) {
        this(context, null);
        setTextAppearance(context, textAppearanceResId);
    }

    // 이건 static binder
    public static void bindText(ClickableStyleSpanTextView textView,
                                Post post,
                                String text,
                                List<TextMetaData> arrMeta,
                                jp.quatenex.myhome.android.view.TextDisplayOption displayOption,
                                boolean isHiddenFromTimeLine,
                                boolean expandable,
                                PostLinkListener postLinkListener) {
        // Null text leaves the view's current text untouched.
        if (text != null) {
            String textForDisplay = text;
            // Outside the hidden-from-timeline case, text longer than 288 characters is cut by
            // StickerManager before any span is applied.
            if (!isHiddenFromTimeLine && text.length() > 288) {
                textForDisplay = StickerManager.truncateWithStickers(text, 288, 2);
            }
            SpannableStringBuilder builder = new SpannableStringBuilder(textForDisplay);

            if (arrMeta != null) {
                // 누적계산
                for (TextMetaData meta : arrMeta) {
                    // Metadata spans are applied in list order onto the same builder.
                    PostTextLinkifier.applySpan(post, builder, meta, displayOption, postLinkListener);
                }
            }

            // URLs are detected on the builder after the metadata spans, and each is applied as an
            // auto-link span.
            metaDataCache.clear();
            PostTextLinkifier.linkifyUrls(metaDataCache, builder);
            for (TextMetaData meta : metaDataCache) {
                PostTextLinkifier.applySpan(post, builder, meta, jp.quatenex.myhome.android.view.TextDisplayOption.AUTO_LINK, postLinkListener);
            }

            // This plain string is used only to measure the display length for the summary
            // decision.
            textForDisplay = builder.toString();

            // The summary applies when the display length exceeds 144. For example, a display
            // length of 200 becomes a 144-limit prefix plus "... ", followed by the more label
            // when expandable is true.
            if (!isHiddenFromTimeLine && 144 < StickerManager.getDisplayLength(textForDisplay, 2)) {
                String summaryText = StickerManager.truncateWithStickers(textForDisplay, 144, 2);
                SpannableStringBuilder summarySpanBuilder = new SpannableStringBuilder(summaryText);
                // Spans from the full builder are copied over the kept prefix's length, so links
                // in the prefix remain; the appended suffix carries only the color span.
                TextUtils.copySpansFrom(builder, 0, summarySpanBuilder.length(), null, summarySpanBuilder, 0);
                summarySpanBuilder.append("... ");
                if(expandable) {
                    String moreText = textView.getResources().getString(2131167491);
                    SpannableString spannableMoreText = new SpannableString(moreText);
                    spannableMoreText.setSpan(new ForegroundColorSpan(0xff4a607e), 0, moreText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    summarySpanBuilder.append(spannableMoreText);
                }
                builder = summarySpanBuilder;
            }
            try {
                textView.setText(builder);
            } catch (ArrayIndexOutOfBoundsException e) {
                // An index error from setText is logged with the post id instead of being thrown.
                ErrorReporter.logWarning(e, "PostTextView", "post id : " + post.id, "PostTextView.update()");
            }
        }
    }

    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
	public void setOnPostTextViewListener(PostBaseListener postViewListener) {
        this.postViewListener = postViewListener;
    }

    public final void update(Post post,
                             String text,
                             List<TextMetaData> arrMeta,
                             jp.quatenex.myhome.android.view.TextDisplayOption displayOption,
                             boolean isHiddenFromTimeLine,
                             boolean expandable) {
        // Without a listener nothing is bound, not even the post, so the listener must be set
        // before update is called.
        if (postViewListener != null) {
            this.post = post;
            bindText(this, post, text, arrMeta, displayOption, isHiddenFromTimeLine, expandable, postViewListener);
        }
    }

    @Override
    public void onClick(View v) {
        if (postViewListener != null) {
            postViewListener.onPostClick(this, post);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // Returns false when there is no listener, so the long click is not consumed.
        return postViewListener == null ? false : postViewListener.onPostLongClick(this, post);
    }
}
