/*
 * Base Drawable holding the shader, matrix, paint and source rect that subclasses fill in. Its
 * draw does nothing, opacity is always reported as translucent, and alpha and colour filter are
 * passed straight to the paint. A subclass must therefore create paint before either setter can be
 * called.
 */
package jp.quatenex.line.androig.customview.thumbnail;

import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class ShaderDrawable extends Drawable
{
    protected BitmapShader shader;
    protected Matrix matrix;
    protected Paint paint;

    /**
     * Stays null unless a subclass sets it; CircleBitmapDrawable sets it only when it has a
     * bitmap.
     */
    protected RectF srcRect; //-- 描画画像の切り取り矩形
    /**
     * Static, so every instance shares this rect. Each draw overwrites it, so its contents mean
     * nothing outside a single draw call.
     */
    protected static RectF destRect = new RectF();

    public ShaderDrawable()
    {
        matrix = new Matrix();
    }

    @Override
    public void draw(Canvas canvas)
    {}

    @Override
    public int getOpacity()
    {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(final int alpha)
    {
        // Throws NullPointerException if the subclass has not created paint yet.
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf)
    {
        paint.setColorFilter(cf);
    }
}
