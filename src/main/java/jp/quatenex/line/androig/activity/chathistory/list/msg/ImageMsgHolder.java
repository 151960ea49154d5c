/*
 * Renders an image message balloon whose display follows the load state kept in loadState.
 * inflateBalloon builds the image container with its image, error placeholder and upload progress
 * indicator. bind decides the starting state, sizes the image, starts loading through the base
 * holder, and sets click handling and dimming. Loader callbacks (onImageLoaded, onImageLoadFailed)
 * and upload callbacks (setProgress, resetProgress) all pass through setState, which acts only on
 * a real change and switches the image, placeholder, upload tint and progress indicator.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.content.Context;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import jp.quatenex.line.androig.MediaVariant;
import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryContext;
import jp.quatenex.line.androig.activity.chathistory.list.ChatHistoryCallback;
import jp.quatenex.line.androig.activity.chathistory.list.MessageType;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.model.ChatRoom;
import unnamed.AccessibilityHelper;
import unnamed.ChatHistoryParameters;
import unnamed.ChatMessage;
import unnamed.ChatRoomInfo;
import unnamed.DisplayUtils;
import unnamed.ImageFileManager;
import unnamed.ImageLoader;
import unnamed.ImageSize3;
import unnamed.MovieException;
import unnamed.TransferManager;

import jp.quatenex.toybox.drawablefactory.ImageLoadResult;

public class ImageMsgHolder extends ImageMessageViewHolder
{
    private RelativeLayout imageContainer;
    protected ImageView imageView;
    private ArcProgressHolder progressController;
    private View placeholderView;
    /**
     * Tracks whether the selection-mode dim filter is on, so bind only touches the filter when
     * dimming starts or stops.
     */
    private boolean isDimmed;

    /**
     * Starts as THUMBNAIL and is the variant bind asks loadImage for.
     */
    protected MediaVariant imageSize;

    /**
     * Size used when the bound data has no load result, converted from dp once when the class
     * loads.
     */
    private static final int DEFAULT_WIDTH = DisplayUtils.dpToPx(80.0f);
    private static final int DEFAULT_HEIGHT = DisplayUtils.dpToPx(133.34f);

    ImageMsgHolder(final FrameLayout row,
                   final boolean isSend,
                   final MessageActionListener listener,
                   final ImageLoader imageLoader)
    {
        this(row, MessageType.IMAGE, isSend, listener, imageLoader);
    }

    ImageMsgHolder(final FrameLayout row,
                   final MessageType msgType,
                   final boolean isSend,
                   final MessageActionListener listener,
                   final ImageLoader imageLoader)
    {
        super(row, msgType, isSend, listener, imageLoader);
    }

    @Override
    protected View inflateBalloon(LayoutInflater inflater, boolean isSend, ViewGroup row) {
        Context context = row.getContext();
        imageContainer = (RelativeLayout) inflater.inflate(R.layout.chathistory_list_image, row, false);
        imageView = (ImageView) imageContainer.findViewById(R.id.chathistory_image);
        placeholderView = imageContainer.findViewById(R.id.chathistory_image_placeholder);
        ViewStub progressStub = (ViewStub) imageContainer.findViewById(R.id.chathistory_image_progress_holder);
        ImageClickListener2 imageClickListener2 = new ImageClickListener2(this);
        // A tap on the progress indicator selects the message through ImageClickListener2.
        this.progressController = new ArcProgressHolder(progressStub, imageClickListener2);
        this.imageSize = MediaVariant.THUMBNAIL;
        int leftSpacing = 0;
        // Received balloons leave room for the tail on the left and sent ones on the right; both
        // get the tail's bottom spacing.
        if (!isSend) {
            leftSpacing = (int) context.getResources().getDimension(R.dimen.balloon_text_tail_width);
        }
        int rightSpacing = 0;
        if (isSend) {
            rightSpacing = (int) context.getResources().getDimension(R.dimen.balloon_tail_spacing_right_send);
        }
        int bottomSpacing = (int) context.getResources().getDimension(R.dimen.balloon_tail_bottom);
        // Inflating against row without attaching gives the container layout params of the row's
        // type, and this cast relies on that.
        ViewGroup.MarginLayoutParams lMargin = (ViewGroup.MarginLayoutParams) imageContainer.getLayoutParams();
        lMargin.setMargins(leftSpacing, 0, rightSpacing, bottomSpacing);
        row.addView(imageContainer);

        return imageContainer;
    }

    @Override
    protected final void setupListeners() {
        View.OnLongClickListener onLongClickListener = new ImageLongClickListener(this);
        imageContainer.setOnLongClickListener(onLongClickListener);
    }


    @Override
    public void bind(ChatRoomInfo chatRoomInfo, Cursor cursor, MessageCursorAccessor accessor, ChatHistoryCallback callback, ChatMessage chatMessage, ThemeManager themeManager) {
        super.bind(chatRoomInfo, cursor, accessor, callback, chatMessage, themeManager);
        final ChatHistoryParameters params = accessor.getParameters(cursor);
        // Binding happens only for sent images, for chats whose id lacks the private suffix, or
        // when the params report isPOpened; otherwise the views are left as they are.
        if (isSend || !ChatRoom.hasPrivateSuffix(currentData.chatId) || params.isPOpened()) {
            // An error takes priority over a running transfer: a failed message shows ERROR, one
            // with an active transfer NORMAL_WITH_UPLOAD_MARK, and anything else NORMAL.
            setState(accessor.hasError(cursor) ? ImageLoadState.ERROR : TransferManager.getInstance().hasTransfer(Long.valueOf(messageId)) ? ImageLoadState.NORMAL_WITH_UPLOAD_MARK : ImageLoadState.NORMAL);
            final ImageSize3 boundData = currentData.loadResult;
            // With no load result the box is DEFAULT_WIDTH by DEFAULT_HEIGHT, that is 80 by 133.34
            // dp.
            int width = boundData == null ? getDefaultWidth() : boundData.width;
            int height = boundData == null ? getDefaultHeight() : boundData.height;
            resizeImage(width, height);
            this.imageContainer.requestLayout();
            boolean cached = hasThumbnail(currentData.chatId, messageId);
            // loadImage is only tried when the state is clickable; if it is skipped or returns
            // false, the state falls back to NORMAL.
            if (!this.loadState.clickable || !this.loadImage(this.imageView, cached, false, this.imageSize)) {
                setState(ImageLoadState.NORMAL);
            }
            if (this.loadState.clickable) {
                // A new ImageClickListener is created on each bind while the state is clickable;
                // otherwise the container's tap handler is removed.
                this.imageContainer.setOnClickListener(new ImageClickListener(this));
                AccessibilityHelper.getInstance().setDescriptionRes(this.imageView, R.string.ots_desc_photo);
            } else {
                this.imageContainer.setOnClickListener(null);
            }
            // dim images that cannot be selected while in selection mode
            if (callback.getSelectMode().isSelecting() && !this.loadState.clickable) {
                if (!this.isDimmed) {
                    this.isDimmed = true;
                    this.imageView.setColorFilter(-1291845632, PorterDuff.Mode.SRC_ATOP);
                }
            } else if (this.isDimmed) {
                this.isDimmed = false;
                this.imageView.setColorFilter(null);
            }
        }
    }

    /**
     * Does nothing when the state is unchanged, so repeated calls from bind and the loader do not
     * redo the view work.
     */
    private void setState(ImageLoadState state) {
        if (this.loadState != state) {
            this.loadState = state;
            if (this.loadState.equals(ImageLoadState.ERROR)) {
                ThemeElement element = this.isSend ? ThemeElement.CHATHISTORY_BALLOON_SEND : ThemeElement.CHATHISTORY_BALLOON_RECV;
                // ERROR shows the placeholder, styled from the balloon theme, in place of the
                // image.
                ThemeManager.getInstance().applyItem(this.placeholderView, element, R.id.chathistory_error_image_placeholder);
                this.imageView.setVisibility(View.GONE);
                this.placeholderView.setVisibility(View.VISIBLE);
            } else {
                this.imageView.setVisibility(View.VISIBLE);
                this.placeholderView.setVisibility(View.GONE);
            }
            // Both branches below replace any dim filter, so it is no longer applied.
            this.isDimmed = false;
            // The upload-mark state tints the image and returns early, leaving the progress
            // indicator as it is; every other state clears the tint and hides the indicator.
            if (this.loadState.equals(ImageLoadState.NORMAL_WITH_UPLOAD_MARK)) {
                this.imageView.setColorFilter(this.imageView.getResources().getColor(R.color.chathistory_image_upload_color_filter));
                return;
            }
            this.imageView.clearColorFilter();
            if (this.progressController != null) {
                this.progressController.hide();
            }
        }
    }

    /**
     * Skips the update when the size already matches. Otherwise the image and placeholder get the
     * same new params, so the placeholder covers exactly the image's area.
     */
    private void resizeImage(int width, int height) {
        ViewGroup.LayoutParams lp = null;
        if (this.imageView != null) {
            lp = this.imageView.getLayoutParams();
        }
        if (lp != null && (lp.width != width || lp.height != height)) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
            this.imageView.setLayoutParams(params);
            this.placeholderView.setLayoutParams(params);
        }
    }

    protected int getDefaultWidth() {
        return DEFAULT_WIDTH;
    }

    protected int getDefaultHeight() {
        return DEFAULT_HEIGHT;
    }

    @Override
    public final void onDetach() {
        // Drops the image drawable before the base class detaches.
        this.imageView.setImageDrawable(null);
        super.onDetach();
    }

    @Override
    protected final void onBalloonClick(View v) {
        // Long-press action: looks up the full-size image file for this message; if the lookup
        // throws MovieException or IllegalArgumentException, the menu is requested with no local
        // path.
        String localUrl = null;
        try {
            localUrl = ImageFileManager.getImageFile(ChatHistoryContext.getChatId(), Long.valueOf(messageId), MediaVariant.FULL).getAbsolutePath();
        } catch (MovieException e) {
        } catch (IllegalArgumentException e2) {
        }
        this.listener.onMessageMenuRequested(messageId, chatType, null, localUrl, null, -1L);
    }

    @Override
    public final void setProgress(float rate) {
        // Any progress report first moves to the upload-mark state, which tints the image before
        // the indicator is updated.
        setState(ImageLoadState.NORMAL_WITH_UPLOAD_MARK);
        if (this.progressController != null) {
            this.progressController.setProgress(rate);
        }
    }

    @Override
    public final void resetProgress() {
        // Returning to NORMAL clears the tint and hides the progress indicator.
        setState(ImageLoadState.NORMAL);
    }

    @Override
    protected final void onImageLoaded(ImageLoadResult result) {
        // A finished load keeps the upload mark while a transfer is shown, then resizes both views
        // to the drawable's intrinsic size.
        if (!this.loadState.equals(ImageLoadState.NORMAL_WITH_UPLOAD_MARK)) {
            setState(ImageLoadState.NORMAL);
        }
        resizeImage(result.getIntrinsicWidth(), result.getIntrinsicHeight());
    }

    @Override
    protected final void onImageLoadFailed() {
        // A failed load shows the themed placeholder instead of the image.
        setState(ImageLoadState.ERROR);
    }
}
