/*
 * Draws a bitmap clipped to a circle through a BitmapShader. The bitmap constructor works out the
 * centred square of the bitmap once, into srcRect. Each draw works out the centred square of the
 * bounds into the shared destRect, maps srcRect onto it with the matrix, and paints a circle whose
 * diameter is the shorter side. The no-argument constructor leaves the shader null, so draw paints
 * a plain semi-transparent black circle instead.
 */
package jp.quatenex.line.androig.customview.thumbnail;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader.TileMode;

/**
 * 円形のbitmapを描画する
 * 
 */
public final class CircleBitmapDrawable extends ShaderDrawable
{
	// only for empty
	public CircleBitmapDrawable()
	{
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setFilterBitmap(true);
		paint.setColor(0x2E000000);
	}

    public CircleBitmapDrawable(Bitmap bitmap)
    {
        // CLAMP on both axes repeats the edge pixels for any area the local matrix maps outside
        // the bitmap.
        shader = new BitmapShader(bitmap, TileMode.CLAMP, TileMode.CLAMP);
        srcRect = new RectF();

        //-- 画像のtrimingを計算
        fitCropRect(bitmap.getWidth(), bitmap.getHeight(), srcRect);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setShader(shader);
    }

    @Override
    public final void draw(Canvas canvas)
    {
        Rect bounds = getBounds();
        final int w = bounds.width();
        final int h = bounds.height();

        //-- empty bitmapの場合は何もしない
        if(shader != null)
        {
            // scale image to dest rect
            destRect.right = w;
            destRect.bottom = h;
            fitCropRect(w, h, destRect);
            // Both rects are squares, so FILL scales evenly without distortion. Example: a 200x100
            // bitmap gives src (50,0,150,100), and 60x60 bounds give dest (0,0,60,60), so the
            // matrix scales by 0.6 and shifts left by 50 source pixels.
            matrix.setRectToRect(srcRect, destRect, Matrix.ScaleToFit.FILL);
            shader.setLocalMatrix(matrix);

            //-- 拡大縮小度へあわせて、丸のサイズを変える
            canvas.drawCircle(w / 2.0f, h / 2.0f, Math.min(h, w) / 2.0f, paint);
        }
        else
        {
            //-- empty bitmapの場合は半透明の丸を描画
            canvas.drawCircle(w / 2.0f, h / 2.0f, Math.min(h, w) / 2.0f, paint);
        }
    }

    //---------------------------------------------------------
    // private
    //---------------------------------------------------------

    /**
     * 画像の中央を正方形に切り取る計算
     */
    private static void fitCropRect(int width, int height, RectF rect)
    {
        float left = 0;
        float top = 0;
        float right = width;
        float bottom = height;

        // Float division, so the ratio compares width to height. Example: width 200 and height 100
        // give 2.0, which takes the landscape branch and trims 50 from each side, giving left 50
        // and right 150.
        float ratio = right / bottom;
        if(ratio > 1.0f){
            //-- bitmapが横に長い場合は、bitmapの中央で切り取る
            left += ((right - bottom) * 0.5f);
            right -= ((right - bottom) * 0.5f);
        }
        else if(ratio < 1.0f){
            //-- bitmapが縦に長い場合は、bitmapの中央で切り取る
            top += ((bottom - right) * 0.5f);
            bottom -= ((bottom - right) * 0.5f);
        }
        // When width equals height, neither branch runs and the rect covers the whole area.
        rect.set(left, top, right, bottom);
    }
}
