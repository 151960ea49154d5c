package jp.quatenex.linecafe.android.view.dragndrop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * One attachment cell of the write screen: its preview image, its position in the strip, and the
 * widths it has normally (original size) and while a dragged cell hovers over it (entering size).
 */
public class ImageCell extends RelativeLayout {

    private ImageView imageView;
    private int cellNumber = -1;
    private int originalSize;
    private int enteringSize;
    private DragController dragController;

    public ImageCell(Context context) {
        this(context, null);
    }

    public ImageCell(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageCell(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** The first image view inside the cell (one is made when the layout gave none). */
    public ImageView getImageView() {
        if (imageView == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child instanceof ImageView) {
                    imageView = (ImageView) child;
                    break;
                }
            }
            if (imageView == null) {
                imageView = new ImageView(getContext());
                addView(imageView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        return imageView;
    }

    public void setCellNumber(int cellNumber) {
        this.cellNumber = cellNumber;
    }

    /** The cell's index in the strip. */
    public int getPosition() {
        return cellNumber;
    }

    public void setDragController(DragController dragController) {
        this.dragController = dragController;
    }

    public DragController getDragController() {
        return dragController;
    }

    public void setOriginalSize(int size) {
        this.originalSize = size;
    }

    public int getOriginalSize() {
        return originalSize;
    }

    public void setEnteringSize(int size) {
        this.enteringSize = size;
    }

    /** Widens the cell while a dragged cell is over it, back to normal when it leaves. */
    public void setEntered(boolean entered) {
        int width = entered ? enteringSize : originalSize;
        if (width <= 0) {
            return;
        }
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp != null && lp.width != width) {
            lp.width = width;
            setLayoutParams(lp);
        }
    }

    /**
     * The cell's preview image. The write screen binds its cells again after every layout pass and
     * sets the image's size each time, so the image asks for a new layout only when its size
     * changed (otherwise layout passes would follow one another without end).
     */
    public static class CellImageView extends ImageView {
        private int appliedWidth = Integer.MIN_VALUE;
        private int appliedHeight = Integer.MIN_VALUE;

        public CellImageView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        public void setLayoutParams(ViewGroup.LayoutParams params) {
            if (params == getLayoutParams() && params.width == appliedWidth && params.height == appliedHeight) {
                return;
            }
            appliedWidth = params.width;
            appliedHeight = params.height;
            super.setLayoutParams(params);
        }
    }
}
