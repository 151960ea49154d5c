package unnamed;

import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.OverScroller;

/**
 * Flings a zoomed image. A fling starts from the image's current translation and runs within the
 * range that keeps the scaled image over the view; each tick (the view calls it while drawing)
 * hands the next position to the callback and asks for another frame until the fling stops. A
 * touch stops a running fling.
 */
public final class TouchTranslator {

    private final ImageView view;
    private final TranslateCallback callback;
    private final OverScroller scroller;
    private final GestureDetector.SimpleOnGestureListener listener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            reset();
            return false;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return fling((int) velocityX, (int) velocityY);
        }
    };

    public TouchTranslator(ImageView view, TranslateCallback callback) {
        this.view = view;
        this.callback = callback;
        this.scroller = new OverScroller(view.getContext());
    }

    public GestureDetector.OnGestureListener getListener() {
        return listener;
    }

    /** Moves the image one step of a running fling. */
    public void tick() {
        if (scroller.computeScrollOffset()) {
            callback.onTranslate(scroller.getCurrX(), scroller.getCurrY());
            view.postInvalidateOnAnimation();
        }
    }

    /** Stops a running fling where it is. */
    public void reset() {
        scroller.forceFinished(true);
    }

    private boolean fling(int velocityX, int velocityY) {
        Drawable drawable = view.getDrawable();
        if (drawable == null) {
            return false;
        }
        float[] values = new float[9];
        view.getImageMatrix().getValues(values);
        int imageWidth = Math.round(drawable.getIntrinsicWidth() * values[Matrix.MSCALE_X]);
        int imageHeight = Math.round(drawable.getIntrinsicHeight() * values[Matrix.MSCALE_Y]);
        int overflowX = view.getWidth() - imageWidth;
        int overflowY = view.getHeight() - imageHeight;
        int startX = Math.round(values[Matrix.MTRANS_X]);
        int startY = Math.round(values[Matrix.MTRANS_Y]);
        scroller.forceFinished(true);
        scroller.fling(startX, startY, velocityX, velocityY,
                Math.min(0, overflowX), Math.max(0, overflowX), Math.min(0, overflowY), Math.max(0, overflowY));
        view.postInvalidateOnAnimation();
        return true;
    }
}
