/*
 * Measures a horizontal row so that its second child keeps its full width and the first child
 * shrinks when both do not fit. onMeasure measures both children against the available width. If
 * their sum exceeds it, the first child gets a fixed width equal to the remainder before
 * LinearLayout does the real measure.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class LastPrioritizedLinearLayout extends LinearLayout {
	/**
	 * Shared by every instance and put back on the first child before each measure, so a width cut
	 * on an earlier pass does not stick once more room is available.
	 */
	private static final LayoutParams wrapContentParams;
	static
	{
		wrapContentParams = new LayoutParams(
				LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
	}
	
	public LastPrioritizedLinearLayout(Context context) {
		super(context);
	}

	public LastPrioritizedLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public LastPrioritizedLinearLayout(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int children = getChildCount();
		int width = MeasureSpec.getSize(widthMeasureSpec);
		
		// getChildAt(0) and getChildAt(1) are used without checks, so the layout needs at least
		// two children.
		View bodyView = getChildAt(0);
		bodyView.setLayoutParams(wrapContentParams);
		bodyView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), 0);
		int bodyWidth = bodyView.getMeasuredWidth();
		
		View progressView = getChildAt(1);
		progressView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), 0);
		int progressWidth = progressView.getMeasuredWidth();

		// Example: with 300 px available, a 260 px body and a 60 px progress view, 300 is less
		// than 320, so the body is fixed at 240 px and the progress view still fits.
		if (width < bodyWidth + progressWidth) {
			getChildAt(0).setLayoutParams(new LayoutParams(width - progressWidth, LayoutParams.WRAP_CONTENT));
		}
		
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
