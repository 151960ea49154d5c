/*
 * Shows a drawable that can be pinched, double tapped and dragged. It uses two matrices: a base
 * matrix that fits the whole drawable, centered, into the padded area, and a user matrix that
 * holds the zoom and pan on top of it. Gesture detectors fed from onTouchEvent change the user
 * matrix. applyMatrix combines the two matrices, pulls the result back so the image covers or
 * centers in the view, and installs it with the MATRIX scale type. The zoom ceiling follows the
 * full image's width when setOriginalWidth was given, and canScrollLeft and canScrollRight let a
 * surrounding pager decide whether a swipe moves the image instead.
 */
package jp.quatenex.gallery.android.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import jp.quatenex.toybox.drawablefactory.DImageView;

import unnamed.LongPressListener;

/**
 * An image the user can zoom (pinch, double tap) and pan. The image first fits the view; zooming
 * goes up to MAX_SCALE times that, or to the original pixel size when that is larger
 * (setOriginalWidth tells the size of the full image when a smaller bitmap is shown). Single taps
 * and long presses are passed to the listeners.
 */
public class ZoomImageView extends DImageView {

    /**
     * Lower bound of the zoom ceiling, in multiples of the fitted size; maxScale raises it when
     * reaching the full image's pixel size needs more.
     */
    private static final float MAX_SCALE = 4f;
    /**
     * Zoom factor a double tap applies from the fitted state, before clamping to maxScale.
     */
    private static final float DOUBLE_TAP_SCALE = 2f;

    /**
     * Fits the drawable into the padded area; computeBase rebuilds it before each use, so it
     * follows size and drawable changes.
     */
    private final Matrix baseMatrix = new Matrix();
    /**
     * Zoom and pan applied after the base; identity means fitted, and its X scale is what getScale
     * reports.
     */
    private final Matrix userMatrix = new Matrix();
    /**
     * Product of the base and user matrices that the view draws with; displayRect also writes it.
     */
    private final Matrix drawMatrix = new Matrix();
    /**
     * Scratch rectangle shared by applyMatrix and displayRect, so the rectangle displayRect
     * returns is overwritten by the next call of either.
     */
    private final RectF rect = new RectF();
    /**
     * Scratch for reading matrix entries, shared by getScale, maxScale and setImageOriginalSize.
     */
    private final float[] values = new float[9];

    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    private OnSingleTapConfirmedListener singleTapListener;
    private ViewTapListener viewTapListener;
    private LongPressListener longPressListener;
    private int originalWidth;
    private int originalHeight;
    private boolean zoomEnabled = true;

    public ZoomImageView(Context context) {
        this(context, null);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZoomImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Each scale step multiplies the zoom by the pinch factor around the fingers' focus;
        // zoomBy clamps the result.
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            // Pans only while zoomed in; at fitted size it returns false and leaves the drag
            // unhandled. applyMatrix clamps the translation afterwards.
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (getScale() > 1f) {
                    userMatrix.postTranslate(-dx, -dy);
                    applyMatrix();
                    return true;
                }
                return false;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (!zoomEnabled) {
                    return false;
                }
                // A scale of at most 1.01 counts as fitted, so a double tap zooms in to
                // DOUBLE_TAP_SCALE at the tap point; above that it returns to fitted.
                if (getScale() > 1.01f) {
                    resetZoom();
                } else {
                    zoomBy(DOUBLE_TAP_SCALE, e.getX(), e.getY());
                }
                return true;
            }

            // Called only once the tap can no longer start a double tap; the view tap listener is
            // told before the close request.
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (viewTapListener != null) {
                    viewTapListener.onViewTap();
                }
                if (singleTapListener != null) {
                    singleTapListener.onRequestClose();
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (longPressListener != null) {
                    longPressListener.onLongPress(ZoomImageView.this, e);
                }
            }
        });
    }

    public void setOnSingleTapConfirmedListener(OnSingleTapConfirmedListener listener) {
        this.singleTapListener = listener;
    }

    public void setOnSingleTapConfirmedListener(ViewTapListener listener) {
        this.viewTapListener = listener;
    }

    public void setLongPressCheckListener(LongPressListener listener) {
        this.longPressListener = listener;
    }

    public void setZoomEnabled(boolean enabled) {
        this.zoomEnabled = enabled;
    }

    /** Width in pixels of the full image (the shown bitmap may be smaller). */
    public void setOriginalWidth(int width) {
        this.originalWidth = width;
    }

    public void setOriginalHeight(int height) {
        this.originalHeight = height;
    }

    public int getOriginalWidth() {
        return originalWidth;
    }

    public int getOriginalHeight() {
        return originalHeight;
    }

    // ---- matrix

    private boolean computeBase() {
        // Rebuilds baseMatrix to fit the whole drawable, aspect ratio kept and centered, into the
        // padded area. It returns false and leaves baseMatrix untouched when there is no drawable,
        // no room or no intrinsic size, and callers stop then.
        Drawable d = getDrawable();
        int vw = getWidth() - getPaddingLeft() - getPaddingRight();
        int vh = getHeight() - getPaddingTop() - getPaddingBottom();
        if (d == null || vw <= 0 || vh <= 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return false;
        }
        baseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                new RectF(0, 0, vw, vh), Matrix.ScaleToFit.CENTER);
        return true;
    }

    /** Current zoom relative to the fitted image (1 = fitted). */
    public float getScale() {
        // Reads the user matrix only, so the result stays 1 at fit however much the base shrinks
        // the drawable; reading only the X scale is enough because zoomBy scales both axes alike.
        userMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /**
     * Gives the zoom at which one full-image pixel meets one screen pixel, when that is above
     * MAX_SCALE. Example: a 1000-pixel-wide bitmap of a 4000-pixel image fitted at 0.5 gives pixel
     * 4 and 4 / 0.5 = 8, so the ceiling is 8. Without a known original width, pixel is 1.
     */
    private float maxScale() {
        Drawable d = getDrawable();
        if (d == null || !computeBase()) {
            return MAX_SCALE;
        }
        baseMatrix.getValues(values);
        float fitted = values[Matrix.MSCALE_X];
        float pixel = originalWidth > 0 ? (float) originalWidth / d.getIntrinsicWidth() : 1f;
        return Math.max(MAX_SCALE, pixel / fitted);
    }

    /**
     * Clamps the product to between 1 and maxScale, then scales the user matrix by the ratio
     * around the focus so the point under the fingers stays put. Example: at scale 3 with factor 2
     * and ceiling 4, the target is 4 and the matrix is scaled by 4/3. Does nothing while zoom is
     * disabled or the view cannot be fitted.
     */
    private void zoomBy(float factor, float fx, float fy) {
        if (!zoomEnabled || !computeBase()) {
            return;
        }
        float scale = getScale();
        float target = Math.max(1f, Math.min(maxScale(), scale * factor));
        userMatrix.postScale(target / scale, target / scale, fx, fy);
        applyMatrix();
    }

    /**
     * Draws with base times user, then shifts both the user matrix and the drawn matrix. On an
     * axis where the image is smaller than the view it is centered; where it is larger, no gap is
     * left at an edge. Storing the shift in the user matrix makes later pans start from the
     * clamped place.
     */
    private void applyMatrix() {
        if (!computeBase()) {
            return;
        }
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(userMatrix);
        // keep the image over the view: center it when smaller, no gaps at the edges when larger
        Drawable d = getDrawable();
        rect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        drawMatrix.mapRect(rect);
        int vw = getWidth() - getPaddingLeft() - getPaddingRight();
        int vh = getHeight() - getPaddingTop() - getPaddingBottom();
        float dx = 0;
        float dy = 0;
        // Example on a 1000-wide view: an 800-wide image at left 50 gets dx 50, moving it to 100.
        // A 2000-wide image at left -1200 has right 800, so dx 200 closes the right gap.
        if (rect.width() <= vw) {
            dx = (vw - rect.width()) / 2f - rect.left;
        } else if (rect.left > 0) {
            dx = -rect.left;
        } else if (rect.right < vw) {
            dx = vw - rect.right;
        }
        if (rect.height() <= vh) {
            dy = (vh - rect.height()) / 2f - rect.top;
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < vh) {
            dy = vh - rect.bottom;
        }
        userMatrix.postTranslate(dx, dy);
        drawMatrix.postTranslate(dx, dy);
        // Switching to MATRIX here is what makes setImageDrawable and onSizeChanged reapply the
        // zoom later; until then the view draws with whatever scale type it had.
        super.setScaleType(ScaleType.MATRIX);
        setImageMatrix(drawMatrix);
    }

    /** Back to the fitted image. */
    public void resetZoom() {
        userMatrix.reset();
        applyMatrix();
    }

    /**
     * Same as resetZoom, as is reset.
     */
    public void resetScale() {
        resetZoom();
    }

    public void reset() {
        resetZoom();
    }

    /** Zooms so that one pixel of the full image is one screen pixel, centered. */
    public void setImageOriginalSize() {
        // Computes the pixel-size zoom as maxScale does, but uncapped and never below fitted. It
        // replaces any earlier zoom and scales around the view's center before applyMatrix
        // recenters it.
        Drawable d = getDrawable();
        if (d == null || !computeBase()) {
            return;
        }
        baseMatrix.getValues(values);
        float fitted = values[Matrix.MSCALE_X];
        float pixel = originalWidth > 0 ? (float) originalWidth / d.getIntrinsicWidth() : 1f;
        float target = Math.max(1f, pixel / fitted);
        userMatrix.reset();
        userMatrix.postScale(target, target, getWidth() / 2f, getHeight() / 2f);
        applyMatrix();
    }

    /**
     * Where the drawable lands on screen at the current zoom, or null when nothing can be fitted;
     * the result is the shared rect.
     */
    private RectF displayRect() {
        if (getDrawable() == null || !computeBase()) {
            return null;
        }
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(userMatrix);
        rect.set(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
        drawMatrix.mapRect(rect);
        return rect;
    }

    /** The zoomed image extends past the left edge (a pager should not take a swipe to the right). */
    public boolean canScrollLeft() {
        RectF r = displayRect();
        // The half-pixel margin keeps rounding at a fitted edge from counting as room to scroll.
        return r != null && r.left < -0.5f;
    }

    /**
     * True when the zoomed image extends past the right of the padded area, with the same
     * half-pixel margin.
     */
    public boolean canScrollRight() {
        RectF r = displayRect();
        return r != null && r.right > getWidth() - getPaddingLeft() - getPaddingRight() + 0.5f;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // A new drawable starts fitted; the matrix is rebuilt only when MATRIX is already in use.
        userMatrix.reset();
        if (getScaleType() == ScaleType.MATRIX) {
            applyMatrix();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The base fit depends on the view size, so a resize reapplies it.
        if (getScaleType() == ScaleType.MATRIX) {
            applyMatrix();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see every event; the non-short-circuit or makes sure the gesture detector
        // still runs when the scale detector handled the event.
        boolean handled = scaleDetector.onTouchEvent(event);
        handled |= gestureDetector.onTouchEvent(event);
        // Uses the same 1.01 threshold as the double tap to decide that the image is zoomed.
        if (getScale() > 1.01f && getParent() != null) {
            // keep the pager from taking the pan
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return handled || super.onTouchEvent(event);
    }
}
