/*
 * Shows a post's photos and videos, or its stickers, in a horizontally scrolling list, with a
 * count badge when there are more than three media. bind refreshes items, lastIndex and
 * maxStickerHeight, sets the initial scroll offset and accessibility description, then notifies
 * the adapter. The adapter and the item listeners are built with this view, whose package-visible
 * fields hold the bound state. onMeasure sets the list height from the bound type.
 */
package jp.quatenex.grouphome.android.view.post;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import jp.quatenex.line.androig.R;
import jp.quatenex.myhome.android.model.StickerInfo2;
import jp.quatenex.myhome.android.model2.ObsMedia;
import jp.quatenex.myhome.android.model2.Post;
import jp.quatenex.myhome.android.view.HorizontalListViewOnListView;

import unnamed.AccessibilityHelper;
import unnamed.DisplayUtils;

public class PostMultiImageHorizontalView extends LinearLayout implements 
        View.OnClickListener, View.OnLongClickListener {
    static final int overlayColor = Color.parseColor("#33000000");

    PostViewType viewType;
    Post post;

    List<ObsMedia> items = new ArrayList<ObsMedia>();
    PostCompositeListener listener;

    private HorizontalListViewOnListView listView;
    private PostMultiImageAdapter adapter;

    /**
     * Index of the last item, so -1 when the list is empty.
     */
    int lastIndex;
    /**
     * Tallest sticker height, which onMeasure uses as the list height for TYPE_STICKER.
     */
    int maxStickerHeight;

    private TextView countText;
    private View countContainer;
    
    public PostMultiImageHorizontalView(Context context) {
        super(context);
        
        setOnClickListener(this);
        setOnLongClickListener(this);

        setOrientation(LinearLayout.VERTICAL);
        inflate(context, R.layout.listitem_post_multi_image_horizontal, this);

        // bind controls
        countContainer = findViewById(R.id.post_multi_image_count_container);
        countText = (TextView)findViewById(R.id.post_multi_image_count);
        adapter = new PostMultiImageAdapter(this);
        listView = (HorizontalListViewOnListView)findViewById(R.id.listview);
        listView.setWillNotCacheDrawing(true);
        listView.setAdapter(adapter);
        listView.setOnClickListener(this);
        listView.setOnLongClickListener(this);
        // Item clicks, item long clicks and scroll events go to helper listeners that are each
        // given this view.
        listView.setOnItemClickListener(new MultiImageItemClickListener(this));
        listView.setOnItemLongClickListener(new MultiImageItemLongClickListener(this));
        listView.setOnScrollListener(new PostImageCountListener(this));
    }

    /**
     * Passes the enclosing ListView to the horizontal list.
     */
    public void setParentListView(ListView parent) {
        listView.setParentListView(parent);
    }

    public void setOnPostMultiImageViewListener(PostCompositeListener listener) {
        this.listener = listener;
    }

    /**
     * Sets only the left padding, clearing any other padding on the count container.
     */
    public void setPaddingLeftOfCountText(int paddingLeftPixcel) {
        countContainer.setPadding(paddingLeftPixcel, 0, 0, 0);
    }

    public final void bind(Post post, PostViewType viewType) {
        this.viewType = viewType;
        this.post = post;

        items.clear();
        switch (this.viewType) {
        case TYPE_PHOTO_AND_VIDEO:
            // The initial horizontal offset comes from post.retryCount here and from post.loadStep
            // for stickers.
            listView.setScrollX(this.post.retryCount);
            if (this.post.contents.photos != null) { 
                items.addAll(this.post.contents.photos); 
                AccessibilityHelper.getInstance();
                AccessibilityHelper.setDescriptionRes(listView, R.string.desc_multi_photo_view);
            }
            // When videos exist, their description replaces the photo description set just above.
            if (this.post.contents.videos != null) { 
                items.addAll(this.post.contents.videos); 
                AccessibilityHelper.getInstance();
                AccessibilityHelper.setDescriptionRes(listView, R.string.desc_multi_video_view);
            }

            lastIndex = items.size() -1;
            
            // 아이템 총 갯수 표시
            int count = items.size();
            // The badge shows only above three items; for example, 5 items show the
            // photo_item_count text formatted with 5.
            if (count > 3) {
                countContainer.setVisibility(View.VISIBLE);
                String countText = getResources().getString(R.string.photo_item_count, count);
                PostMultiImageHorizontalView.this.countText.setText(countText);
            } else {
                countContainer.setVisibility(View.GONE);
            }
            break;
        case TYPE_STICKER:
            listView.setScrollX(post.loadStep);
            countContainer.setVisibility(View.GONE);

            // Reset before the scan, so a smaller sticker set can lower the list height; assumes a
            // non-null stickers list.
            maxStickerHeight = 0;
            List<StickerInfo2> stickers = this.post.contents.stickers;
            for (StickerInfo2 sticker : stickers) {
                if (maxStickerHeight < sticker.height) {
                    maxStickerHeight = sticker.height;
                }
            }

            lastIndex = stickers.size() - 1;
            AccessibilityHelper.getInstance();
            AccessibilityHelper.setDescriptionRes(listView, R.string.desc_animation_sticker);
            break;
        }
        // Called after all state is updated, so the adapter rebuilds its rows from the new data.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Context c = getContext();

        int listViewHeight = 0;

        switch (viewType) {
        case TYPE_PHOTO_AND_VIDEO:
         {
            final int paddingH = getPaddingLeft() + getPaddingRight();
            final int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingH;
            // The gap is twice 2 dp. Three tiles fill the width: for 1000 px and a 12 px gap, the
            // height is (1000 - 12) / 3 = 329.
            final int gap = DisplayUtils.dpToPx(2f) * 2;

            // 가로모드에서 한화면에 3개의 사진 표시
            int photoLength = (maxWidth - gap) / 3;
            listViewHeight = photoLength;
         }
            break;
        case TYPE_STICKER:
            listViewHeight = maxStickerHeight;
            break;
        default:
            throw new RuntimeException("Wrong type");
        }
        // Written into the existing layout params before super.onMeasure, so this pass uses the
        // new height.
        listView.getLayoutParams().height = listViewHeight;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Every click, whether on this view or on the list view, is passed on as a post click.
     */
    @Override
    public void onClick(View v) {
        listener.onPostClick(v, post);
    }

    /**
     * Returns the listener's answer, which decides whether the long press is consumed.
     */
    @Override
    public boolean onLongClick(View v) {
        return listener.onPostLongClick(v, post);
    }
}
