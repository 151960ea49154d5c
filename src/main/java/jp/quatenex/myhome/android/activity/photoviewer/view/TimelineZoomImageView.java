/*
 * An image view that draws its drawable through a matrix and supports drag, pinch zoom, double-tap
 * zoom and translator-driven panning. Setting an image or changing size runs initImageFit, which
 * classifies the image and computes fit, minimum and maximum scales. Each touch goes first to a
 * GestureDetector fed by a GestureListenerChain holding the TouchTranslator listener and a
 * ZoomGestureListener. Events the detector does not consume drive the drag and pinch state in
 * onTouch. computeScroll advances the translator, clamps the matrix with constrainValues and
 * applies it, so every redraw ends within bounds.
 */
package jp.quatenex.myhome.android.activity.photoviewer.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import jp.quatenex.toybox.drawablefactory.DImageView;

import unnamed.DisplayUtils;
import unnamed.GestureListenerChain;
import unnamed.TouchTranslator;

public class TimelineZoomImageView extends DImageView implements
        View.OnTouchListener {

    /**
     * The live transform; package-private because ZoomAnimator scales it directly.
     */
    Matrix                  currentMatrix;

    private ZoomType        imageType;

    private int             imageWidth;
    private int             imageHeight;
    private int             viewWidth;
    private int             viewHeight;

    private GestureDetector gestureDetector;
    /**
     * Snapshot taken when a gesture starts; each move rebuilds from it, so offsets are measured
     * from the gesture start instead of adding up.
     */
    private Matrix          savedMatrix;
    /**
     * Last matrix passed to applyMatrix; constrainValues falls back to it when the scale goes
     * above maxScale.
     */
    private Matrix          baseMatrix;
    private int             touchMode;

    /**
     * Position of the last touch-down, also used by ZoomAnimator as the pivot for double-tap zoom.
     */
    PointF                  startPoint;
    private PointF          midPoint;
    /**
     * Distance between the two fingers when the second one went down; pinch scale is the current
     * distance divided by this.
     */
    private float           startDistance;
    private float           minScale;
    private float           maxScale;

    /**
     * Scale that initImageFit sets; a double tap switches between this and doubleTapScale.
     */
    float                   fitScale;
    float                   doubleTapScale;

    private TouchTranslator scroller;

    /**
     * Read by ZoomGestureListener for tap and zoom callbacks.
     */
    ZoomListener            tapListener;

    /**
     * Set in constrainValues: atLeftEdge is true when translate X is below 0 and false when it was
     * above 0 and got clamped; atRightEdge is true when translate X is above viewWidth -
     * actualWidth and false when it was clamped up to it. Neither changes when the value sits
     * exactly on the limit.
     */
    private boolean         atLeftEdge;
    private boolean         atRightEdge;

    /**
     * Touch modes held in touchMode.
     */
    private static final int NONE = 0, DRAG = 1, ZOOM = 2;

    @Override
    protected void onDraw(Canvas canvas) {
        try {
            // A RuntimeException during drawing is swallowed, so that frame is skipped.
            super.onDraw(canvas);
        } catch (RuntimeException e) {
        }
    }

    public TimelineZoomImageView(Context context) {
        this(context, null);
    }

    public TimelineZoomImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimelineZoomImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.currentMatrix = new Matrix();
        this.savedMatrix = new Matrix();
        this.baseMatrix = new Matrix();
        this.touchMode = NONE;
        this.startPoint = new PointF();
        this.midPoint = new PointF();
        this.startDistance = 1.0f;
        this.minScale = 1.0f;
        this.maxScale = 1.0f;
        this.fitScale = 1.0f;
        this.doubleTapScale = 1.0f;

        this.imageType = ZoomType.NORMAL;

        // MATRIX scale type makes the view place the image by setImageMatrix alone.
        setScaleType(ImageView.ScaleType.MATRIX);
        setOnTouchListener(this);

        // TranslateListener writes the translator's positions into the matrix; the translator's
        // listener and ZoomGestureListener both go into the chain given to one detector.
        scroller = new TouchTranslator(this, new TranslateListener(this));
        GestureListenerChain listeners = new GestureListenerChain();
        listeners.addListener(scroller.getListener());
        listeners.addListener(new ZoomGestureListener(this));

        gestureDetector = new GestureDetector(getContext(), listeners);
    }

    /**
     * Reads only the X scale; every path here sets X and Y scale together.
     */
    final float getScale() {
        return getMatrixValues()[0];
    }

    final float[] getMatrixValues() {
        float[] v = new float[9];
        currentMatrix.getValues(v);
        return v;
    }

    /**
     * Also copies the result into baseMatrix, making it the new fallback for constrainValues.
     */
    void applyMatrix(float[] values) {
        currentMatrix.setValues(values);
        setImageMatrix(currentMatrix);
        baseMatrix.set(currentMatrix);
    }

    /**
     * Each new image is fitted again from scratch and the translator is reset.
     */
    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        this.initImageFit();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        this.initImageFit();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        this.initImageFit();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.initImageFit();
    }

    /**
     * Runs on each redraw; tick can call TranslateListener.onTranslate, and the result is then
     * clamped and applied.
     */
    @Override
    public void computeScroll() {
        super.computeScroll();
        scroller.tick();
        float[] values = constrainValues();
        applyMatrix(values);
    }

    /**
     * Image sizes go through DisplayUtils.toPixels and view sizes come from getWidth and
     * getHeight, which are 0 before layout.
     */
    private void initImageFit() {
        Drawable drawable = getDrawable();
        if (drawable != null) {
            imageWidth = DisplayUtils.toPixels((float) drawable
                    .getIntrinsicWidth());
            imageHeight = DisplayUtils.toPixels((float) drawable
                    .getIntrinsicHeight());

            viewWidth = getWidth();
            viewHeight = getHeight();
        }

        if (getDrawable() != null) {
            // Example in a 1080x1920 view (ratio 1.78): a 1080x2400 image (ratio 2.22, above 1.8)
            // is WEB_TOON; a 600x400 image is smaller on both axes but wider than half the view,
            // so SMALL.
            float vr = viewHeight / (float) viewWidth;
            float ir = imageHeight / (float) imageWidth;
            if (imageWidth < viewWidth && imageHeight < viewHeight) {
                if (viewWidth * 0.5f > imageWidth
                        && viewHeight * 0.5f > imageHeight) {
                    imageType = ZoomType.ICON;
                } else {
                    imageType = ZoomType.SMALL;
                }
            } else if (vr < ir && ir < 1.8f) {
                imageType = ZoomType.VERTICAL;
            } else if (ir > 1.8) {
                imageType = ZoomType.WEB_TOON;
            } else {
                imageType = ZoomType.NORMAL;
            }
        }

        if (getDrawable() != null) {
            fitScale = 1.0f;
            // A view wider than tall always fits by height, whatever the type.
            if (viewWidth > viewHeight) {
                fitScale = viewHeight / (float) imageHeight;
            } else {
                if (imageType == ZoomType.SMALL) {
                    fitScale = viewWidth / (float) imageWidth;
                } else {
                    if (imageType == ZoomType.ICON) {
                        fitScale = 1.0f;
                    } else if (imageType == ZoomType.VERTICAL) {
                        fitScale = viewHeight / (float) imageHeight;
                    } else if (imageType == ZoomType.WEB_TOON
                            || imageType == ZoomType.NORMAL) {
                        fitScale = viewWidth / (float) imageWidth;
                    }
                }
            }
            // Example with density 2: view width 1080 and imageWidth 540 give 2, then 4; later
            // actualWidth = 540 * 4 / 2 = 1080, exactly the view width.
            fitScale *= DisplayUtils.getDensity();
        }

        if (getDrawable() != null) {
            minScale = 1.0f;
            // An image smaller on both axes may not shrink below scale 1 times density; otherwise
            // the minimum fits the whole image, limited by width when the image is relatively
            // wider than the view.
            boolean minimize = (imageWidth < viewWidth && imageHeight < viewHeight);
            if (minimize) {
                minScale = 1.0f;
            } else {
                float vyx = viewHeight / (float) viewWidth;
                float nyx = imageHeight / (float) imageWidth;
                if (nyx < vyx) {
                    minScale = viewWidth / (float) imageWidth;
                } else {
                    minScale = viewHeight / (float) imageHeight;
                }
            }
            minScale *= DisplayUtils.getDensity();
        }

        // maxScale is at least fitScale and at least 4 times density; doubleTapScale is twice
        // fitScale, capped at maxScale.
        maxScale = Math
                .max(fitScale, DisplayUtils.getDensity() * 4.0f);
        doubleTapScale = Math.min(this.fitScale * 2.0f, maxScale);

        if (getDrawable() != null) {
            float[] values = getMatrixValues();
            values[Matrix.MSCALE_X] = fitScale;
            values[Matrix.MSCALE_Y] = fitScale;
            float dp = DisplayUtils.getDensity();
            int actualWidth = (int) ((float) imageWidth
                    * values[Matrix.MSCALE_X] / dp);
            int actualHeight = (int) ((float) imageHeight
                    * values[Matrix.MSCALE_Y] / dp);
            // WEB_TOON starts at the top-left; other types start centered, and centerImage then
            // centers any axis that fits.
            values[Matrix.MTRANS_X] = (imageType == ZoomType.WEB_TOON) ? 0.0f
                    : ((float) viewWidth / (float) 2 - (float) actualWidth / 2);
            values[Matrix.MTRANS_Y] = (imageType == ZoomType.WEB_TOON) ? 0.0f
                    : ((float) viewHeight / (float) 2 - (float) actualHeight / 2);
            centerImage(values);
            applyMatrix(values);
            currentMatrix.setValues(values);
            setImageMatrix(currentMatrix);
        }
        // The translator is reset on every fit, even without a drawable.
        scroller.reset();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false here and below leaves the event to the view's own onTouchEvent as well;
        // events the detector consumes skip the drag and pinch updates.
        if (gestureDetector.onTouchEvent(event)) {
            return false;
        }

        switch (event.getAction() & MotionEvent.ACTION_MASK) {
        case MotionEvent.ACTION_DOWN:
            // One finger down starts a drag from a snapshot of the current matrix.
            touchMode = DRAG;
            savedMatrix.set(currentMatrix);
            startPoint.set(event.getX(), event.getY());
            break;

        case MotionEvent.ACTION_MOVE:
            if (touchMode == DRAG) {
                currentMatrix.set(savedMatrix);
                // Example: starting at (100, 200) and moving to (130, 180) translates the snapshot
                // by (30, -20).
                currentMatrix.postTranslate(event.getX() - startPoint.x,
                        event.getY() - startPoint.y);
            } else if (touchMode == ZOOM) {
                float vd = spacing(event);
                // Finger distances of 10 px or less are ignored. Otherwise, e.g. 200 at the start
                // and 300 now scale the snapshot by 1.5 around the midpoint.
                if (vd > 10f) {
                    currentMatrix.set(savedMatrix);
                    float scale = (vd / startDistance);
                    currentMatrix.postScale(scale, scale, midPoint.x,
                            midPoint.y);
                }
            }
            break;
        case MotionEvent.ACTION_POINTER_DOWN:
            startDistance = spacing(event);
            // Pinch starts only when the fingers are more than 10 px apart; closer fingers leave
            // the mode unchanged.
            if (startDistance > 10f) {
                touchMode = ZOOM;
                savedMatrix.set(currentMatrix);
                if (event.getPointerCount() > 1) {
                    float x = event.getX(0) + event.getX(1);
                    float y = event.getY(0) + event.getY(1);
                    midPoint.set(x / 2, y / 2);
                } else {
                    midPoint.set(event.getX(0), event.getY(0));
                }
            }
            break;
        // Lifting any finger ends the gesture; the remaining finger does not drag until the next
        // ACTION_DOWN.
        case MotionEvent.ACTION_POINTER_UP:
        case MotionEvent.ACTION_UP:
            touchMode = NONE;
        }

        // The matrix is not applied here; the redraw reaches computeScroll, which clamps and
        // applies it.
        ViewCompat.postInvalidateOnAnimation(this);
        return false;
    }

    /**
     * Distance between the first two pointers, or 0 with a single pointer.
     */
    private static float spacing(MotionEvent event) {
        float x = 0;
        float y = 0;
        if (event.getPointerCount() > 1) {
            x = Math.abs(event.getX(0) - event.getX(1));
            y = Math.abs(event.getY(0) - event.getY(1));
        }
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * Returns clamped values without applying them; callers pass them to applyMatrix.
     */
    public final float[] constrainValues() {
        if (getDrawable() == null) {
            return getMatrixValues();
        } else {
            float[] mvalues = getMatrixValues();
            // Above maxScale, both scale and translation revert to baseMatrix; below minScale,
            // only the scale is raised and the translation is kept.
            if (mvalues[Matrix.MSCALE_X] > maxScale
                    || mvalues[Matrix.MSCALE_Y] > maxScale) {
                float[] bases = new float[9];
                baseMatrix.getValues(bases);
                mvalues[Matrix.MSCALE_X] = bases[Matrix.MSCALE_X];
                mvalues[Matrix.MSCALE_Y] = bases[Matrix.MSCALE_Y];
                mvalues[Matrix.MTRANS_X] = bases[Matrix.MTRANS_X];
                mvalues[Matrix.MTRANS_Y] = bases[Matrix.MTRANS_Y];
            }
            if (mvalues[Matrix.MSCALE_X] < minScale
                    || mvalues[Matrix.MSCALE_Y] < minScale) {
                mvalues[Matrix.MSCALE_X] = minScale;
                mvalues[Matrix.MSCALE_Y] = minScale;
            }

            float dp = DisplayUtils.getDensity();
            int actualWidth = (int) ((float) imageWidth
                    * mvalues[Matrix.MSCALE_X] / dp);
            int actualHeight = (int) ((float) imageHeight
                    * mvalues[Matrix.MSCALE_Y] / dp);

            // Example: viewHeight 1920 and actualHeight 3000 keep translate Y within -1080 to 0,
            // so no gap shows at the top or bottom.
            if (mvalues[Matrix.MTRANS_Y] > 0.0f) {
                mvalues[Matrix.MTRANS_Y] = 0.0f;
            }
            if (mvalues[Matrix.MTRANS_Y] < (float) viewHeight - actualHeight) {
                mvalues[Matrix.MTRANS_Y] = (float) viewHeight - actualHeight;
            }

            if (mvalues[Matrix.MTRANS_X] > 0.0f) {
                mvalues[Matrix.MTRANS_X] = 0.0f;
                this.atLeftEdge = false;
            } else if (mvalues[Matrix.MTRANS_X] < 0.0f) {
                this.atLeftEdge = true;
            }
            if (mvalues[Matrix.MTRANS_X] < (float) viewWidth - actualWidth) {
                mvalues[Matrix.MTRANS_X] = (float) viewWidth - actualWidth;
                this.atRightEdge = false;
            } else if (mvalues[Matrix.MTRANS_X] > (float) viewWidth
                    - actualWidth) {
                this.atRightEdge = true;
            }

            centerImage(mvalues);
            return mvalues;
        }
    }

    /**
     * Overrides translation on each axis where the scaled image fits in the view; e.g. width 800
     * in 1080 gives translate X 140.
     */
    private void centerImage(float[] values) {
        float dp = DisplayUtils.getDensity();
        int actualWidth = (int) ((float) imageWidth * values[Matrix.MSCALE_X] / dp);
        int actualHeight = (int) ((float) imageHeight * values[Matrix.MSCALE_Y] / dp);
        if (actualWidth <= viewWidth) {
            values[Matrix.MTRANS_X] = ((float) viewWidth / (float) 2)
                    - ((float) actualWidth / 2);
        }
        if (actualHeight <= viewHeight) {
            values[Matrix.MTRANS_Y] = ((float) viewHeight / (float) 2)
                    - ((float) actualHeight / 2);
        }
    }

    /**
     * Re-runs the fit, which resets zoom and position.
     */
    public final void updateLayout() {
        initImageFit();
    }

    public final boolean isAtLeftEdge() {
        return this.atLeftEdge;
    }

    public final boolean isAtRightEdge() {
        return this.atRightEdge;
    }

    public void setOnTapUpListener(ZoomListener onTapUpListener) {
        this.tapListener = onTapUpListener;
    }
}
