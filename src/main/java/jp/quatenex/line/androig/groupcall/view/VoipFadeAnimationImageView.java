/*
 * Draws its image with a center-crop rectangle it computes itself, can fade from the previous
 * image, and applies one preset color filter. setImageDrawable keeps the outgoing drawable and its
 * bounds, computes new bounds and, if a filter change is waiting, filters the new drawable. onDraw
 * either draws the current drawable or runs one fade frame per draw, invalidating until 300 ms
 * have passed. A finished fade resets the type to none, so setAnimationType must be called again
 * for each fade. setImageInvalidate and newDrawablePending let setColorFilterType hold a filter
 * until the expected drawable arrives, so the filter lands on that image.
 */
package jp.quatenex.line.androig.groupcall.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Drawable をロードした時にアニメーションを付けたり、表示中の Drawable にカラーフィルターをかけるための
 * ビュー。
 *
 */
public class VoipFadeAnimationImageView extends ImageView {

    /** アニメーションの状態 */
    private static final class State {
        /**
         * START makes the next fade frame record the start time. NOW computes progress from that
         * time. NOT makes a fade frame finish at once.
         */
        static final int START_ANIMATING = 0;
        static final int NOW_ANIMATING = 1;
        static final int NOT_ANIMATING = 2;
    }

    /** フェードにかける時間(ミリ秒) */
    private static final int DEFAULT_ANIMATION_DURATION = 300;
    
    /**
     * drawAnimationFrame sets this back to NONE once a fade ends.
     */
    private AnimationType animationType = AnimationType.ANIMATION_TYPE_NONE;

    private ColorFilterPreset colorFilterType = ColorFilterPreset.FILTER_NONE;

    private Drawable currentDrawable;
    /**
     * The outgoing drawable, drawn fading out in overlap mode and dropped when the fade ends.
     */
    private Drawable previousDrawable;

    /**
     * View-space rectangles that may reach past the view edges so the image is cropped.
     */
    private Rect currentBounds = new Rect();
    private Rect previousBounds = new Rect();

    /** アニメーション開始時の時刻(SystemClock.uptimeMillis()) */
    private long animationStartTime;

    /** アニメーション中か */
    private int animationState = State.NOT_ANIMATING;
    /**
     * True while the drawable last set by setImageDrawable has not received a filter;
     * setColorFilterType consumes it.
     */
    private boolean newDrawablePending = false;
    /**
     * True when a filter type was chosen but not yet applied to any drawable.
     */
    private boolean filterDirty = false;
    /**
     * Last intrinsic size seen by invalidateDrawable; a change triggers a new crop.
     */
    private int drawableIntrinsicWidth;
    private int drawableIntrinsicHeight;
    /**
     * Marks that a new image is expected; setImageDrawable clears it.
     */
    private boolean imageInvalidated = false;
    
    public VoipFadeAnimationImageView(Context context, AttributeSet attrs, int defaultStyle) {
        super(context, attrs, defaultStyle);
        // Calls super directly because this class's setScaleType ignores every call.
        super.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    public VoipFadeAnimationImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    public VoipFadeAnimationImageView(Context context) {
        super(context);
        super.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    public void setImageInvalidate() {
        this.imageInvalidated = true;
    }
    /** アニメーションタイプを設定します。{@link AnimationType#ANIMATION_TYPE_NONE} 以外の場合、
     * 次の描画からアニメーションを開始します。
     */
    public void setAnimationType(AnimationType type) {
        if (type == null) {
            type = AnimationType.ANIMATION_TYPE_NONE;
        }
        animationType = type;
        if (animationType != AnimationType.ANIMATION_TYPE_NONE) {
            // Only START is set here; choosing NONE leaves the state as it was.
            animationState = State.START_ANIMATING;
        }
    }

    /** 画像に適用するフィルターの種類を指定します。*/
    public void setColorFilterType(ColorFilterPreset type) {
        if (type == null) {
            type = ColorFilterPreset.FILTER_NONE;
        }
        colorFilterType = type;
        // 適用できなかった場合は、次の setImageDrawable() で適用するためにフラグを立てておく。
        filterDirty = true;

        // While an image change is expected, the filter waits for that drawable unless a new
        // drawable already arrived unfiltered.
        if (imageInvalidated) {
            // 未適用の新しい Drawable がない場合はフラグだけ残して待機する。
            if (newDrawablePending) {
                newDrawablePending = false;
                filterDirty = false;
                // setImageDrawable でセットされた Drawable にフィルターをかける。
                if (currentDrawable != null) {
                    currentDrawable.setColorFilter(this.colorFilterType.colorFilter);
                }
            }
        } else {
            // 現在の Drawable にすぐ適用する。
            filterDirty = false;
            if (currentDrawable != null) {
                currentDrawable.setColorFilter(this.colorFilterType.colorFilter);
            }
        }
    }

    @Override
    public void invalidateDrawable(Drawable drawable) {
        // Recomputes the crop only when the current drawable's intrinsic size changed since the
        // last call, for example after it loads new content.
        if (drawable == currentDrawable && (drawable != null)) {
            int drawableWidth = drawable.getIntrinsicWidth();
            int drawableHeight = drawable.getIntrinsicHeight();
            if (drawableWidth != this.drawableIntrinsicWidth || drawableHeight != this.drawableIntrinsicHeight) {
                this.drawableIntrinsicWidth = drawableWidth;
                this.drawableIntrinsicHeight = drawableHeight;
                computeCenterCrop(drawable, currentBounds);
            }
        }
        
        super.invalidateDrawable(drawable);
    }
    
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Both rectangles depend on the view size, so both are recomputed.
        computeCenterCrop(currentDrawable, currentBounds);
        computeCenterCrop(previousDrawable, previousBounds);

        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public final void setColorFilter(ColorFilter cf) {
        // フィルターは setColorFilterType() でのみ設定する。
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // スケールタイプは CENTER_CROP に固定する。
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        Drawable oldDrawable = currentDrawable;
        // Setting the same drawable again skips all of this, so a running fade keeps its previous
        // drawable and bounds.
        if (drawable != oldDrawable) {
            // 新しい Drawable にフィルターが未適用であることを記録する
            this.newDrawablePending = true;
            this.imageInvalidated = false;
            
            if (filterDirty) {
                if (drawable != null) {
                    drawable.setColorFilter(this.colorFilterType.colorFilter);
                }
                this.newDrawablePending = false;
                this.filterDirty = false;
            }
            
            previousDrawable = currentDrawable;
            if (previousBounds == null || currentBounds == null) {
                // コンストラクタから呼ばれた時点では Rect がまだ生成されていないので何もしない
            } else {
                previousBounds.set(currentBounds);
                // Before the first layout the view size is 0; onSizeChanged recomputes both
                // rectangles once a size is known.
                computeCenterCrop(drawable, currentBounds);
            }
            currentDrawable = drawable;
        }

        // Kept so ImageView still holds the drawable and its callback, which routes the drawable's
        // invalidations to invalidateDrawable.
        super.setImageDrawable(drawable);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super.onDraw is never called, so ImageView's matrix plays no part; only the computed
        // bounds position the image.
        switch (animationType) {
        case ANIMATION_TYPE_NONE:
            // 常に通常の描画
            drawInBounds(canvas, currentDrawable, currentBounds);
            break;

        case ANIMATION_TYPE_FADE_IN:
            drawAnimationFrame(canvas, false);
            break;

        case ANIMATION_TYPE_OVERLAP:
            drawAnimationFrame(canvas, true);
            break;

        default:
            break;
        }
    }

    private void drawAnimationFrame(Canvas canvas, boolean overlap) {
        boolean finished = true;
        int alpha = 0;

        switch (animationState) {
        case State.START_ANIMATING:
            // The first frame only records the time. Its alpha is 0, so in overlap mode just the
            // previous image is drawn.
            animationStartTime = SystemClock.uptimeMillis();
            animationState = State.NOW_ANIMATING;
            finished = false;
            break;

        case State.NOW_ANIMATING:
            if (animationStartTime < 0) {
                break;
            }

            // Fraction of the 300 ms duration. Example: 150 ms elapsed gives 0.5 and alpha 127, so
            // overlap draws the previous image at 128 and the current one at 127.
            float seconds = (SystemClock.uptimeMillis() - animationStartTime)
                    / (float) DEFAULT_ANIMATION_DURATION;
            if (seconds < 1.0f) {
                finished = false;
            }

            seconds = Math.min(seconds, 1.0f);

            alpha = (int) (255 * seconds);
            break;

        default:
            break;
        }

        // Reached once 300 ms have passed, or at once when the state is NOT_ANIMATING.
        if (finished) {
            drawInBounds(canvas, currentDrawable, currentBounds);

            animationType = AnimationType.ANIMATION_TYPE_NONE;
            animationState = State.NOT_ANIMATING;
            previousDrawable = null;
        } else {
            if (overlap && alpha < 255) {
                drawWithAlpha(canvas, previousDrawable, previousBounds, 255 - alpha);
            }
            if(alpha>0) {
                drawWithAlpha(canvas, currentDrawable, currentBounds, alpha);    
            }
            // Schedules another draw so the next frame advances the fade.
            invalidate();
        }

    }

    private static void drawWithAlpha(Canvas canvas, Drawable drawable, Rect bounds, int alpha) {
        if (drawable != null) {
            drawable.setAlpha(alpha);
            drawInBounds(canvas, drawable, bounds);
            // Restores full opacity so later plain draws of the same drawable are not faded.
            drawable.setAlpha(255);
        }
    }

    private static void drawInBounds(Canvas canvas, Drawable drawable, Rect bounds) {
        if (drawable != null) {
            drawable.setBounds(bounds);
            drawable.draw(canvas);
        }
    }

    /**
     * Example: a 200 by 100 view with a 100 by 100 drawable fits the width. The overflow is 0.5 *
     * (200 - 100) = 50, giving bounds (0, -50, 200, 150). A 100 by 200 view gives (-50, 0, 150,
     * 200). A null drawable leaves the bounds unchanged.
     */
    private void computeCenterCrop(Drawable drawable, Rect bounds) {
        int top = 0;
        if (drawable != null) {
            int vWidth = getWidth();
            int vHeight = getHeight();
            int w = drawable.getIntrinsicWidth();
            int h = drawable.getIntrinsicHeight();

            float aspectRatioSrc = (float) vWidth / vHeight;
            float aspectRatioDst = (float) w / h;

            int left;
            if (aspectRatioSrc == aspectRatioDst) {
                left = 0;
            } else if (aspectRatioSrc > aspectRatioDst) {
                // 横幅に合わせ、はみ出した高さを上下に振り分ける
                float overflow = 0.5F * ((float) vWidth / w * h - vHeight);
                vHeight = (int) (vHeight + overflow + 0.5F);
                left = 0;
                top = -(int) (overflow + 0.5F);
            } else {
                // 高さに合わせ、はみ出した横幅を左右に振り分ける
                float overflow = 0.5F * (w * ((float) vHeight / h) - vWidth);
                left = -(int) (overflow + 0.5F);
                vWidth = (int) (vWidth + overflow + 0.5F);
            }

            // The third and fourth values are the right and bottom edges, not a width and height.
            bounds.set(left, top, vWidth, vHeight);
        }
    }
}
