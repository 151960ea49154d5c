/*
 * Supplies the cells of the horizontal multi-image list and reads all state from the owner view.
 * The owner's view type picks the data source: owner.items for photos and videos, or the post's
 * sticker list. getView builds each cell once with three fixed children: the image, a focus
 * overlay and a play image. On each bind it sets image loading, child visibility, padding and
 * size, and only the last cell has no trailing gap.
 */
package jp.quatenex.grouphome.android.view.post;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.customview.StickerView;
import jp.quatenex.myhome.android.model.MediaRenderOption;
import jp.quatenex.myhome.android.model.StickerInfo2;
import jp.quatenex.myhome.android.model2.MediaType;
import jp.quatenex.myhome.android.model2.ObsMedia;
import jp.quatenex.toybox.drawablefactory.DImageView;

import unnamed.DisplayUtils;
import unnamed.ImageViewLoadListener;
import unnamed.PostValidator;

final class PostMultiImageAdapter extends BaseAdapter {
    PostMultiImageAdapter(PostMultiImageHorizontalView owner) {
        this.owner = owner;
    }

    @Override
    public final int getCount() {
        // Uses the same data source per type as getView and the click listeners; a null sticker
        // list counts as empty.
        switch(owner.viewType) {
        case TYPE_PHOTO_AND_VIDEO:
            return owner.items.size();
        case TYPE_STICKER:
            return owner.post.contents.stickers != null ? owner.post.contents.stickers.size() : 0;
        default:
            throw new RuntimeException("Wrong type");
        }
    }

    @Override
    public final Object getItem(int position) {
        // Returns null for every position, so callers read items from the owner directly.
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
    	Context context = parent.getContext();
        // The gap between cells, added as right padding on every cell except the last.
        final int w = DisplayUtils.toPx(2);
        int viewWidth = 0;
        
        // Every cell takes the parent's current height, which is 0 before the parent is laid out.
        final int viewHeight = parent.getHeight();
        
        View v = convertView;
        // Recycled cells keep their three children in the same order, and the getChildAt calls
        // below depend on that order.
        if (convertView == null) {
        	DImageView stickerImageView = new StickerView(context);
        	stickerImageView.setAdjustViewBounds(true);
        	
        	v = new RelativeLayout(context);
        	// Width 0 is replaced by the real width at the end of getView.
        	v.setLayoutParams(new ViewGroup.LayoutParams(0, viewHeight));
        	
        	((RelativeLayout) v).addView(stickerImageView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT));

        	ImageView focusView = new ImageView(context);
        	focusView.setImageResource(R.drawable.timeline_feed_photo_focus_bg_domain_bbs);
        	focusView.setBackgroundColor(PostMultiImageHorizontalView.overlayColor);
        	focusView.setScaleType(ImageView.ScaleType.CENTER);
        	((RelativeLayout) v).addView(focusView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT));
        	
        	ImageView playView = new ImageView(context);
        	playView.setPadding(0, 0, DisplayUtils.toPx(16.5f), 0);
        	playView.setImageResource(R.drawable.timeline_button_video_play);
        	RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        	layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        	layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			((RelativeLayout) v).addView(playView, layoutParams);
        }

        // Child 1 is the focus overlay, shown for video and snap media; child 2 is the play image,
        // shown for stickers with an enabled badge.
        DImageView multiImageView = (DImageView) ((ViewGroup)v).getChildAt(0);
        View mediaIconView = ((ViewGroup)v).getChildAt(1);
        View stickerIconView = ((ViewGroup)v).getChildAt(2);

        switch(owner.viewType) {
        case TYPE_PHOTO_AND_VIDEO: {
        	multiImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        	multiImageView.setBackgroundColor(v.getResources().getColor(R.color.night_black4));
          	// Clears any padding a recycled cell may still carry.
          	multiImageView.setPadding(0, 0, 0, 0);
          	stickerIconView.setVisibility(View.GONE);
          	
            ObsMedia media = (ObsMedia) owner.items.get(position);
            // For a missing media item the cell keeps its recycled image but is still sized
            // square.
            if (PostValidator.isPresent(media)) {
                if (media.type == MediaType.VIDEO || media.type == MediaType.SNAP) {
                    // Video or Snap 재생 아이콘 보이기
                	mediaIconView.setVisibility(View.VISIBLE);
                } else {
                    // Photo
                	mediaIconView.setVisibility(View.GONE);
                }
                
                String imgUrl = media.buildUrl(MediaRenderOption.MULTI_PHOTO);
                owner.listener.loadImage(imgUrl, multiImageView, owner.post);
            }
            // The cell is square: with a parent height of 120 px it is 120 wide, plus the gap
            // unless it is the last cell.
            viewWidth = viewHeight;
            break;
        }
        case TYPE_STICKER: {
            // 스티커에서는 동영상을 사용하지 않음
        	mediaIconView.setVisibility(View.GONE);
        	// Clears the dark background that a photo binding may have left.
        	multiImageView.setBackgroundDrawable(null);
        	
            StickerInfo2 sticker = owner.post.contents.stickers.get(position);
            if (PostValidator.isPresent(sticker)) {
                if (sticker.badge != null && sticker.badge.isEnabled()) {
                	stickerIconView.setVisibility(View.VISIBLE);
                } else {
                	stickerIconView.setVisibility(View.GONE);
                }
                viewWidth = sticker.width;
                
                // Centres the sticker within the owner's maximum sticker height: with
                // maxStickerHeight 100 and a sticker 60 high, 20 goes above and 20 below.
                final int paddingV = (owner.maxStickerHeight - sticker.height) / 2;
              	multiImageView.setPadding(0, paddingV, 0, paddingV);
              	
                // The key is built once from the post id and position, then reused on later binds
                // of the same sticker object.
                if (sticker.cacheKey == null) {
                    sticker.cacheKey = owner.post.postId + position;
                }
                ImageViewLoadListener requestListener = new ImageViewLoadListener(multiImageView,
                                                                                  ImageView.ScaleType.CENTER_CROP,
                                                                                  ImageView.ScaleType.CENTER,
                                                                                  owner.getResources().getColor(R.color.defaultsticker_background));
                owner.listener.loadStickerImage(sticker, multiImageView, sticker.cacheKey, requestListener);
            } else {
            	// For a missing sticker the cell falls back to a square size.
            	stickerIconView.setVisibility(View.GONE);
            	viewWidth = viewHeight;
            }
            break;
        }
        default:
            throw new RuntimeException("Wrong type");
        }
        
        ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
        // lastIndex comes from the owner; only that position drops the gap.
        if (position == owner.lastIndex) {
        	v.setPadding(0, 0, 0, 0);
            layoutParams.width = viewWidth;
            layoutParams.height = viewHeight;
        } else {
            // 마지막 이미지 아니면 가로 간격 설정
        	v.setPadding(0, 0, w, 0);
            // Example: a sticker 60 wide in a middle cell becomes 60 plus the gap wide, and the
            // gap is taken up by the right padding.
            layoutParams.width = viewWidth + w;
            layoutParams.height = viewHeight;
        }
        return v;
    }

    @Override
    public final int getItemViewType(int position) {
        // All positions report the owner's current type, so recycled cells come from the same
        // mode.
        return owner.viewType.ordinal();
    }

    @Override
    public final int getViewTypeCount() {
        // One type per PostViewType constant keeps every ordinal returned above in range.
        return PostViewType.values().length;
    }
    
    final PostMultiImageHorizontalView owner;
}
