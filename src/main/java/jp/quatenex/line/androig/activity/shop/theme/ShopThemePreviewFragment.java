/*
 * One preview tile in the theme detail strip: a LinearLayout holding an image view and a fail view
 * inflated from a layout. The owning pager sets imageLoader, imageUrl and listener, then calls
 * loadImage, which loads into imageView with loadCallback. setState shows the image on COMPLETE,
 * shows the fail view on FAIL, shows neither while LOADING, and then notifies listener.
 */
package jp.quatenex.line.androig.activity.shop.theme;

import jp.quatenex.toybox.drawablefactory.ImageLoadListener;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import jp.quatenex.line.androig.R;

import unnamed.AbstractImageLoader;
import unnamed.ViewUtils;

public class ShopThemePreviewFragment extends LinearLayout {
	ImageView imageView;
	View failView;
	RetryCallback listener;
	AbstractImageLoader imageLoader;
	String imageUrl;
	LoadState state = LoadState.LOADING;
	/**
	 * Each tile gets its own callback at field initialization, before any constructor body runs
	 * initView.
	 */
	ImageLoadListener loadCallback = new PreviewImageLoadListener(this);
	
	public ShopThemePreviewFragment(Context context) {
		super(context);
		this.initView();
	}

	public ShopThemePreviewFragment(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
		this.initView();
	}

	public ShopThemePreviewFragment(Context context, AttributeSet attributeSet, int i) {
		super(context, attributeSet, i);
		this.initView();
	}
	
	/**
	* 그림을 표시할 ImageView를 생성한다.
	*/
	private void initView() {
		View rootView = LayoutInflater.from(this.getContext()).inflate(R.layout.fragment_shop_theme_preview, null);
		this.addView(rootView);
		this.imageView = (ImageView) ViewUtils.findById(rootView, R.id.shop_theme_detail_preview_image_view);
		this.failView = ViewUtils.findById(rootView, R.id.shop_theme_detail_preview_fail_view);
		// Tapping the fail view goes to PreviewRetryClickListener.
		this.failView.setOnClickListener(new PreviewRetryClickListener(this));
	}
	
	final void setState(LoadState loadState) {
		this.state = loadState;
		this.imageView.setVisibility(loadState == LoadState.COMPLETE ? View.VISIBLE : View.GONE);
		this.failView.setVisibility(loadState == LoadState.FAIL ? View.VISIBLE : View.GONE);
		// This runs on every state change, so listener must be set before the first setState.
		this.listener.retry();
	}

	/**
	 * imageView 세팅 이미지 로딩 -> 실패시 failView 표시
	 */
	final void loadImage() {
		// imageLoader and imageUrl must be set before this is called.
		this.imageLoader.load(this.imageView, this.imageUrl, this.loadCallback);
	}

}
