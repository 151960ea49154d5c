/*
 * Draws the drawable scaled to cover the whole canvas with its aspect ratio kept, centred, with
 * the overflow cropped. It sets the drawable's bounds itself instead of calling super.onDraw, so
 * scaleType, the image matrix and padding are not applied.
 */
package jp.quatenex.line.androig.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class FitAndCenterCropImageView extends ImageView {
    public FitAndCenterCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        Drawable drawable = getDrawable();

        // Without a drawable nothing is drawn.
        if(drawable != null){

            int left = 0;
            int top = 0;
            int right = canvas.getWidth();
            int bottom = canvas.getHeight();

            int intrinsicWidth = drawable.getIntrinsicWidth();
            int intrinsicHeight = drawable.getIntrinsicHeight();

            float widthScale = ((float)right)/((float)intrinsicWidth);
            float heightScale = ((float)bottom)/((float)intrinsicHeight);
            float canvasRatio = ((float)right)/((float)bottom);
            float drawableRatio = ((float)intrinsicWidth)/((float)intrinsicHeight);

            // With equal ratios the bounds are left at the canvas size.
            if(canvasRatio == drawableRatio){
                // same aspect ratio: the drawable fills the canvas as it is
            } else if(canvasRatio > drawableRatio){
                // f is half the scaled height's overflow. For a 200x100 canvas and a 100x100
                // drawable, the scale is 2 and f is 50; top becomes -50 and bottom 150, giving
                // 200x200 bounds centred vertically.
                float f = (0.5f *((((float)intrinsicHeight)*widthScale) - ((float)bottom)));
                left = 0;
                top = (int) (-(f+0.5f));
                right = canvas.getWidth();
                bottom = (int) (canvas.getHeight() + f + 0.5f);
            } else {
                // The same centring horizontally when the drawable is wider than the canvas; the
                // extra 0.5 rounds before the int cast truncates.
                float f = (0.5f *((float)intrinsicWidth * heightScale - (float)right));
                left = (int) (-(f+0.5f));
                top = 0;
                right = (int) (canvas.getWidth() +f+0.5f);
                bottom = canvas.getHeight();
            }

            drawable.setBounds(left, top, right, bottom);
            drawable.draw(canvas);
        }
    }
}
