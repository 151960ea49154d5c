/*
 * Horizontal strip of theme preview thumbnails on the detail screen. setFragements copies in a map
 * of url lists keyed by image type. populateThumbnails then builds one ShopThemePreviewFragment
 * per PREVIEW_THUMBNAIL url, giving each the shared image loader, its url and the shared retry
 * callback before it starts loading. Tile clicks go to ImageViewClickListener together with the
 * tile's index. reload restarts loading on every tile in fragments.
 */
package jp.quatenex.line.androig.activity.shop.theme;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.quatenex.line.androig.R;

import unnamed.AbstractImageLoader;
import unnamed.ArrayUtils;
import unnamed.ImageType;

public class ShopThemePreviewPager extends HorizontalScrollView {

	LinearLayout container;
	int sidePadding;
	int itemPadding;
	/**
	 * Holds the image-type map most recently accepted by setFragements.
	 */
	HashMap<String, List<String>> thumbnailMap;
	List<ShopThemePreviewFragment> fragments;
	/** The preview images shown, in order; the image viewer pages through them. */
	List<String> images = new ArrayList<String>();
	AbstractImageLoader imageLoader;
	/**
	 * One callback instance is shared by every tile.
	 */
	RetryCallback listener = new PreviewRetryHandler(this);
	View leftView;
	View rightView;

	public ShopThemePreviewPager(Context context) {
		super(context);
		this.initView();
	}

	public ShopThemePreviewPager(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
		this.initView();
	}

	public ShopThemePreviewPager(Context context, AttributeSet attributeSet, int i) {
		super(context, attributeSet, i);
		this.initView();
	}

	/**
	* 테마의 미리보기 썸네일들이 들어갈 LinearLayout을 추가한다.
	* 스크롤바와 페이딩 엣지는 표시하지 않는다.
	*/
	private void initView() {
		this.container = new LinearLayout(this.getContext());
		// The layout params are MATCH_PARENT width and WRAP_CONTENT height.
		ViewGroup.LayoutParams layoutParms = new ViewGroup.LayoutParams(-1, -2);
		this.container.setLayoutParams(layoutParms);
		this.container.setOrientation(LinearLayout.HORIZONTAL);
		this.addView(this.container);
		this.setHorizontalScrollBarEnabled(false);
		this.setHorizontalFadingEdgeEnabled(false);
		this.thumbnailMap = new HashMap<String, List<String>>();
		this.fragments = new ArrayList<ShopThemePreviewFragment>();
		this.sidePadding = this.getContext().getResources().getDimensionPixelSize(R.dimen.shop_theme_detail_preview_side_padding);
		this.itemPadding = this.getContext().getResources().getDimensionPixelSize(R.dimen.shop_theme_detail_preview_item_padding);
		this.imageLoader = new AbstractImageLoader();
	}

	public void setFragements(Map<String, List<String>> fragmentMap) {
		// The call is ignored, and the current tiles kept, unless the map and its thumbnail list
		// are non-empty and a loader exists.
		if (!ArrayUtils.isEmpty(fragmentMap) && !ArrayUtils.isEmpty(fragmentMap.get(ImageType.PREVIEW_THUMBNAIL.getKey()))
				&& (imageLoader != null)) {
			// The map is cleared first so that keys from an earlier map do not survive.
			this.thumbnailMap.clear();
			this.thumbnailMap.putAll(fragmentMap);
			this.populateThumbnails();
		}
	}

	final void populateThumbnails() {
		this.container.removeAllViews();
		List<String> thumbnailUrlList = this.thumbnailMap.get(ImageType.PREVIEW_THUMBNAIL.getKey());
		// images refers to the same list object that thumbnailMap holds.
		this.images = thumbnailUrlList;
		for (int i = 0; i < thumbnailUrlList.size(); i++) {
			int count = thumbnailUrlList.size();
			ShopThemePreviewFragment fragment = new ShopThemePreviewFragment(this.getContext());
			// With sidePadding 16, itemPadding 4 and three tiles, the left paddings are 20, 4, 4
			// and the right paddings are 4, 4, 20. A single tile gets 20 on both sides. The bottom
			// padding is always sidePadding.
			int leftPadding = i == 0 ? this.sidePadding + this.itemPadding : this.itemPadding;
			int rightPadding = i == count - 1 ? this.sidePadding + this.itemPadding : this.itemPadding;
			fragment.setPadding(leftPadding, 0, rightPadding, this.sidePadding);
			this.fragments.add(fragment);
			this.container.addView(fragment);
			// The loader and url must be in place before loadImage, which uses them at once.
			fragment.imageLoader = this.imageLoader;
			fragment.imageUrl = thumbnailUrlList.get(i);
			fragment.listener = this.listener;
			fragment.loadImage();
			fragment.setOnClickListener(new ImageViewClickListener(this, i));
		}
	}

	/** Loads every preview image again, e.g. after a failed load. */
	final void reload() {
		for (ShopThemePreviewFragment fragment : this.fragments) {
			fragment.loadImage();
		}
	}
}
