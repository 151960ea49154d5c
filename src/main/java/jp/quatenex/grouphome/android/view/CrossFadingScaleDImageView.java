/*
 * Shows a loaded image in a view whose drawn height grows from an image height toward a maximum.
 * As the height grows, the view cross-fades from a second bitmap to the loaded one. Callers set
 * the bounds with setImageHeightBound, then drive setCurrHeightBound, which clamps the height,
 * notifies the listener and triggers a redraw. onDraw paints the placeholder, pulls a bitmap out
 * of the drawable and hands it to drawImages. drawImages center-crops each bitmap with fitBitmap,
 * blends them by alpha and draws the overlay last.
 */
package jp.quatenex.grouphome.android.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import jp.quatenex.line.androig.R;
import jp.quatenex.toybox.drawablefactory.BitmapResult;
import jp.quatenex.toybox.drawablefactory.BitmapResultHolder;
import jp.quatenex.toybox.drawablefactory.DImageView;
import jp.quatenex.toybox.drawablefactory.ImageLoadResult;

public class CrossFadingScaleDImageView extends DImageView {
    
    /**
     * Placeholder fill painted over the visible height, even when no bitmap is available.
     */
    final int placeholderColor = Color.parseColor("#cad0db");
    
    private Paint paint; 
    private Drawable overlay;
    private Drawable background;
    
    /**
     * Drawn height, kept at or above imageHeight by setCurrHeightBound; the smaller of this and
     * the view height bounds the background, images and overlay.
     */
    private int currHeight;
    private int imageHeight;
    private int maxHeight;
    
    private Bitmap secondBitmap;
    /**
     * Scratch rectangle reused by fitBitmap and the overlay on each draw, so no Rect is allocated
     * per frame.
     */
    private Rect drawRect;
    private HeightChangeListener heightListener;

    public CrossFadingScaleDImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public CrossFadingScaleDImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CrossFadingScaleDImageView(Context context) {
        super(context);
        init();
    }
    
    public void setCurrHeightBound(int currHeight) {
        // Never lower than imageHeight: with imageHeight 100, a request of 60 stores 100;
        // invalidate makes the new fade progress visible.
        this.currHeight = imageHeight > currHeight ? imageHeight : currHeight;
        if (heightListener != null) {
            heightListener.onHeightChanged(this.currHeight, imageHeight, maxHeight);
        }
        invalidate();
    }
    
    public void setImageHeightBound(int imageHeight, int maxHeight) {
        this.imageHeight = imageHeight;
        this.maxHeight = maxHeight;
        // maxHeight must exceed imageHeight because drawImages divides by their difference; bounds
        // 200 and 150 become 200 and 201.
        if (this.imageHeight >= this.maxHeight) {
            this.maxHeight = this.imageHeight + 1;
        }
    }
    
    public final int getImageHeight() {
        return imageHeight;
    }
    
    public void setSecondImageBitmap(Bitmap secondBitmap) {
        this.secondBitmap = secondBitmap;
    }
    
    public void setOnChangeHeightListener(HeightChangeListener listener) {
        heightListener = listener;
    }
    
    public void setOverlayDrawable(Drawable overlay) {
        this.overlay = overlay;
    }
    
    @Override
    protected void onDraw(Canvas canvas) {
        // Painted first on every draw, so the placeholder shows through while images are missing
        // or partly transparent.
        background.setBounds(0, 0, getWidth(), Math.min(getHeight(), currHeight));
        background.draw(canvas);
        
        Bitmap bitmap = null;
        
        final Drawable drawable = getDrawable();
        if (drawable != null) {
            if (drawable instanceof BitmapDrawable) {
                bitmap = ((BitmapDrawable) drawable).getBitmap();
                drawImages(canvas, bitmap);
                return;
            }
            // The holder is released after drawing, and also when it yields no bitmap, so the
            // bitmap is not used past this point.
            if (drawable instanceof ImageLoadResult) {
                final BitmapResultHolder loadImageResult = ((ImageLoadResult) drawable).getHolder();
                if (loadImageResult != null) {
                    bitmap = BitmapResult.getBitmap(loadImageResult.getResult());
                    if (bitmap != null) {
                        drawImages(canvas, bitmap);
                    }
                    loadImageResult.release();
                }
                return;
            }
        }
        // Any other drawable, or none, falls back to the base view's drawing over the placeholder.
        super.onDraw(canvas);
    }
    
    private void init() {
        // Default overlay; setOverlayDrawable replaces it, and drawImages draws it with no null
        // check, so it must stay non-null.
        overlay = getResources().getDrawable(R.drawable.card_over_default);
        drawRect = new Rect();
        paint = new Paint();
        // Filtering smooths the bitmap when it is scaled into the enlarged center-crop rectangle.
        paint.setFilterBitmap(true);
        background = new ColorDrawable(placeholderColor);
    }
    
    private void drawImages(Canvas canvas, Bitmap bitmap) {
        // Progress reaches 1 halfway from imageHeight to maxHeight: with 100 and 300, currHeight
        // 150 gives 50 / 200 / 0.5 = 0.5, and 200 or more clamps to 1.
        float progress = ((float) currHeight - imageHeight) / (maxHeight - imageHeight) / 0.5f;
        progress = progress < 0 ? 0 : progress > 1 ? 1 : progress;
        
        if (bitmap != null && !bitmap.isRecycled()) {
            // The loaded bitmap fades in as 1 - (1 - p)^2: 0 at p = 0, 191 of 255 at p = 0.5,
            // opaque at p = 1.
            paint.setAlpha((int) ((1 - (1 - progress) * (1 - progress)) * 255));
            fitBitmap(canvas, bitmap, this.drawRect);
            canvas.drawBitmap(bitmap, null, this.drawRect, paint);
        }
        
        if (secondBitmap != null && !secondBitmap.isRecycled()) {
            // The second bitmap is drawn on top and fades out as 1 - p^2: opaque at p = 0, 191 at
            // p = 0.5, gone at p = 1, so at the image height only it shows.
            paint.setAlpha((int) ((1 - progress * progress) * 255));
            fitBitmap(canvas, secondBitmap, this.drawRect);
            canvas.drawBitmap(secondBitmap, null, this.drawRect, paint);
        }
        
        // fitBitmap may have pushed the edges outside the view, so they are reset to cover
        // only the visible area for the overlay.
        this.drawRect.left = 0;
        this.drawRect.right = getWidth();
        this.drawRect.top = 0;
        this.drawRect.bottom = Math.min(getHeight(), currHeight);
        overlay.setBounds(this.drawRect);
        overlay.draw(canvas);
    }
    
    // Clips to the visible area and expands rect so the bitmap fills it center-cropped
    private void fitBitmap(Canvas canvas, Bitmap bitmap, Rect rect) {
        rect.left = 0;
        rect.top = 0;
        rect.right = getWidth();
        rect.bottom = Math.min(getHeight(), currHeight);
        // The clip stays on the canvas with no save or restore, so the enlarged rectangle is cut
        // back to the visible area for the rest of this draw.
        canvas.clipRect(rect);
        float imageWH = (float) bitmap.getWidth() / bitmap.getHeight();
        // A bitmap wider than the area grows the rect sideways: a 400x200 area and an 800x200
        // bitmap (ratio 4 > 2) give offset (800 - 400) / 2 = 200, spanning -200..600.
        if (imageWH > (float) rect.right / rect.bottom) {
            float offset = (imageWH * rect.bottom - rect.right) * 0.5f;
            rect.left -= (int) (offset + 0.5f);
            rect.right += (int) (offset + 0.5f);
        } else {
            // Otherwise the rect grows vertically: a 400x200 area and a 200x400 bitmap (ratio 0.5)
            // give offset (800 - 200) / 2 = 300, spanning -300..500.
            float offset = (rect.right / imageWH - rect.bottom) * 0.5f;
            rect.top -= (int) (offset + 0.5f);
            rect.bottom += (int) (offset + 0.5f);
        }
    }
}
