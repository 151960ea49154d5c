/*
 * Draws a loaded bitmap as a rounded rectangle by filling the bounds through a bitmap shader
 * rather than drawing the bitmap itself. draw falls back to the inherited drawing when there is no
 * usable bitmap or the radius is not positive, and setAlpha keeps the shader paint in step with
 * the inherited alpha.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import jp.quatenex.toybox.drawablefactory.DecodeOptions;
import jp.quatenex.toybox.drawablefactory.ImageLoadListener;
import jp.quatenex.toybox.drawablefactory.ImageLoadResult;

/**
 * A loaded image drawn with rounded corners of the given radius (in pixels), scaled to the
 * drawable's bounds. Until the bitmap is there it draws like any ImageLoadResult.
 */
final class CornerRadiusDrawable extends ImageLoadResult {

    private final float radius;
    private final DecodeOptions options;
    private final ImageLoadListener listener;
    /**
     * Anti-aliasing smooths the rounded edges, and bitmap filtering smooths the scaling.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final RectF rect = new RectF();
    private final Matrix matrix = new Matrix();
    /**
     * The bitmap the current shader was built from, compared by identity in draw so that a new
     * shader is made only when the bitmap changes, not on every frame.
     */
    private Bitmap shaded;

    CornerRadiusDrawable(float radius, Resources resources, DecodeOptions options, ImageLoadListener listener) {
        super(resources);
        this.radius = radius;
        this.options = options;
        this.listener = listener;
    }

    public final float getRadius() {
        return this.radius;
    }

    @Override
    public void draw(Canvas canvas) {
        Bitmap bitmap = getBitmap();
        // A recycled bitmap must not be drawn, and a radius of 0 or below means square corners, so
        // both cases use the inherited drawing.
        if (bitmap == null || bitmap.isRecycled() || this.radius <= 0f) {
            super.draw(canvas);
            return;
        }
        if (bitmap != this.shaded) {
            this.paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            this.shaded = bitmap;
        }
        this.rect.set(getBounds());
        // Each axis is stretched on its own, so the aspect ratio is not kept: a 100x50 bitmap in
        // 200x200 bounds at (10, 20) scales by 2 and 4, then moves by 10 and 20 so that its corner
        // meets the bounds' corner.
        this.matrix.setScale(this.rect.width() / bitmap.getWidth(), this.rect.height() / bitmap.getHeight());
        this.matrix.postTranslate(this.rect.left, this.rect.top);
        this.paint.getShader().setLocalMatrix(this.matrix);
        canvas.drawRoundRect(this.rect, this.radius, this.radius, this.paint);
    }

    @Override
    public void setAlpha(int alpha) {
        super.setAlpha(alpha);
        // The rounded path in draw paints with this paint, not the inherited one, so this paint
        // needs the alpha as well.
        this.paint.setAlpha(alpha);
    }
}
