/*
 * Gives the drag code the touches and drawing of a frame layout. The DragController is linked both
 * ways, so it can reach this layer. While its dragging flag is set, touches stop reaching the
 * children and go to the controller. After the children are drawn, the controller draws on top of
 * them.
 */
package jp.quatenex.linecafe.android.view.dragndrop;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * The layer over the write screen's attachment strip: while a cell is dragged it takes the
 * touches and draws the dragged cell on top of its children.
 */
public class DragLayer extends FrameLayout {

    private DragController dragController;

    public DragLayer(Context context) {
        this(context, null);
    }

    public DragLayer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragLayer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Turns off the will-not-draw flag a ViewGroup has by default, so this layer takes part in
        // drawing.
        setWillNotDraw(false);
    }

    public void setDragController(DragController controller) {
        this.dragController = controller;
        if (controller != null) {
            controller.setDragLayer(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While a drag runs, every touch is taken from the children and sent to onTouchEvent
        // below.
        return (dragController != null && dragController.dragging) || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The controller sees each event first; the frame layout handles it only when the
        // controller declines.
        if (dragController != null && dragController.onTouchEvent(ev)) {
            return true;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The children draw first, so whatever the controller draws lands above them.
        super.dispatchDraw(canvas);
        if (dragController != null) {
            dragController.draw(canvas);
        }
    }
}
