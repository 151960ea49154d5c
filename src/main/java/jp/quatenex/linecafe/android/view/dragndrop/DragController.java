/*
 * Keeps one drag at a time in shared state: the dragging flag, the start and hovered positions,
 * the snapshot bitmap and the finger position in drag-layer coordinates. startDrag hides the cell,
 * stops the strip from scrolling and places the snapshot over the cell. The drag layer then passes
 * each touch to onTouchEvent, which recomputes the hovered cell and highlights it. On release,
 * drop ends the drag and then asks the adapter to move the attachment. A cancel ends the drag
 * without moving anything. setDragLayer must be called first, because positions and redraws go
 * through that layer.
 */
package jp.quatenex.linecafe.android.view.dragndrop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import jp.quatenex.linecafe.android.view.OrderableHorizontalScrollView;
import unnamed.MediaAttachmentController;

/**
 * Moves an attachment cell to another place of the strip: a long press starts the drag (a
 * snapshot of the cell follows the finger, drawn by the DragLayer), and on release the attachment
 * is moved to the cell under the finger.
 */
public class DragController {

    private final Context context;
    private final MediaAttachmentController adapter;
    private DragListener listener;
    private View dragLayer;

    public boolean dragging;
    private int fromPosition = -1;
    private int overPosition = -1;
    private Bitmap dragBitmap;
    private float touchOffsetX;
    private float touchOffsetY;
    private float x;
    private float y;
    private final Paint paint = new Paint();

    public DragController(Context context, MediaAttachmentController adapter) {
        this.context = context;
        this.adapter = adapter;
        // An alpha of 180 out of 255 makes the dragged snapshot partly see-through.
        paint.setAlpha(180);
    }

    public void setDragListener(DragListener listener) {
        this.listener = listener;
    }

    /** The layer that draws the dragged cell and passes touches here. */
    void setDragLayer(View layer) {
        this.dragLayer = layer;
    }

    public Context getContext() {
        return context;
    }

    /** Starts dragging the cell at position; source is the view pressed. */
    public void startDrag(View source, ImageCell cell, int position) {
        // Ignores a second start while a drag runs, and cells not laid out yet, since a bitmap
        // cannot be made with a zero size.
        if (dragging || cell.getWidth() <= 0 || cell.getHeight() <= 0) {
            return;
        }
        dragging = true;
        fromPosition = position;
        overPosition = position;
        dragBitmap = Bitmap.createBitmap(cell.getWidth(), cell.getHeight(), Bitmap.Config.ARGB_8888);
        cell.draw(new Canvas(dragBitmap));
        int[] cellLoc = new int[2];
        cell.getLocationOnScreen(cellLoc);
        int[] layerLoc = new int[2];
        if (dragLayer != null) {
            dragLayer.getLocationOnScreen(layerLoc);
        }
        // Puts the start point at the cell's centre in layer coordinates: a cell at screen x 300
        // in a layer at x 100 with width 80 gives x = 240. draw then subtracts the half width, 40,
        // so the snapshot lands at 200, exactly over the cell.
        x = cellLoc[0] - layerLoc[0] + cell.getWidth() / 2f;
        y = cellLoc[1] - layerLoc[1] + cell.getHeight() / 2f;
        touchOffsetX = cell.getWidth() / 2f;
        touchOffsetY = cell.getHeight() / 2f;
        OrderableHorizontalScrollView strip = adapter.getScrollView();
        if (strip != null) {
            strip.startDrag();
        }
        // The real cell is hidden so that only the snapshot shows; endDrag makes it visible again.
        cell.setVisibility(View.INVISIBLE);
        if (listener != null) {
            listener.onDragStart();
        }
        invalidate();
    }

    /** Handles a touch of the drag layer; true while a drag is running. */
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) {
            return false;
        }
        x = ev.getX();
        y = ev.getY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                updateOver();
                break;
            case MotionEvent.ACTION_UP:
                // The target is recomputed on release, so a drop without any move still uses the
                // finger's final place.
                updateOver();
                drop();
                break;
            case MotionEvent.ACTION_CANCEL:
                endDrag();
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    private OrderableHorizontalScrollView strip() {
        return adapter.getScrollView();
    }

    private void updateOver() {
        OrderableHorizontalScrollView strip = strip();
        if (strip == null || dragLayer == null) {
            return;
        }
        int[] layerLoc = new int[2];
        dragLayer.getLocationOnScreen(layerLoc);
        int[] stripLoc = new int[2];
        strip.getLocationOnScreen(stripLoc);
        // Moves x from layer to strip coordinates through their screen positions. With the layer
        // at 0, the strip at 20 and the finger at 150, findCellAt gets 130 and adds the scroll
        // itself.
        int index = strip.findCellAt(x + layerLoc[0] - stripLoc[0]);
        // The highlight only changes when the finger crosses into another cell, and the cell being
        // dragged is never highlighted.
        if (index != overPosition) {
            setEntered(overPosition, false);
            overPosition = index;
            if (index != fromPosition) {
                setEntered(index, true);
            }
        }
    }

    private void setEntered(int index, boolean entered) {
        OrderableHorizontalScrollView strip = strip();
        if (strip == null || index < 0 || index >= strip.getContainer().getChildCount()) {
            return;
        }
        View child = strip.getContainer().getChildAt(index);
        ImageCell cell = findCell(child);
        if (cell != null) {
            cell.setEntered(entered);
        }
    }

    /**
     * Cells may sit inside wrapper views, so this searches depth first and returns the first
     * ImageCell it finds.
     */
    private static ImageCell findCell(View view) {
        if (view instanceof ImageCell) {
            return (ImageCell) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ImageCell c = findCell(group.getChildAt(i));
                if (c != null) {
                    return c;
                }
            }
        }
        return null;
    }

    private void drop() {
        // Copied first because endDrag resets both positions to -1.
        int from = fromPosition;
        int to = overPosition;
        endDrag();
        // With 4 attachments, a drag from 2 onto 0 moves the attachment; the same index, or a
        // place with no cell (-1 or past the count), does nothing.
        if (from >= 0 && to >= 0 && from != to && to < adapter.getCount()) {
            adapter.moveAttachment(from, to);
        }
    }

    /** Ends the drag without moving anything. */
    public void endDrag() {
        if (!dragging) {
            return;
        }
        // The highlight is cleared while overPosition still names the hovered cell.
        setEntered(overPosition, false);
        OrderableHorizontalScrollView strip = strip();
        if (strip != null) {
            strip.cancelDrag();
            // The index is checked because the strip's cells may have changed during the drag.
            if (fromPosition >= 0 && fromPosition < strip.getContainer().getChildCount()) {
                ImageCell cell = findCell(strip.getContainer().getChildAt(fromPosition));
                if (cell != null) {
                    cell.setVisibility(View.VISIBLE);
                }
            }
        }
        dragging = false;
        fromPosition = -1;
        overPosition = -1;
        if (dragBitmap != null) {
            // Frees the snapshot's pixel memory; setting it to null makes draw skip it from then
            // on.
            dragBitmap.recycle();
            dragBitmap = null;
        }
        if (listener != null) {
            listener.onDragEnd();
        }
        invalidate();
    }

    /** Draws the dragged cell under the finger. */
    public void draw(Canvas canvas) {
        if (dragging && dragBitmap != null) {
            canvas.drawBitmap(dragBitmap, x - touchOffsetX, y - touchOffsetY, paint);
        }
    }

    private void invalidate() {
        if (dragLayer != null) {
            dragLayer.invalidate();
        }
    }
}
