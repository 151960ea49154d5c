/*
 * Adapter-backed list that scrolls sideways and keeps only the children that reach into view. A
 * requested offset, nextX, comes from setScrollX, fling or the Scroller. Each onLayout clamps it,
 * shifts the children by the change from currentX, recycles the ones that left the view, asks the
 * adapter for new ones at either end, and then records nextX as currentX. firstPosition and
 * lastPosition bracket the shown items, and maxScrollX is learned once the last item is laid out.
 * dispatchDraw paints white fades at the edges that widen with the distance still left to scroll.
 */
package jp.quatenex.myhome.android.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

import java.util.LinkedList;
import java.util.Queue;

public class HorizontalListView extends AdapterView
{
    public boolean debug = true;
    protected ListAdapter adapter;
    /**
     * Index of the item just left of the first child; -1 means item 0 is the first child or
     * nothing is shown.
     */
    int firstPosition = -1;

    boolean needsReset = false;
    protected int currentX;
    protected int nextX;
    /**
     * Stays Integer.MAX_VALUE until the last item has been laid out, so scrolling right is
     * unbounded before then.
     */
    protected int maxScrollX = Integer.MAX_VALUE;
    protected Scroller scroller;
    private GestureDetector gestureDetector;

    
    @Override
    public Adapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        this.setAdapter((ListAdapter) adapter);
    }

    private ScrollListener scrollListener;

    boolean fadingEdgeDisabled = false;

    private static final int FADE_COLOR_SOLID = Color.argb(0xff, 0xff, 0xff, 0xff);
    private static final int FADE_COLOR_CLEAR = Color.argb(0x00, 0xff, 0xff, 0xff);
    private float fadeWidth;
    /**
     * Index of the next item to append on the right, one past the last child.
     */
    private int lastPosition = 0;
    /**
     * Left coordinate of the first child in view space, negative when it is partly scrolled off.
     */
    private int firstChildX = 0;
    /**
     * Holds views removed from either end; they go back to the adapter as convertView, and poll
     * gives null when the queue is empty.
     */
    private Queue<View> recycler = new LinkedList<View>();
    private Rect leftEdgeRect = new Rect();
    private Rect rightEdgeRect = new Rect();
    private GradientDrawable leftEdge = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                                                             new int[] { FADE_COLOR_SOLID, FADE_COLOR_CLEAR });

    private GradientDrawable rightEdge = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT,
                                                              new int[] { FADE_COLOR_SOLID, FADE_COLOR_CLEAR });
    private float edgeFraction;

    public HorizontalListView(Context context)
    {
        super(context);
        init(context);
    }

    public HorizontalListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    public void setDisableFadingEdge(boolean disable)
    {
        fadingEdgeDisabled = disable;
    }

    @Override
    protected void dispatchDraw(Canvas canvas)
    {
        super.dispatchDraw(canvas);
        // Each fade is as wide as the distance still scrollable toward that end, capped at
        // fadeWidth. With fadeWidth 20px and currentX 5 the left fade is 5px wide, and it vanishes
        // at 0.
        edgeFraction = ((float) currentX) / fadeWidth;
        if (edgeFraction > 1f)
            edgeFraction = 1f;
        if (!fadingEdgeDisabled) {
            leftEdgeRect.right = (int) (edgeFraction * fadeWidth);
            leftEdge.setBounds(leftEdgeRect);
            leftEdge.draw(canvas);
        }

        // While maxScrollX is still Integer.MAX_VALUE the right fade stays at full width.
        edgeFraction = (maxScrollX - currentX) / fadeWidth;
        if (edgeFraction > 1f)
            edgeFraction = 1f;
        if (!fadingEdgeDisabled) {
            rightEdgeRect.left = getWidth() - (int) (edgeFraction * fadeWidth);
            rightEdge.setBounds(rightEdgeRect);
            rightEdge.draw(canvas);
        }
    }

    /**
     * Also replaces the scroller and the gesture detector, so any running fling ends.
     */
    private synchronized void init(Context context)
    {
        // 10dp converted to pixels, for example 20px at density 2.
        fadeWidth = 10.0f * context.getResources().getDisplayMetrics().density;
        firstPosition = -1;
        lastPosition = 0;
        firstChildX = 0;

        currentX = 0;
        nextX = 0;
        maxScrollX = Integer.MAX_VALUE;
        scroller = new Scroller(getContext());
        gestureDetector = new GestureDetector(getContext(), gestureListener);

        setFadingEdgeLength(50);
        setHorizontalFadingEdgeEnabled(true);
    }

    OnClickListener clickListener;

    /**
     * Listener setters only keep the listener in a field; the superclass is not called.
     */
    @Override
    public void setOnClickListener(OnClickListener listener) {
        clickListener = listener;
    }

    public void setOnScrollListener(ScrollListener scrollListener)
    {
        this.scrollListener = scrollListener;
    }

    OnLongClickListener longClickListener;

    @Override
    public void setOnLongClickListener(OnLongClickListener listener) {
        longClickListener = listener;
    }

    OnItemSelectedListener itemSelectedListener;

    @Override
    public void setOnItemSelectedListener(
            android.widget.AdapterView.OnItemSelectedListener listener)
    {
        itemSelectedListener = listener;
    }

    OnItemClickListener itemClickListener;

    @Override
    public void setOnItemClickListener(
            android.widget.AdapterView.OnItemClickListener listener) {
        itemClickListener = listener;
    }

    OnItemLongClickListener itemLongClickListener;

    @Override
    public void setOnItemLongClickListener(
            android.widget.AdapterView.OnItemLongClickListener listener)
    {
        itemLongClickListener = listener;
    }

    private DataSetObserver dataObserver = new DataObserver(this);

    /**
     * Moves the observer from the old adapter to the new one; reset then clears all scroll state
     * and children.
     */
    public void setAdapter(ListAdapter adapter)
    {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(dataObserver);
        }
        this.adapter = adapter;
        if (this.adapter != null) {
            this.adapter.registerDataSetObserver(dataObserver);
        }
        reset();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    final synchronized void reset()
    {
        init(getContext());
        removeAllViewsInLayout();
        requestLayout();
    }

    @Override
    public void setSelection(int position) {
    }

    private void addAndMeasureChild(final View child, int viewPos)
    {
        // Children without params fill the parent. Wrap becomes an unspecified spec, fill becomes
        // at most the parent size, and a fixed size is exact.
        LayoutParams params = child.getLayoutParams();
        if (params == null)
            params = new LayoutParams(LayoutParams.FILL_PARENT,
                                      LayoutParams.FILL_PARENT);

        // Adds the child without requesting layout, since this runs inside onLayout; -1 appends
        // and 0 prepends.
        addViewInLayout(child, viewPos, params, true);
        final int itemWidth = params.width;
        int widthSpec;
        switch (itemWidth) {
            case LayoutParams.WRAP_CONTENT:
                widthSpec = MeasureSpec.makeMeasureSpec(getWidth(),
                        MeasureSpec.UNSPECIFIED);
                break;

            case LayoutParams.FILL_PARENT:
                widthSpec = MeasureSpec.makeMeasureSpec(getWidth(),
                        MeasureSpec.AT_MOST);
                break;

            default:
                widthSpec = MeasureSpec.makeMeasureSpec(itemWidth,
                        MeasureSpec.EXACTLY);
        }

        int heightSpec;
        final int itemHeight = params.height;
        switch (itemHeight) {
            case LayoutParams.WRAP_CONTENT:
                heightSpec = MeasureSpec.makeMeasureSpec(getHeight(),
                        MeasureSpec.UNSPECIFIED);
                break;

            case LayoutParams.FILL_PARENT:
                heightSpec = MeasureSpec.makeMeasureSpec(getHeight(),
                        MeasureSpec.AT_MOST);
                break;

            default:
                heightSpec = MeasureSpec.makeMeasureSpec(itemHeight,
                        MeasureSpec.EXACTLY);
        }

        child.measure(widthSpec, heightSpec);
    }

    @Override
    protected synchronized void onLayout(boolean changed, int l, int t, int r, int b)
    {
        super.onLayout(changed, l, t, r, b);

        final int w = getWidth();
        final int h = getHeight();
        // Both edge rects span the whole view; dispatchDraw then narrows one side of each.
        leftEdgeRect.set(0, 0, w, h);
        rightEdgeRect.set(0, 0, w, h);
        if (adapter == null)
            return;

        // Rebuilds all children from scratch but keeps the requested offset as the target.
        if (needsReset) {
            int x = nextX;
            init(getContext());
            removeAllViewsInLayout();

            nextX = x;
            needsReset = false;
        }

        // A running scroll supplies the next offset.
        if (scroller.computeScrollOffset()) {
            nextX = scroller.getCurrX();
        }

        // Reaching either end stops the scroller, so it does not keep pushing past the bound.
        if (nextX <= 0) {
            nextX = 0;
            scroller.forceFinished(true);
        }

        if (nextX >= maxScrollX) {
            nextX = maxScrollX;
            scroller.forceFinished(true);
        }

        // Negative when scrolling toward the end: currentX 100 and nextX 130 give dx -30, which
        // shifts every child 30px left.
        int dx = currentX - nextX;

        View view = getChildAt(0);
        // Children wholly off the left after the shift are recycled, and their width is folded
        // into firstChildX so the next child keeps its place.
        while (view != null && view.getRight() + dx <= 0) {
            firstChildX += view.getMeasuredWidth();
            recycler.offer(view);
            removeViewInLayout(view);
            firstPosition++;
            view = getChildAt(0);
        }

        view = getChildAt(getChildCount() - 1);
        while (view != null && view.getLeft() + dx >= getWidth()) {
            recycler.offer(view);

            removeViewInLayout(view);

            lastPosition--;
            view = getChildAt(getChildCount() - 1);
        }

        int left;
        int edgeofLast = 0;
        view = getChildAt(getChildCount() - 1);
        if (view != null)
            edgeofLast = view.getRight();

        // Appends items until the right edge, after the shift, passes the view width or the
        // adapter runs out.
        while (edgeofLast + dx < getWidth()
                && lastPosition < adapter.getCount()) {
            view = adapter.getView(lastPosition, recycler.poll(), this);
            addAndMeasureChild(view, -1);

            edgeofLast += view.getMeasuredWidth();
            // The content's full width is currentX plus edgeofLast. With currentX 0, width 480 and
            // items ending at 600, maxScrollX becomes 120; a list narrower than the view gives 0.
            if (lastPosition == adapter.getCount() - 1)
                maxScrollX = currentX + edgeofLast - getWidth();
            if (maxScrollX < 0)
                maxScrollX = 0;
            lastPosition++;
        }

        int edgeofFirst = 0;
        view = getChildAt(0);
        if (view != null)
            edgeofFirst = view.getLeft();

        // Prepends items while a gap would otherwise open on the left.
        while (edgeofFirst + dx > 0 && firstPosition >= 0) {
            view = adapter.getView(firstPosition, recycler.poll(), this);
            addAndMeasureChild(view, 0);
            edgeofFirst -= view.getMeasuredWidth();
            firstPosition--;
            firstChildX -= view.getMeasuredWidth();

        }

        if (getChildCount() > 0) {
            // The shift is applied once here; the children are then placed edge to edge from
            // firstChildX at the top, using their measured sizes.
            firstChildX += dx;

            left = firstChildX;

            for (int i = 0; i < getChildCount(); i++) {
                view = getChildAt(i);
                int width = view.getMeasuredWidth();
                view.layout(left, 0, left + width, view.getMeasuredHeight());
                left += width;
            }
        }

        currentX = nextX;
        // A ScrollRunnable is posted while the scroller is still running.
        if (!scroller.isFinished()) {
            post(new ScrollRunnable(this));
        }

        // The listener hears the offset after every layout pass, whether or not it moved.
        if (scrollListener != null)
            scrollListener.onScrollChanged(currentX);

    }

    @Override
    public void setScrollX(int x)
    {
        // Jumps without animation; onLayout later clamps x into range.
        nextX = x;
        scroller.forceFinished(true);
        scroller = new Scroller(getContext());
        requestLayout();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev)
    {
        // The non-short-circuit | lets the gesture detector see every event, even one a child
        // consumed.
        return super.dispatchTouchEvent(ev) | gestureDetector.onTouchEvent(ev);
    }

    private GestureDetector.OnGestureListener gestureListener = new GestureListener(this);

    protected final boolean fling(float velocityX) {
        synchronized (this) {
            // Velocity is negated because a rightward fling scrolls toward smaller offsets; the
            // scroller is held between 0 and maxScrollX.
            scroller.fling(nextX, 0, (int) -velocityX, 0, 0, maxScrollX, 0, 0);
        }
        requestLayout();

        return true;
    }

    protected final boolean stopScroll() {
        // Only stops the scroller; no layout is requested, so the view stays where the last pass
        // put it.
        scroller.forceFinished(true);
        return true;
    }


}
