/*
 * Overlay layout that inflates its own children, centres them, and exposes a replay button and a
 * function button whose icon, label, visibility and click handling callers set. Every constructor
 * runs initView, so the child references are filled before any setter can be called.
 */
package com.linecorp.multimedia.ui.fullscreen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.R;

public class ADVideoOverlayView extends RelativeLayout {
	
	private View replayButton;
	private View functionButton;
	private ImageView functionButtonImage;
	private TextView functionButtonText;

	public ADVideoOverlayView(Context context) {
		super(context);
		initView(context);
	}

	public ADVideoOverlayView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public ADVideoOverlayView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	private void initView(Context context) {
		setGravity(Gravity.CENTER);
		// Inflating with this as parent attaches the layout's children here, which is why the
		// findViewById calls below can find them.
		inflate(context, R.layout.ad_video_overlay_view, this);
		
		replayButton = findViewById(R.id.video_player_replay_btn);
		functionButton = findViewById(R.id.video_player_function_btn);
		functionButtonImage = (ImageView) findViewById(R.id.video_player_function_btn_img);
		functionButtonText = (TextView) findViewById(R.id.video_player_function_btn_text);
	}
	
	public void setReplayBtnClickListener(OnClickListener listener) {
		replayButton.setOnClickListener(listener);
	}
	
	public void setFunctionBtnClickListener(OnClickListener listener) {
		functionButton.setOnClickListener(listener);
	}
	
	public void setFunctionBtnRes(int imageId, String label) {
		functionButtonImage.setImageResource(imageId);
		// The resource id is stored as the tag so code can read back which image is shown, since
		// ImageView has no getter for it.
		functionButtonImage.setTag(Integer.valueOf(imageId));
		functionButtonText.setText(label);
	}
	
	public final void showFunctionButton() {
		functionButton.setVisibility(View.VISIBLE);
	}
	
	public final void hideFunctionButton() {
		// GONE also removes the button from layout, so the replay button's position can change.
		functionButton.setVisibility(View.GONE);
	}
	
}
