/*
 * Lays out a post's media either as a three-column grid of square tiles (photos, then videos) or
 * as a vertical stack of stickers at their own sizes. bind fills the item data and calls
 * prepareItemViews, which reuses or creates one RelativeLayout frame per item. Each frame has
 * three children in fixed order: StickerView at 0, video overlay at 1, corner icon at 2. bind and
 * onMeasure address these children by index, so that order has to stay. onMeasure places frames
 * with margins, and a click on a StickerView maps its integer tag back to the item. bind has to
 * run before measuring because onMeasure reads viewType, post and itemCount.
 */
package jp.quatenex.grouphome.android.view.post;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.customview.StickerView;
import jp.quatenex.myhome.android.model.MediaRenderOption;
import jp.quatenex.myhome.android.model.StickerInfo2;
import jp.quatenex.myhome.android.model2.MediaType;
import jp.quatenex.myhome.android.model2.ObsMedia;
import jp.quatenex.myhome.android.model2.Post;

import unnamed.DisplayUtils;
import unnamed.ImageViewLoadListener;

public class PostMultiImageGridOrVerticalView extends RelativeLayout implements 
        View.OnClickListener, View.OnLongClickListener {
    /**
     * ARGB color for the semi-transparent background behind the video icon.
     */
    private static final int overlayColor = Color.parseColor("#33000000");

    private PostViewType viewType;
    private Post post;

    /**
     * Number of frames in use for the current bind. Loops use this rather than itemViews.size(),
     * since the cache can hold more frames.
     */
    private int itemCount;
    /**
     * Filled only for TYPE_PHOTO_AND_VIDEO; the sticker paths read post.contents.stickers
     * directly.
     */
    List<ObsMedia> items = new ArrayList<ObsMedia>();
    /**
     * Frame cache that only grows, so frames are reused across binds instead of rebuilt.
     */
    private ArrayList<ViewGroup> itemViews = new ArrayList<ViewGroup>();

    private PostCompositeListener listener;

    public PostMultiImageGridOrVerticalView(Context context) {
        super(context);
        setOnClickListener(this);
        setOnLongClickListener(this);
    }

    public void setOnPostMultiImageViewListener(PostCompositeListener listener) {
        this.listener = listener;
    }

    public final void bind(Post post, PostViewType viewType) {
        this.post = post;
        this.viewType = viewType;

        // Cleared on every bind; photos are appended before videos, so tile index i follows that
        // order.
        items.clear();
        switch (this.viewType) {
        case TYPE_PHOTO_AND_VIDEO:
            if (this.post.contents.photos != null) { items.addAll(this.post.contents.photos); }
            if (this.post.contents.videos != null) { items.addAll(this.post.contents.videos); }
            this.itemCount = items.size(); 

            prepareItemViews(itemCount);
            for (int i = 0; i < itemCount; ++i) {
                ViewGroup imageFrameView = itemViews.get(i);

                StickerView itemView = (StickerView)imageFrameView.getChildAt(0); // sticker view
                imageFrameView.getChildAt(2).setVisibility(View.GONE); // animation sticker icon

                ObsMedia media = items.get(i);

                // 비디오 사진 아이콘 표시
                if (media.type  == MediaType.VIDEO || media.type  == MediaType.SNAP) {
                    imageFrameView.getChildAt(1).setVisibility(View.VISIBLE); // video overlay
                } else {
                    imageFrameView.getChildAt(1).setVisibility(View.GONE); // video overlay
                }

                // The tile image URL is built with MULTI_PHOTO and handed to the listener, which
                // has to be set before bind.
                String photoUrl = media.buildUrl(MediaRenderOption.MULTI_PHOTO);
                listener.bindPhoto(photoUrl, itemView, post);
            }
            break;
        case TYPE_STICKER:
            // Assumes a non-null stickers list; a null one throws here.
            this.itemCount = post.contents.stickers.size();

            prepareItemViews(itemCount);
            for (int i = 0; i < itemCount; ++i) {
                StickerInfo2 sticker = post.contents.stickers.get(i);
                ViewGroup imageFrameView = itemViews.get(i);

                StickerView itemView = (StickerView)imageFrameView.getChildAt(0);
                imageFrameView.getChildAt(1).setVisibility(View.GONE); // video overlay

                if (sticker.animationOptions != null && sticker.animationOptions.isAnimated()) {
                    imageFrameView.getChildAt(2).setVisibility(View.VISIBLE); // animation sticker icon
                } else {
                    imageFrameView.getChildAt(2).setVisibility(View.GONE); // animation sticker icon
                }
                // A missing id is filled from the post id and the index i and written back into
                // the sticker, so later binds and measures see the same value.
                if (null == sticker.stickerId) {
                    sticker.stickerId = post.postId + i;
                }
                // This local name hides the field, which is why the next line calls this.listener.
                final ImageViewLoadListener listener = new ImageViewLoadListener(itemView, ImageView.ScaleType.FIT_CENTER, ImageView.ScaleType.CENTER,
                		getResources().getColor(R.color.sticker_progress_bg_color));
                this.listener.bindSticker(sticker, itemView, sticker.stickerId, listener);
            }
            break;
        }
    }

    /**
     * Detaches all frames, then re-adds the first itemCount of them in order. Frames past that
     * count stay cached but detached.
     */
    private void prepareItemViews(int itemCount) {
        removeAllViews();

        Context context = getContext();

        for (int i = 0; i < itemCount; ++i) {
            ViewGroup imageFrameLayout;
            try {
                // Indexes beyond the cache throw, and the catch creates a new frame. Because i
                // counts up from 0, the new frame is appended exactly at index i.
                imageFrameLayout = itemViews.get(i);
            } catch(Exception e) {
                StickerView stickerView = new StickerView(context);
                stickerView.setAdjustViewBounds(true);
                stickerView.setOnClickListener(this);
                stickerView.setOnLongClickListener(this);

                imageFrameLayout = new RelativeLayout(context);
                imageFrameLayout.addView(stickerView, new RelativeLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

                // dimmed overlay over the whole item
                ImageView overlayView = new ImageView(context);
                overlayView.setImageResource(R.drawable.timeline_video);
                overlayView.setBackgroundColor(overlayColor);
                overlayView.setScaleType(ImageView.ScaleType.CENTER);
                imageFrameLayout.addView(overlayView, new RelativeLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

                // icon at the bottom right corner
                ImageView watermark = new ImageView(context);
                // Keeps the corner icon 16.5 dp in from the right edge.
                watermark.setPadding(0, 0, DisplayUtils.dpToPx(16.5f), 0);
                watermark.setImageResource(R.drawable.spinner);

                RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(
                        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                param.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                param.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                imageFrameLayout.addView(watermark, param);

                itemViews.add(imageFrameLayout);
            }

            // Photo frames get a background color, and sticker frames have theirs cleared, because
            // a cached frame can switch type between binds.
            switch (viewType) {
            case TYPE_PHOTO_AND_VIDEO:
                imageFrameLayout.setBackgroundColor(getResources().getColor(R.color.bg_multi_image));
                break;
            case TYPE_STICKER:
                imageFrameLayout.setBackgroundDrawable(null);
                break;
            }
            // onClick and onLongClick read this index back from the StickerView.
            imageFrameLayout.getChildAt(0).setTag(i);
            addView(imageFrameLayout);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Context context = getContext();

        final int paddingH = getPaddingLeft() + getPaddingRight();
        final int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingH;

        // Gap between grid tiles. Two gaps across three columns leave this tile side: for maxWidth
        // 1000 and a 16 px gap, (1000 - 32) / 3 = 322 by integer division.
        int grid_padding_for_fix = DisplayUtils.dpToPx(5.5f);
        final int photoLength = (maxWidth - (grid_padding_for_fix * 2))/ 3;

        int totalHeight = 0;
        // Grid position: item 4 is col 1, row 1, so with 322 px tiles and 16 px gaps both its left
        // and top margins are 338.
        for (int i = 0; i < itemCount; ++i) {
            int col = i % 3;
            int row = i / 3;

            ViewGroup itemView = itemViews.get(i);
            LayoutParams layoutParams = (LayoutParams)itemView.getLayoutParams();
            switch (viewType) {
            case TYPE_PHOTO_AND_VIDEO:
                // grid items
                layoutParams.leftMargin = col * (photoLength + grid_padding_for_fix);
                layoutParams.topMargin = row * (photoLength + grid_padding_for_fix);
                layoutParams.width = photoLength;
                layoutParams.height = photoLength;
                break;
            case TYPE_STICKER:
             {
                StickerInfo2 sticker = post.contents.stickers.get(i);

                layoutParams.leftMargin = 0;
                // Stickers stack at their own width and height. With heights 100 and 200 and a 16
                // px gap, the tops are 16 and 132, and totalHeight ends at 332.
                layoutParams.topMargin = totalHeight + grid_padding_for_fix;
                layoutParams.width = sticker.width;
                layoutParams.height = sticker.height;

                totalHeight = totalHeight + sticker.height + grid_padding_for_fix;
             }
                break;
            }
        }
        // Runs after all margins and sizes are set, so the RelativeLayout measures the frames at
        // those values.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onClick(View itemView) {
        if (itemView instanceof StickerView) {
            // Tag index from prepareItemViews; for photos it indexes items, for stickers
            // post.contents.stickers.
            int index = (Integer)itemView.getTag();
            switch (viewType) {
            case TYPE_PHOTO_AND_VIDEO:
                ObsMedia media = items.get(index);
                listener.onPhotoClick(itemView, post, media, index);
                break;
            case TYPE_STICKER:
                StickerInfo2 sticker = post.contents.stickers.get(index);
                listener.onClickSticker(itemView, post, sticker);
                break;
            }
        } else {
            // Taps on this view itself open the post.
            listener.onPostClick(itemView, post);
        }
    }

    /**
     * For photos and videos the long press goes straight to onPostLongClick. For stickers the
     * sticker handler runs first, and the post handler only runs when it returns false.
     */
    @Override
    public boolean onLongClick(View itemView) {
        if (itemView instanceof StickerView) {
            switch (viewType) {
            case TYPE_PHOTO_AND_VIDEO:
                // do nothing
                break;
            case TYPE_STICKER:
                int index = (Integer)itemView.getTag();
                StickerInfo2 sticker = post.contents.stickers.get(index);
                if (listener.onStickerLongClick(itemView, post, sticker, null)) {
                    return true;
                }
                break;
            // Any viewType other than the two handled ones throws when a StickerView is
            // long-pressed.
            default:
                throw new RuntimeException("Wrong type");
            }
        }
        return listener.onPostLongClick(itemView, post);
    }
}
