/*
 * Renders the header of a post: the author's profile, a title or an attachment message, a line
 * with time and location, an optional tag, and a visibility or recall icon with a count. The
 * constructor inflates the layout and wires most children to this view's click and long-click
 * handlers. Both handlers call the listener and read the stored post without null checks, so
 * setOnPostHeaderListener and bind must both run before the user can tap. onAttachedToWindow
 * adjusts two margins once, choosing their sizes by whether the parent is an AbsListView.
 */
package jp.quatenex.grouphome.android.view.post;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.myhome.android.model.AdditionalContent;
import jp.quatenex.myhome.android.model.LocationInfo;
import jp.quatenex.myhome.android.model.MetaData;
import jp.quatenex.myhome.android.model.TextMetaData;
import jp.quatenex.myhome.android.model2.Post;
import jp.quatenex.myhome.android.model2.PostVisibility;
import jp.quatenex.myhome.android.view.ClickableStyleSpanTextView;
import jp.quatenex.myhome.android.view.PostTextType;

import unnamed.DisplayUtils;
import unnamed.PostTextLinkifier;
import unnamed.PostValidator;
import unnamed.PostViewHelper;
import unnamed.TimeFormatter;
import unnamed.ViewUtils;

public class PostHeaderView extends RelativeLayout implements View.OnClickListener, View.OnLongClickListener {
    private PostReactionListener listener;
    private Post post;
    /**
     * This flag becomes true after the first attach that has a parent. Reattaching, as list rows
     * do, then skips the margin work, so the spacing chosen on that first attach stays for the
     * life of the view.
     */
    private boolean marginsApplied;
    private TextView titleView;
    private TextView bodyView;
    private ClickableStyleSpanTextView messageView;
    private View tagView;
    private TextView tagText;

    private PostProfileImageView profileImage;
    private ImageView visibilityIcon;
    private View actionView;
    private View iconContainer;
    private TextView countView;
    private TextView separatorView;

    public PostHeaderView(Context context) {
        super(context);
        inflate(context, R.layout.post_header_item, this);
        setOnClickListener(this);
        setOnLongClickListener(this);
        setWillNotCacheDrawing(true);

        titleView = (TextView) ViewUtils.findView(this, R.id.post_header_title);
        titleView.setOnClickListener(this);
        titleView.setOnLongClickListener(this);

        bodyView = (TextView) ViewUtils.findView(this, R.id.post_header_body);
        bodyView.setOnClickListener(this);
        bodyView.setOnLongClickListener(this);

        profileImage = (PostProfileImageView) ViewUtils.findView(this, R.id.profile_image);

        messageView = (ClickableStyleSpanTextView) ViewUtils.findView(this, R.id.post_header_message);
        messageView.setOnClickListener(this);
        messageView.setOnLongClickListener(this);

        visibilityIcon = (ImageView) ViewUtils.findView(this, R.id.post_header_visibility);
        visibilityIcon.setOnClickListener(this);
        visibilityIcon.setOnLongClickListener(this);

        tagView = ViewUtils.findView(this, R.id.post_header_tag);
        tagView.setOnClickListener(this);
        tagView.setOnLongClickListener(this);

        actionView = ViewUtils.findView(this, R.id.post_header_action);
        tagText = (TextView) ViewUtils.findView(this, R.id.post_header_tag_text);

        iconContainer = ViewUtils.findView(this, R.id.post_header_icon_container);
        countView = (TextView) ViewUtils.findView(this, R.id.post_header_count);

        separatorView = (TextView) ViewUtils.findView(this, R.id.post_header_separator);
        // The separator character is set in code, and bind only toggles its visibility.
        separatorView.setText("·");

        // The theme is applied once, after every child has been looked up.
        ThemeManager.getInstance().applyThemeToView(this, ThemeElement.MYHOME_POST_HEADER);
    }

    public void setOnPostHeaderListener(PostReactionListener listener) {
        this.listener = listener;
        profileImage.setOnPostProfileListener(this.listener);
    }

    /**
     * post must be non-null. Its settings must also be non-null when the icon is shown for a post
     * without a recall, because shareAccess is read without a check.
     */
    public final void bind(Post post, boolean showTag) {
        this.post = post;

        // show tag
        if (showTag && PostValidator.isPresent(this.post.link)) {
            tagView.setVisibility(View.VISIBLE);

            tagText.setText(this.post.link.title);
            tagText.setContentDescription(getResources().getString(R.string.grouphome_post_tag) + " - " + this.post.link.title);
        } else {
            tagView.setVisibility(View.GONE);
        }

        // post user info
        profileImage.bind(this.post);

        // bind header - title or body
        if (PostValidator.isPresent(this.post.attachment)) {
            // show linked.. with additional update message
            AdditionalContent subMessage = this.post.attachment;

            titleView.setVisibility(View.GONE);
            PostTextLinkifier.setLinkedText(
                    this.post, messageView, subMessage.text, subMessage.metaData, PostTextType.HEADER, listener );
            messageView.setVisibility(View.VISIBLE);
        } else {
            if (PostValidator.isPresent(this.post.user)) {
                messageView.setVisibility(View.GONE);
                titleView.setText(this.post.user.name);
                titleView.setVisibility(View.VISIBLE);
            } else {
                messageView.setVisibility(View.GONE);
                titleView.setText(R.string.msg_updating_title_of_contents_on_server);
                titleView.setVisibility(View.VISIBLE);
            }
        }

        // binding message
        if (PostValidator.isPresent(this.post)) {
            SpannableStringBuilder updateText = new SpannableStringBuilder();

            // time
            String timeText = "";
            // An updatedTime of zero means there is no time, so the string stays empty.
            if (this.post.updatedTime != 0) {
                timeText = TimeFormatter.formatCount(this.post.updatedTime);
            }
            updateText.append(timeText);

            // location
            LocationInfo location = this.post.location;
            // Example: time text 3m and location Park give "3m · Park" with from = 5, so the
            // location span covers 5..9. With no time, from stays 0 and no separator is added.
            if (location != null && location.name != null) {
                int from = 0;
                if (!TextUtils.isEmpty(updateText)) {
                    updateText.append(" · ");
                    from = updateText.length();
                }
                updateText.append(location.name);

                MetaData locationMetaData = location.metaData;
                // Only valid location metadata makes the location clickable; the span is applied
                // in place on the builder before the builder is set as the text.
                if (locationMetaData != null && locationMetaData.isValid()) {
                    TextMetaData metaData = new TextMetaData(
                            from, updateText.length(), locationMetaData, null, false);
                    PostTextLinkifier.applySpan(
                            this.post, updateText, metaData, PostTextType.HEADER, listener);
                }
            }
            bodyView.setText(updateText);
        }

        // group / recall icon
        boolean isShareVisible = false;

        // Any link hides the icon. Otherwise the icon shows when the post has no recall, or when
        // the recall data gives a count of zero or more. recallCount stays -1 when the recall data
        // is absent. Example: if hasRecall is true but recall is missing, the icon is hidden; a
        // recall count of 3 shows the icon, the separator and 3.
        boolean hasLink = PostValidator.isPresent(this.post.link);
        int recallCount = -1;
        if (PostValidator.isPresent(this.post.recall)) {
            recallCount = this.post.recall.getCount();
        }
        if (!hasLink && (!this.post.hasRecall() || recallCount >= 0)) {
            isShareVisible = true;
        }

        if (isShareVisible) {
            visibilityIcon.setVisibility(View.VISIBLE);
            // The count and the separator always appear or disappear together, both driven by
            // recallCount.
            countView.setVisibility(recallCount >= 0 ? View.VISIBLE : View.GONE);
            separatorView.setVisibility(recallCount < 0 ? View.GONE : View.VISIBLE);

            if (this.post.hasRecall()) {
                // recall icon
                visibilityIcon.setImageResource(R.drawable.grouphome_bt_post_recalled);
            } else {
                // If shareAccess matches none of the four values, the icon keeps whatever image
                // the previous bind gave it.
                if (post.settings.shareAccess == PostVisibility.GROUP) { // for all groups
                    visibilityIcon.setImageResource(R.drawable.mh_ic_visible_to_groups);
                } else if (post.settings.shareAccess == PostVisibility.ALL) { // for all user
                    visibilityIcon.setImageResource(R.drawable.grouphome_bt_post_visibility_all);
                } else if (post.settings.shareAccess == PostVisibility.FRIEND) { // for all group united user
                    visibilityIcon.setImageResource(R.drawable.grouphome_bt_post_visibility_friend);
                } else if (post.settings.shareAccess == PostVisibility.NONE) { // for me only
                    visibilityIcon.setImageResource(R.drawable.grouphome_bt_post_visibility_me_only);
                }
            }

            if (recallCount >= 0) { // recall count
                PostViewHelper.setCountText(countView, recallCount);
            }
        } else {
            visibilityIcon.setVisibility(View.GONE);
            countView.setVisibility(View.GONE);
            separatorView.setVisibility(View.GONE);
        }
    }

    public final Post getPost() {
        return post;
    }

    public final View getActionView() {
        return actionView;
    }

    /**
     * Checked in order: the title opens the user, the icon opens sharing (only without a recall),
     * and the tag reacts anchored on actionView. Everything else, including a recalled icon, goes
     * to onPostClick.
     */
    public void onClick(View v) {
        if (v == titleView) {
            // The author is opened with visibility ALL no matter what the post's own share setting
            // is.
            listener.onUserAction(v, post, post.user, PostVisibility.ALL);
            return;
        }

        if (v == visibilityIcon && !post.hasRecall()) {
            listener.onShareAction(v, post);
            return;
        }

        if (v == tagView) {
            listener.onReactAction(actionView, post);
            return;
        }

        listener.onPostClick(v, post);
    }

    public boolean onLongClick(View v) {
        // The row and every wired child report long presses the same way, and the listener's
        // result decides whether the press is consumed.
        return listener.onPostLongClick(v, post);
    }

    /**
     * Inside an AbsListView the profile margin is 10dp and the icon margin 5dp; under any other
     * parent they are 10.5dp and 3.5dp. The casts assume these children sit directly in a
     * RelativeLayout.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewParent parentView = getParent();
        if (parentView != null && !marginsApplied) {
            final boolean postLayout = !(parentView instanceof AbsListView);
            int profileMargin = DisplayUtils.dpToPx(postLayout ? 10.5F : 10F);
            int iconMargin = DisplayUtils.dpToPx(postLayout ? 3.5F : 5F);

            // profile
            LayoutParams params = (LayoutParams) profileImage.getLayoutParams();
            if (params == null) {
                // Missing params are created and attached first, so the margin written below lands
                // on params the child actually uses. Editing existing params in place takes effect
                // at the next layout pass.
                params = new LayoutParams(getContext(), null);
                profileImage.setLayoutParams(params);
            }
            params.rightMargin = profileMargin;

            // visibility
            params = (LayoutParams) iconContainer.getLayoutParams();
            if (params == null) {
                params = new LayoutParams(getContext(), null);
                iconContainer.setLayoutParams(params);
            }
            params.topMargin = iconMargin;

            marginsApplied = true;
        }
    }
}
