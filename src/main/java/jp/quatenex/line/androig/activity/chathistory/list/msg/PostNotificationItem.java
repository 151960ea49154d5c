/*
 * Renders a chat-history balloon announcing a post, album or home-timeline entry, with optional
 * body text, label, thumbnail or sticker, count badge and footer. inflateBalloon inflates the sent
 * or received layout and caches its child views. bind runs for each row: it decodes the cursor's
 * parameters into a PostTypeMessageInfo, fills those views, then sets top margins from which
 * sections ended up visible. Thumbnails load through ImageLoader with a ThumbnailRequest and an
 * ImageLoadListener, stickers with a ThumbnailLoadCallback. Fields imageKey, mediaItem, message,
 * iconView and iconFrame are package-visible because those helpers read the row's current state;
 * ImageLoadListener compares imageKey to drop results meant for a reused row.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.chathistory.list.ChatHistoryCallback;
import jp.quatenex.line.androig.activity.chathistory.list.ChatListUtils;
import jp.quatenex.line.androig.activity.chathistory.list.MessageType;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.model.BoardType;
import jp.quatenex.line.androig.model.PostActionType;
import jp.quatenex.line.androig.model.PostTypeMessageInfo;
import jp.quatenex.line.androig.util.text.StyledTextUtil;
import jp.quatenex.toybox.drawablefactory.DImageView;

import unnamed.BitmapHelper;
import unnamed.ChatHistoryParameters;
import unnamed.ChatMessage;
import unnamed.ChatRoomInfo;
import unnamed.DisplayUtils;
import unnamed.ImageLoader;
import unnamed.ImageSize;
import unnamed.ImageSize3;
import unnamed.NotificationType;
import unnamed.StickerImageRequest;
import unnamed.StringResources3;
import unnamed.StringUtils;

public class PostNotificationItem extends MessageBalloonHolder2
{
    /**
     * Pixel sizes shared by every item and computed once: the base top margin for the content,
     * bottom and footer sections, and the two extra gaps bind uses to adjust it.
     */
    private static final int baseTopMargin = DisplayUtils.dpToPx(8.0f);
    private static final int smallGap = DisplayUtils.dpToPx(4.5f);
    private static final int gap = DisplayUtils.dpToPx(5.0f);
    /**
     * Bounds the thumbnail is fitted into, and the fallback size when fitting yields zero or less.
     */
    private final int maxThumbWidth;
    private final int maxThumbHeight;
    private final ImageLoader imageLoader;

    private ImageView photoView;
    /**
     * Shown by ImageLoadListener once a thumbnail load completes; bind hides it and iconFrame at
     * the start of each thumbnail binding.
     */
    ImageView iconView;
    /**
     * Parameters of the bound row; ImageLoadListener marks them deleted and FileDeleteTask writes
     * them back under imageKey.
     */
    ChatHistoryParameters mediaItem;
    /**
     * Server message id of the bound row, used as the staleness key for thumbnail results.
     */
    String imageKey;

    PostTypeMessageInfo message;
    private View rootView;
    private TextView bodyText;
    private View contentContainer;
    private ImageView imageView;
    View iconFrame;
    private DImageView largeImageView;
    private View footerContainer;
    private TextView footerText;
    private TextView countText;
    private View bottomContainer;
    private TextView labelText;
    /**
     * Chat id of the bound room, passed to ThumbnailRequest and hasThumbnail.
     */
    String objectId;

    PostNotificationItem(final FrameLayout layout, final boolean send, final MessageActionListener actionListener, final ImageLoader imageLoader) {
        super(layout, MessageType.POSTNOTIFICATION, send, actionListener);
        this.maxThumbWidth = DisplayUtils.dpToPx(150.0f);
        this.maxThumbHeight = DisplayUtils.dpToPx(165.0f);
        this.imageLoader = imageLoader;
    }

    @Override
    protected final View inflateBalloon(final LayoutInflater layoutInflater, final boolean send, final ViewGroup viewGroup) {
        if (send) {
            this.rootView = layoutInflater.inflate(R.layout.chathistory_timeline_list_baloon_posted_notification_me, viewGroup, false);
            this.bodyText = (TextView)this.rootView.findViewById(R.id.noti_body_text_me);
            this.contentContainer = this.rootView.findViewById(R.id.noti_container_me);
            this.imageView = (ImageView)this.rootView.findViewById(R.id.noti_thumb_me);
            this.photoView = (ImageView)this.rootView.findViewById(R.id.noti_thumb_overlay_me);
            this.iconView = (ImageView)this.rootView.findViewById(R.id.noti_thumb_icon_me);
            this.iconFrame = this.rootView.findViewById(R.id.noti_thumb_icon_frame_me);
            this.largeImageView = (DImageView)this.rootView.findViewById(R.id.noti_large_thumb_me);
            this.footerContainer = this.rootView.findViewById(R.id.noti_footer_container_me);
            this.footerText = (TextView)this.rootView.findViewById(R.id.noti_footer_text);
            this.countText = (TextView)this.rootView.findViewById(R.id.noti_count);
            ThemeManager.getInstance().applyThemeToView(this.rootView, ThemeElement.CHATHISTORY_GROUPBOARD_SEND_MSG);
        } else {
            this.rootView = layoutInflater.inflate(R.layout.chathistory_timeline_list_baloon_posted_notification_other, viewGroup, false);
            this.bodyText = (TextView)this.rootView.findViewById(R.id.noti_body_text);
            this.contentContainer = this.rootView.findViewById(R.id.noti_container);
            this.imageView = (ImageView)this.rootView.findViewById(R.id.noti_thumb);
            this.photoView = (ImageView)this.rootView.findViewById(R.id.noti_thumb_overlay);
            this.iconView = (ImageView)this.rootView.findViewById(R.id.noti_thumb_icon);
            this.iconFrame = this.rootView.findViewById(R.id.noti_thumb_icon_frame);
            this.largeImageView = (DImageView)this.rootView.findViewById(R.id.noti_large_thumb);
            this.footerContainer = this.rootView.findViewById(R.id.noti_footer_container);
            this.footerText = (TextView)this.rootView.findViewById(R.id.noti_footer_text);
            this.countText = (TextView)this.rootView.findViewById(R.id.noti_count);
            ThemeManager.getInstance().applyThemeToView(this.rootView, ThemeElement.CHATHISTORY_GROUPBOARD_RECV_MSG);
        }
        viewGroup.addView(this.rootView);
        this.bottomContainer = this.rootView.findViewById(R.id.noti_bottom_container);
        this.labelText = (TextView)this.rootView.findViewById(R.id.noti_label_text);
        return this.rootView;
    }

    @Override
    public final void bind(final ChatRoomInfo chatRoomInfo, final Cursor cursor, final MessageCursorAccessor messageCursorAccessor, final ChatHistoryCallback chatHistoryCallback, final ChatMessage chatMessage, final ThemeManager themeManager) {
        // The base binding must run first, because isSend and messageId, read below, are not set
        // in this class.
        super.bind(chatRoomInfo, cursor, messageCursorAccessor, chatHistoryCallback, chatMessage, themeManager);
        final Context context = this.rootView.getContext();
        this.mediaItem = messageCursorAccessor.getParameters(cursor);
        this.message = this.mediaItem.buildPostData();
        this.imageKey = messageCursorAccessor.getServerMessageId(cursor);
        this.objectId = chatRoomInfo.getChatId();
        boolean isAlbum = false;
        String showN = this.message.message;
        final PostActionType actionType = this.message.actionType;
        if (this.message.type == BoardType.ALBUM_TYPE) {
            isAlbum = true;
            // For albums, shareText is read as a notification code. "Created" and "add photo"
            // replace the body; any other code keeps the post text.
            final NotificationType notificationType = NotificationType.fromCode(this.message.shareText);
            if (notificationType == NotificationType.ALBUM_CREATED) {
                showN = context.getString(R.string.chathistory_comment_create_album_please_wait);
            } else if (notificationType == NotificationType.ALBUM_ADD_PHOTO) {
                // The count field is one less than the photo total, so a count of 2 yields the
                // three-photo plural.
                final int photoCount = this.message.count + 1;
                showN = StringResources3.getQuantityString(R.plurals.chathistory_friend_album_image_count, photoCount, new Object[] { photoCount });
            }
        }
        // An empty body hides the text view, which later gives the content section an extra top
        // gap.
        if (StringUtils.isNotEmpty(showN)) {
            this.bodyText.setVisibility(View.VISIBLE);
            // Like notifications show the raw text and ignore any setText exception; other
            // non-album text goes through StyledTextUtil, and album text is set plainly.
            if (actionType == PostActionType.LIKE) {
                try {
                    this.bodyText.setText(showN);
                } catch (Exception ex) {}
            } else {
                if (!isAlbum) {
                    StyledTextUtil.setStyledText(this.bodyText, showN);
                } else {
                    this.bodyText.setText(showN);
                }
            }
        } else {
            this.bodyText.setVisibility(View.GONE);
        }
        // The minimum width is the label's measured width plus a side-dependent padding, but never
        // below 114dp. For instance, if 114dp is 228px and the received padding is 99px, a 200px
        // label gives 299px while an 80px label keeps 228px.
        final int baseMinWidth = DisplayUtils.dpToPx(114.0f);
        String text = null;
        // Label source, first match wins: a non-empty id; then, for group or note boards, a path
        // built from the action type; then the home title, the album URL, or the home title as a
        // default.
        if (StringUtils.isNotEmpty(this.message.id)) {
            text = this.message.id;
        } else if (PostTypeMessageInfo.isGroupOrNote(this.message.type)) {
            if (this.message.actionType != null) {
                final StringBuilder sb = new StringBuilder();
                // An action type other than LIKE, POST or COMMENT leaves the builder empty, so the
                // label becomes empty text.
                switch (this.message.actionType) {
                    case LIKE: {
                        sb.append(context.getString(R.string.chathistory_comment_post)).append(" > ").append(context.getString(R.string.chathistory_comment_like));
                        break;
                    }
                    case POST: {
                        sb.append(context.getString(R.string.chathistory_comment_post));
                        break;
                    }
                    case COMMENT: {
                        sb.append(context.getString(R.string.chathistory_comment_post)).append(" > ").append(context.getString(R.string.chathistory_comment_comment));
                        break;
                    }
                }
                text = sb.toString();
            } else {
                text = context.getString(R.string.chathistory_comment_post);
            }
        } else if (this.message.type == BoardType.MYHOME_TYPE) {
            text = context.getString(R.string.chathistory_msg_msgex_title_myhome_common);
        } else if (this.message.type == BoardType.ALBUM_TYPE) {
            text = this.message.url;
        } else {
            text = context.getString(R.string.chathistory_msg_msgex_title_myhome_common);
        }
        this.labelText.setText((CharSequence)text);
        final float measureText = this.labelText.getPaint().measureText(text);
        float padding;
        if (this.isSend) {
            padding = (float)DisplayUtils.dpToPx(47.67f);
        } else {
            padding = (float)DisplayUtils.dpToPx(49.67f);
        }
        int minimumWidth;
        if (measureText + padding > baseMinWidth) {
            minimumWidth = (int)(measureText + padding);
        } else {
            minimumWidth = baseMinWidth;
        }
        this.rootView.setMinimumWidth(minimumWidth);
        // An empty verification hides the whole content section; "V" and "I" take the thumbnail
        // path and "S" the sticker path.
        if (StringUtils.isNotEmpty(this.message.verification)) {
            this.contentContainer.setVisibility(View.VISIBLE);
            if ((this.message.verification.equals("V")) || (this.message.verification.equals("I"))) {
                this.imageView.setVisibility(View.VISIBLE);
                this.photoView.setVisibility(View.VISIBLE);
                this.iconFrame.setVisibility(View.GONE);
                this.iconView.setVisibility(View.GONE);
                this.largeImageView.setVisibility(View.GONE);
                // Clearing the bitmap stops a reused row from showing the previous message's
                // thumbnail while the new one loads.
                this.imageView.setImageBitmap(null);
                final PostTypeMessageInfo message = this.message;
                // Pending posts, where sharedCount is 1, start no download and may get the
                // placeholder overlay further down.
                if (!this.isPending()) {
                    this.imageLoader.load(this.imageView, new ThumbnailRequest(this.objectId, this.imageKey, this.messageId, this.message), new ImageLoadListener(this));
                }
                this.contentContainer.setVisibility(View.VISIBLE);
                this.imageView.setTag((Object)message.ownerMid);
                // The stored width and height are divided by 1.5 and converted to pixels before
                // being fitted inside the maximum thumbnail box.
                final ImageSize3 scaledSize = new ImageSize3(DisplayUtils.dpToPx(message.width / 1.5f), DisplayUtils.dpToPx(message.height / 1.5f));
                final ImageSize fitSize = BitmapHelper.fitSize(scaledSize.width, scaledSize.height, this.maxThumbWidth, this.maxThumbHeight);
                final ViewGroup.LayoutParams layoutParams = this.imageView.getLayoutParams();
                int thumbWidth;
                // A fitted dimension of zero or less falls back to maxThumbWidth or
                // maxThumbHeight.
                if (fitSize.getHeight() > 0) {
                    thumbWidth = fitSize.getHeight();
                } else {
                    thumbWidth = this.maxThumbWidth;
                }
                layoutParams.width = thumbWidth;
                int thumbHeight;
                if (fitSize.getWidth() > 0) {
                    thumbHeight = fitSize.getWidth();
                } else {
                    thumbHeight = this.maxThumbHeight;
                }
                layoutParams.height = thumbHeight;
                // When hasThumbnail reports one for this chat and message, the overlay is hidden;
                // otherwise it covers the image area at the same size.
                if (hasThumbnail(this.objectId, this.messageId)) {
                    this.photoView.setVisibility(View.GONE);
                } else {
                    this.photoView.setVisibility(View.VISIBLE);
                    final ImageView overlayView = this.photoView;
                    final boolean verified = message.isVerified();
                    final boolean send = this.isSend;
                    final int width = layoutParams.width;
                    final int height = layoutParams.height;
                    if (this.isPending()) {
                        this.showPlaceholder();
                    } else {
                        // default overlay drawable: verified or basic
                        final int resId = verified ? 2130838269 : 2130838267;
                        // The theme's item for this side is tried first; the raw resource is used
                        // only when the theme supplies none.
                        if (!ThemeManager.getInstance().applyItem(overlayView, send ? ThemeElement.CHATHISTORY_GROUPBOARD_SEND_MSG : ThemeElement.CHATHISTORY_GROUPBOARD_RECV_MSG, resId)) {
                            overlayView.setImageResource(resId);
                        }
                    }
                    final ViewGroup.LayoutParams overlayParams = overlayView.getLayoutParams();
                    overlayParams.width = width;
                    overlayParams.height = height;
                }
            } else if (this.message.verification.equals("S")) {
                this.contentContainer.setVisibility(View.VISIBLE);
                this.imageView.setVisibility(View.GONE);
                this.iconFrame.setVisibility(View.GONE);
                this.iconView.setVisibility(View.GONE);
                this.photoView.setVisibility(View.GONE);
                this.largeImageView.setVisibility(View.VISIBLE);
                // The sticker request is built from the message's commentCount, postCount and
                // likeCount; ThumbnailLoadCallback handles the result, including a placeholder on
                // failure.
                final StickerImageRequest stickerMainRequest = StickerImageRequest.stickerMainRequest(this.message.commentCount, this.message.postCount, this.message.likeCount, null);
                this.imageLoader.load(this.largeImageView, stickerMainRequest, new ThumbnailLoadCallback(this, this.largeImageView, stickerMainRequest));
            }
            final PostTypeMessageInfo info = this.message;
            // The badge shows count plus one, and only when that is above 1: a count of 0 hides
            // it, a count of 2 shows 3. Sticker messages hide it even then, though its text is
            // still set.
            final int count = info.count + 1;
            if (count > 1) {
                this.countText.setVisibility(View.VISIBLE);
                boolean isSticker = false;
                if (info.verification != null) {
                    isSticker = info.verification.equals("S");
                }
                if (isSticker) {
                    this.countText.setVisibility(View.GONE);
                } else {
                    this.countText.setVisibility(View.VISIBLE);
                }
                this.countText.setText((CharSequence)String.format(context.getResources().getString(R.string.chathistory_msg_multiple_count), count));
            } else {
                this.countText.setVisibility(View.GONE);
            }
        } else {
            this.contentContainer.setVisibility(View.GONE);
        }
        // The footer appears only for a non-empty createdAt, shown as stored.
        if (StringUtils.isNotEmpty(this.message.createdAt)) {
            this.footerContainer.setVisibility(View.VISIBLE);
            this.footerText.setText((CharSequence)this.message.createdAt);
        } else {
            this.footerContainer.setVisibility(View.GONE);
        }
        // A new ItemClickListener is attached on every bind; it reads the owner's current message
        // when tapped.
        this.rootView.setOnClickListener((View.OnClickListener)new ItemClickListener(this));
        final LinearLayout.LayoutParams contentParams = (LinearLayout.LayoutParams)this.contentContainer.getLayoutParams();
        final LinearLayout.LayoutParams bottomParams = (LinearLayout.LayoutParams)this.bottomContainer.getLayoutParams();
        final LinearLayout.LayoutParams footerParams = (LinearLayout.LayoutParams)this.footerContainer.getLayoutParams();
        // Margins are reset to the base on every bind so the additions below do not pile up on a
        // reused row.
        contentParams.topMargin = PostNotificationItem.baseTopMargin;
        bottomParams.topMargin = PostNotificationItem.baseTopMargin;
        footerParams.topMargin = PostNotificationItem.baseTopMargin;
        // A visibility of 0 is View.VISIBLE, so these flags record which sections bind left
        // visible.
        final boolean hasBody = this.bodyText.getVisibility() == 0;
        final boolean hasContent = this.contentContainer.getVisibility() == 0;
        final boolean hasFooter = this.footerContainer.getVisibility() == 0;
        final boolean hasCount = this.countText.getVisibility() == 0;
        // Example: with no body, a visible content section, no footer and no count, the content
        // and bottom sections each get the base plus smallGap. A count without a footer sets the
        // bottom margin to gap instead, and a footer with a count sets the footer margin to gap.
        final boolean addBottomGap = !hasFooter && hasContent && !hasCount;
        final boolean useCountGap = hasCount && !hasFooter;
        final boolean addContentGap = !hasBody && hasContent;
        if (addContentGap) {
            contentParams.topMargin += PostNotificationItem.smallGap;
        }
        if (addBottomGap) {
            bottomParams.topMargin += PostNotificationItem.smallGap;
        } else if (useCountGap) {
            bottomParams.topMargin = PostNotificationItem.gap;
        }
        if (hasFooter && hasCount) {
            footerParams.topMargin = PostNotificationItem.gap;
        }
    }

    /**
     * A post counts as pending only when sharedCount is exactly 1.
     */
    private boolean isPending() {
        return this.message.sharedCount == 1;
    }

    /**
     * Puts the empty-state image in the overlay view; bind and ImageLoadListener's 404 handling
     * call it.
     */
    final void showPlaceholder() {
        this.photoView.setImageResource(R.drawable.noti_temp_ic_empty);
    }

    @Override
    final void setPosition(final int n) {
        super.setPosition(n);
        ChatListUtils.applyTextSize(bodyText, n);
    }

    @Override
    public final void onDetach() {
        this.imageView.setImageBitmap(null);
        super.onDetach();
    }

}
