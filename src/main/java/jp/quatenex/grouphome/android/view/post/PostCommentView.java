/*
 * Renders one comment on a post as a row and passes the user's taps to a PostCommentListener,
 * which also performs the image loads. The constructor inflates the layout, caches the child views
 * and makes this view the click and long-click handler for itself and several children. bind
 * stores the post, comment and compact flag that onClick and onLongClick later read. It then fills
 * each section in turn: name, author badge, time, text, photo, sticker and send status. Most
 * sections are first hidden or cleared and then revealed only when the comment has content for
 * them, because one instance is rebound to different comments.
 */
package jp.quatenex.grouphome.android.view.post;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.TransitionDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.todddavies.components.progressbar.ProgressWheel;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.customview.StickerView;
import jp.quatenex.myhome.android.model.MediaRenderOption;
import jp.quatenex.myhome.android.model.StickerInfo2;
import jp.quatenex.myhome.android.model2.ApprovalState;
import jp.quatenex.myhome.android.model2.Comment;
import jp.quatenex.myhome.android.model2.CommentStatus;
import jp.quatenex.myhome.android.model2.ObsMedia;
import jp.quatenex.myhome.android.model2.Post;
import jp.quatenex.myhome.android.view.ClickableStyleSpanTextView;
import jp.quatenex.myhome.android.view.PostTextType;

import unnamed.CommentFactory;
import unnamed.DisplayUtils;
import unnamed.ImageViewLoadListener;
import unnamed.PostValidator;
import unnamed.StringUtils;
import unnamed.TimeFormatter;
import unnamed.ViewUtils;

public class PostCommentView extends RelativeLayout implements View.OnClickListener, View.OnLongClickListener
{
    /**
     * Receives every action from this row and loads its images. It is set once in the constructor
     * and also handed to the profile image.
     */
    private final PostCommentListener listener;
    private final PostProfileImageView profileImage;
    private final ImageView badgeView;
    private final TextView nameView;
    private final TextView bodyView;
    private final ClickableStyleSpanTextView contentView;
    private final View stickerContainer;
    private final StickerView stickerView;
    private final ImageView stickerBadge;

    /**
     * State from the last bind, which the click handlers act on. post and comment stay null until
     * the first bind, and the handlers check for that.
     */
    private Post post;
    private Comment comment;
    private boolean compact;

    /**
     * These views form the photo area and the send-status overlay: a retry area, an indeterminate
     * spinner, a status icon and a percentage wheel. bind drives all of them from the comment's
     * state.
     */
    private final ImageView photoView;
    private final View retryView;
    private final ProgressBar progressBar;
    private final ImageView statusIcon;
    private final ProgressWheel progressWheel;

    public PostCommentView(Context context, PostCommentListener listener)
    {
        super(context);
        // Inflates into this layout itself, so every findView call below depends on this running
        // first.
        inflate(context, R.layout.post_comment_item, this);
        setWillNotCacheDrawing(true);

        profileImage = (PostProfileImageView) ViewUtils.findView(this, R.id.profile_image);
        badgeView = (ImageView) ViewUtils.findView(this, R.id.post_comment_sub_image);
        nameView = (TextView) ViewUtils.findView(this, R.id.comment_name);
        bodyView = (TextView) ViewUtils.findView(this, R.id.comment_body);
        contentView = (ClickableStyleSpanTextView) ViewUtils.findView(this, R.id.post_comment_content);
        stickerContainer = ViewUtils.findView(this, R.id.post_comment_sticker_container);
        stickerView = (StickerView) ViewUtils.findView(this, R.id.post_comment_sticker_image);
        stickerBadge = (ImageView) ViewUtils.findView(this, R.id.post_comment_sticker_badge);
        // The row, sticker, text and name all send clicks to onClick, which tells them apart by
        // comparing view identity.
        setOnClickListener(this);
        stickerView.setOnClickListener(this);
        contentView.setOnClickListener(this);
        nameView.setOnClickListener(this);
        setOnLongClickListener(this);
        contentView.setOnLongClickListener(this);
        stickerView.setOnLongClickListener(this);

        photoView = (ImageView) findViewById(R.id.post_comment_photo);
        photoView.setOnClickListener(this);

        retryView = findViewById(R.id.post_comment_retry);
        // The retry area starts hidden, and only bind shows it, when the comment is in a
        // non-complete status.
        retryView.setVisibility(View.GONE);
        retryView.setOnClickListener(this);

        progressBar = (ProgressBar) findViewById(R.id.post_comment_progress);
        // Tints the spinner's indeterminate drawable with the app progress color; SRC_IN keeps the
        // drawable's shape and replaces only its color.
        progressBar.getIndeterminateDrawable().
            setColorFilter(getResources().getColor(R.color.progress_bar_color), PorterDuff.Mode.SRC_IN);
        statusIcon = (ImageView) findViewById(R.id.post_comment_status);

        progressWheel = (ProgressWheel) findViewById(R.id.post_comment_progress_wheel);

        this.listener = listener;
        // Taps on the profile image go straight to the same listener and never pass through
        // onClick.
        profileImage.setOnPostProfileListener(this.listener);
    }


    public void onClick(View v)
    {
        if (post != null && comment != null) {
            // The retry area works in any status and triggers onCommentReply. Every other view
            // reacts only once the comment is COMPLETE, so on a requested, in-progress or failed
            // comment only retry does anything.
            if (v == retryView) {
                listener.onCommentReply(v, post, comment);

            } else {
                if (comment.getState() == CommentStatus.COMPLETE) { // 코멘트 발행완료 상태에서 동작
                    if (v == stickerView) {
                        listener.onClickSticker(v, post, comment.sticker);
                    } else if ( v == photoView) {
                        listener.onCommentClick(v, post, comment);
                    } else {
                        // Any remaining view, such as the row, the text or the name, reports to
                        // onCommentLongClick even though this is a plain click.
                        listener.onCommentLongClick(post, comment);
                    }
                }
            }
        }
    }

    /**
     * Returns false before the first bind, so the press is treated as unhandled. A long press on
     * the sticker asks the listener about the sticker. Any other wired view returns
     * canEditComment, and the framework uses that value to decide whether the press was consumed.
     */
    public boolean onLongClick(View v)
    {
        if (comment == null) {
            return false;
        }
        if (v == stickerView) {
            return listener.onStickerLongClick(v, post, comment.sticker, comment);
        } else {
            return listener.canEditComment(post, comment);
        }
    }

    /**
     * Call this on every reuse of the row. A null comment only stores the arguments and leaves
     * every child view as the previous bind left it.
     */
    public final void bind(Post post, Comment comment, boolean compact)
    {
        this.post = post;
        this.compact = compact;
        this.comment = comment;

        if (this.comment != null) {
            profileImage.bindComment(this.post, this.comment);

            // name
            if (PostValidator.isPresent(this.comment.user)) {
                nameView.setText(this.comment.user.name);
            } else {
                // A comment without a present user gets a literal placeholder name rather than an
                // empty label.
                nameView.setText("unknown");
            }

            // badge
            boolean writerIsWriter = post.user != null && post.user.userId != null &&
                    comment.user != null && post.user.userId.equals(comment.user.userId);
            if (writerIsWriter && PostValidator.isPresent(post.mention)) {
                switch (post.mention.kind) {
                case OFFICIAL:
                    badgeView.setVisibility(View.VISIBLE);
                    badgeView.setImageResource(R.drawable.ic_ofcblg_badge);
                    break;
                case LINE_AT:
                    badgeView.setVisibility(View.VISIBLE);
                    // For LINE_AT, an APPROVED mention shows the group badge and every other
                    // approval state shows the waiting badge.
                    badgeView.setImageResource(
                        post.mention.detail == ApprovalState.APPROVED ? R.drawable.over_badge_group :
                            R.drawable.over_badge_wait);
                    break;
                default:
                    badgeView.setVisibility(View.GONE);
                    break;
                }
            } else {
                badgeView.setVisibility(View.GONE);
            }

            // time
            if (this.comment != null) {
                bodyView.setText(TimeFormatter.formatCount(this.comment.time));
            }

            // Text, sticker and the sticker's animation badge start hidden, so a reused row cannot
            // keep the previous comment's content; the branches below reveal only what this
            // comment has.
            contentView.setVisibility(View.GONE);
            stickerContainer.setVisibility(View.GONE);
            stickerBadge.setVisibility(View.GONE);

            // A hidden comment shows a fixed server-update message instead of its text, and it
            // also drops the photo. Because this branch skips the sticker code, the sticker stays
            // hidden from the reset above.
            if (this.comment.hidden) {
                contentView.setTextColor(Color.parseColor("#AAAAAA"));
                contentView.setText(R.string.msg_updating_category_of_contents_on_server);
                contentView.setVisibility(View.VISIBLE);
                photoView.setImageDrawable(null);
                photoView.setVisibility(View.GONE);
            } else {
                if (StringUtils.isNotEmpty(this.comment.text) && this.comment != null) {
                    contentView.setTextColor(Color.parseColor("#555C66"));
                    contentView.setVisibility(View.VISIBLE);


                    // Text is bound only when it is non-empty; otherwise the text view stays
                    // hidden. recallList, compact and the listener are passed along to the shared
                    // text binder.
                    PostTextView.bindText(contentView, this.post, this.comment.text, this.comment.recallList,
                        PostTextType.COMMENT, compact, false, listener);
                }

                // photo
                this.comment.getState();
                ObsMedia photo = this.comment.obsMedia;
                // With no photo the drawable is also cleared, so a recycled row cannot briefly
                // show the old image.
                if (!PostValidator.isPresent(photo)) {
                    photoView.setImageDrawable(null);
                    photoView.setVisibility(View.GONE);
                } else {
                    // optimize
                    int photoW = photo.width;
                    int photoH = photo.height;
                    // The size is applied only when the media reports positive dimensions;
                    // otherwise the view keeps whatever layout size it already had. The rect from
                    // CommentFactory.getScaledRect supplies the new width and height.
                    if (photoW > 0 && photoH > 0) {
                        Rect wh = CommentFactory.getScaledRect(photoW, photoH, true);
                        int w = wh.width();
                        int h = wh.height();
                        ViewGroup.LayoutParams params = photoView.getLayoutParams();

                        // If the view has no params yet, fresh ones are built; otherwise the
                        // existing ones are edited. setLayoutParams is called in both cases so a
                        // new layout pass picks up the change.
                        if (params == null) {
                            params = new ViewGroup.LayoutParams(w, h);
                        } else {
                            params.width = w;
                            params.height = h;
                        }
                        photoView.setLayoutParams(params);
                    }

                    String url = photo.buildUrl(MediaRenderOption.COMMENT_PHOTO_LIST);
                    // The listener loads the URL built for the comment-list render option. The
                    // view is made visible at once, before the load completes.
                    listener.loadImage(url, photoView, this.post);
                    photoView.setVisibility(View.VISIBLE);
                }

                // binding sticker
                if (PostValidator.isPresent(this.comment.sticker)) {
                    StickerInfo2 sticker = this.comment.sticker;

                    stickerContainer.setVisibility(View.VISIBLE);

                    // The EMPTY placeholder is swapped for a new StickerInfo2 with a square 54dp
                    // size so the layout step has dimensions. Later writes, such as the image key,
                    // go to that new object and not to the shared EMPTY instance.
                    if (sticker == null || sticker == StickerInfo2.EMPTY) {
                        sticker  = new StickerInfo2();
                        int size = DisplayUtils.dpToPx(54F);
                        sticker.width = size;
                        sticker.height = size;
                    }

                    int stickerW = sticker.width;
                    int stickerH = sticker.height;
                    // If either dimension is zero, all sizing and badge placement is skipped and
                    // the sticker view keeps its previous layout params.
                    if (stickerW != 0 && stickerH != 0) {
                        RelativeLayout.LayoutParams stickerParams = (RelativeLayout.LayoutParams) stickerView.getLayoutParams();
                        stickerParams.width = stickerW;
                        stickerParams.height = stickerH;
                        stickerParams.topMargin = DisplayUtils.dpToPx(6F);

                        // For an animated sticker, the badge margins are the sticker's own width
                        // and height minus fixed dp offsets, so the badge position follows the
                        // sticker size.
                        if (sticker.image.hasAnimation()) {
                            // 배지 아이콘 표시
                            RelativeLayout.LayoutParams badgeParams
                                = (RelativeLayout.LayoutParams) stickerBadge.getLayoutParams();
                            badgeParams.topMargin = stickerH - DisplayUtils.dpToPx(25.863F);
                            badgeParams.leftMargin = stickerW - DisplayUtils.dpToPx(27.203001F);

                            stickerBadge.setVisibility(View.VISIBLE);
                        }
                    }

                    // get sticker key
                    if (sticker.imageUrl == null && post != null && comment != null) {
                        // 이때는 postId와 commentSerialNumber를 조합하여 유일한 키값을 생성해서 사용한다.
                        sticker.imageUrl = post.postId + comment.serialNumber;
                    }

                    // This local variable named listener shadows the field, which is why the load
                    // call below has to go through this.listener.
                    ImageViewLoadListener listener = new ImageViewLoadListener (
                            stickerView, ImageView.ScaleType.FIT_XY, ImageView.ScaleType.CENTER, 0);
                    this.listener.loadStickerImage(sticker, stickerView, sticker.imageUrl, listener);
                }
            }

            // binding status
            if (this.comment != null) {
                // The status section works like this: COMPLETE and unlisted states leave
                // showStatus false, which clears the overlay and the background. FAILED shows a
                // warning icon, REQUESTED adds the indeterminate spinner, and IN_PROGRESS adds the
                // percentage wheel.
                boolean showStatus = false;
                boolean showSpinner = false;
                boolean showProgress = false;
                int statusIconResId = 0;

                CommentStatus status = this.comment.getState();

                switch (status) {
                case COMPLETE:
                    break;
                case FAILED:
                    statusIconResId = R.drawable.bt_status_warning;
                    showStatus = true;
                    break;
                case REQUESTED:
                    // Only REQUESTED turns indeterminate mode on; the branches below switch it off
                    // whenever the spinner is not shown.
                    progressBar.setIndeterminate(true);
                    statusIconResId = R.drawable.style_ic_info_gray;
                    showStatus = true;
                    showSpinner = true;
                    break;
                case IN_PROGRESS:
                    statusIconResId = R.drawable.bt_timeline_photo_bg_circle;
                    showStatus = true;
                    showProgress = true;
                    break;
                default:
                    break;
                }

                if (showStatus) {
                    if (showSpinner) {
                        progressBar.setVisibility(View.VISIBLE);
                    } else {
                        progressBar.setVisibility(View.GONE);
                        progressBar.setIndeterminate(false);
                    }
                    statusIcon.setImageResource(statusIconResId);
                    if (showProgress) {
                        // comment.progress is passed as a percentage, so a value of 40 fills 40
                        // percent of the wheel.
                        progressWheel.setProgressByPercent(this.comment.progress);
                        progressWheel.setVisibility(View.VISIBLE);
                    } else {
                        progressWheel.setVisibility(View.GONE);
                    }
                    // The retry area is shown for all three non-complete statuses, so tapping it
                    // can reach onCommentReply from onClick.
                    retryView.setVisibility(View.VISIBLE);

                    // A non-complete comment gets a tinted background; the else branch removes it
                    // again so a reused row returns to no background.
                    setBackgroundColor(getResources().getColor(R.color.grouphome_comment_write_bg));
                } else {
                    retryView.setVisibility(View.GONE);
                    progressBar.setIndeterminate(false);

                    // setBackground exists only from API 16; older versions get the same result
                    // from setBackgroundDrawable.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN ) {
                        setBackground(null);
                    } else {
                        setBackgroundDrawable(null);
                    }
                }
            }

            // pending is cleared before the animation starts, so the highlight plays once and not
            // on every rebind of the same comment object. The transition background replaces
            // whatever the status step set, the cast depends on that resource being a
            // TransitionDrawable, and the fade runs for 600 ms.
            if (this.comment != null && this.comment.pending) {
                this.comment.pending = false;
                setBackgroundResource(R.drawable.transition_comment_posted);
                TransitionDrawable transition = (TransitionDrawable) getBackground();
                transition.startTransition(600);
            }
        }
    }
}
