/*
 * An arc progress bar for chat messages that shows a fixed icon in its center. Every constructor
 * calls loadBackgroundBitmap. That method draws the icon drawable once into a square bitmap sized
 * by the arc progress dimension and keeps it in a static field, so later instances reuse the same
 * bitmap.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.linecorp.view.ArcProgressBarView;

import jp.quatenex.line.androig.R;

public class MessageArcProgressBar extends ArcProgressBarView {

	/**
	 * Shared by all instances and filled on first use. It stays null if the drawable cannot be
	 * loaded, so the next instance tries again.
	 */
	private static Bitmap backgroundBitmap = null;

	public MessageArcProgressBar(Context context) {
		super(context);
		loadBackgroundBitmap();
	}

	public MessageArcProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		loadBackgroundBitmap();
	}

	public MessageArcProgressBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		loadBackgroundBitmap();
	}
	
	private void loadBackgroundBitmap() {
		Bitmap bitmap = null;
		if (backgroundBitmap != null)
			bitmap = backgroundBitmap;
		else {
			Drawable unwrappedDrawable = getResources().getDrawable(R.drawable.talk_icon_msgtap);
			if (unwrappedDrawable == null) {
				bitmap = null;
			} else {
				int sz = (int)getResources().getDimension(R.dimen.message_arc_progress_size);
				// ARGB_4444 stores two bytes per pixel, half of what ARGB_8888 needs.
				backgroundBitmap = Bitmap.createBitmap(sz, sz, Bitmap.Config.ARGB_4444);
				Canvas canvas = new Canvas(backgroundBitmap);
				unwrappedDrawable.setBounds(0, 0, sz, sz);
				unwrappedDrawable.draw(canvas);
				bitmap = backgroundBitmap;
			}
		}
		if (bitmap != null)
			setIconBitmap(bitmap);
	}
}
