/*
 * Keeps a list of attachment models matched, index for index, to the child views of the scroll
 * view's container. addAttachment and removeAttachment change the list and the children together.
 * refreshViews then rebinds every child through the subclass hooks createView and bindView and
 * notifies the registered data set observers. A global layout listener reruns the refresh once the
 * scroll view's parent has a height and keeps that height for subclasses. suspend and resume hide
 * or show the cell images and turn reordering off or on, and create picks the subclass for a
 * ViewMode.
 */
package unnamed;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import jp.quatenex.linecafe.android.api.model.post.MediaAttachmentModel;
import jp.quatenex.linecafe.android.view.OrderableHorizontalScrollView;
import jp.quatenex.linecafe.android.view.dragndrop.DragController;
import jp.quatenex.linecafe.android.view.dragndrop.ImageCell;

/**
 * 첨부하는 미디어의 adapter-controller역할
 * layout객체 (OrderableHorizontalScrollView)와 View를 연결한다.
 * 각 타입의 View의 레이아웃이나 구조, 동작은 하위 클래스에서 정의한다.
 */
public abstract class MediaAttachmentController implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener
{
    private DataSetObservable dataObservable;
    private OrderableHorizontalScrollView scrollView;
    private View.OnLongClickListener longClickListener;
    private OnAttachmentClickListener itemClickListener;
    private DragController dragController;
    /**
     * The order must match the container's children, because refreshViews and bindCell look models
     * up by child index.
     */
    private List<MediaAttachmentModel> attachments;
    protected Context context;
    protected DisplayMetrics displayMetrics;
    protected HeavyImageLoader owner;
    protected SharedDataStore defaultConfig = SharedDataStore.getInstance();
    /**
     * Last positive height of the scroll view's parent, 0 until a layout reports one; subclasses
     * can read it while binding.
     */
    protected int parentHeight = 0;
    /**
     * Read by bindCell: false makes each image view INVISIBLE, which keeps its space in the row.
     */
    private boolean cellsVisible = true;

    public static MediaAttachmentController create(Context context, OrderableHorizontalScrollView scrollView, ViewMode mode, HeavyImageLoader owner)
    {
        MediaAttachmentController controller;
        switch (mode)
        {
            case PHOTO:
                controller = new PhotoAttachmentController(context, scrollView, owner);
                break;
            case VIDEO:
                controller = new VideoAttachmentController(context, scrollView, owner);
                break;
            case STICKER:
                controller = new StickerAttachmentController(context, scrollView, owner);
                break;
            case LINK:
                controller = new LinkAttachmentAdapter(context, scrollView, owner);
                break;
            case MUSIC:
                controller = new MusicAttachmentController(context, scrollView, owner);
                break;
            default:
                throw new IllegalArgumentException("unknown viewmode");
        }

        return controller;
    }

    public MediaAttachmentController(Context context, OrderableHorizontalScrollView scrollView, HeavyImageLoader owner)
    {
        this.dataObservable = new DataSetObservable();
        this.context = context;
        this.scrollView = scrollView;
        this.attachments = new ArrayList<MediaAttachmentModel>();
        displayMetrics = context.getResources().getDisplayMetrics();
        this.owner = owner;
        scrollView.getContainer().getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout()
    {
        if ((scrollView.getParent() instanceof View))
        {
            int parentheight = ((View) scrollView.getParent()).getHeight();

            // A parent height of 0 means no layout yet, so the refresh waits for a later pass.
            if (parentheight > 0)
            {
                refreshViews();
                this.parentHeight = parentheight;
            }
        }
    }

    /**
     * bindCell copies these into each cell it binds, so existing cells get them only on the next
     * refreshViews.
     */
    public final void setDragListeners(DragController dragController, View.OnLongClickListener listener)
    {
        this.dragController = dragController;
        this.longClickListener = listener;
    }

    protected abstract View createView();

    /**
     * refreshViews calls this for each child; position is the child's index and total is the
     * container's child count, which implementations pass on to bindCell.
     */
    protected abstract void bindView(final int position, final int total, MediaAttachmentModel attachment, View view);

    public final OrderableHorizontalScrollView getScrollView()
    {
        return scrollView;
    }

    @Override
    public void onClick(View v)
    {
        if (itemClickListener != null)
        {
            // v is a cell bound by bindCell, whose tag is its model; a model no longer in the list
            // gives index -1.
            ImageCell cell = (ImageCell) v;
            MediaAttachmentModel model = (MediaAttachmentModel)cell.getTag();
            int index = attachments.indexOf(model);
            itemClickListener.onAttachmentClick(index);
        }
    }

    public final void suspend()
    {

        this.cellsVisible = false;
        // Reordering is turned off and any drag is cancelled before the rebind hides the images.
        scrollView.disableOrdering();
        scrollView.cancelDrag();
        refreshViews();
    }

    public final void resume()
    {
        this.cellsVisible = true;
        scrollView.enableOrdering();
        refreshViews();
    }

    public final void refreshViews()
    {
        // Only as many models as there are children are read; the child at index i is bound to
        // attachments.get(i).
        int countAtFront = scrollView.getContainer().getChildCount();

        // update constraints from model
        for (int position = 0; position < countAtFront; ++position)
        {
            MediaAttachmentModel attachment = attachments.get(position);
            View child = scrollView.getContainer().getChildAt(position);
            this.bindView(position, scrollView.getContainer().getChildCount(), attachment, child);
        }

        dataObservable.notifyChanged();

        scrollView.invalidate();
    }

    public final void addAttachment(MediaAttachmentModel attachment)
    {
        // The model goes into the list before the view is added, so when refreshViews binds the
        // new last child, its model is already at the same index.
        attachments.add(attachment);
        View container = createView();

        LinearLayout.LayoutParams lay = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        scrollView.getContainer().addView(container, lay);
        refreshViews();
    }

    public void removeAttachment(MediaAttachmentModel attachment)
    {
        // An attachment that is not in the list gives -1, and remove then throws
        // IndexOutOfBoundsException.
        int index = attachments.indexOf(attachment);
        attachments.remove(index);
        scrollView.getContainer().removeViewAt(index);
        refreshViews();
    }

    public final List<MediaAttachmentModel> getAttachments()
    {
        return attachments;
    }

    public final int getCount()
    {
        return attachments.size();
    }

    /**
     * Returns null for an out-of-range index instead of throwing.
     */
    public final MediaAttachmentModel getAttachment(final int index)
    {
        MediaAttachmentModel attachment = null;
        try
        {
            attachment = attachments.get(index);
        }
        catch (IndexOutOfBoundsException e)
        {
        }
        return attachment;
    }

    public final void setOnItemClickListener(OnAttachmentClickListener listener)
    {
        this.itemClickListener = listener;
    }

    public final void registerDataSetObserver(final DataSetObserver observer)
    {
        dataObservable.registerObserver(observer);
    }

    /**
     * Only the list is reordered, not the views; the next refreshViews binds the existing children
     * in the new order. The target is clamped to 0..size after the removal, so moving index 1 to 9
     * in a list of four puts the item last, at index 3.
     */
    public final void moveAttachment(final int index, final int position)
    {
        MediaAttachmentModel attachment = attachments.remove(index);
        int index2 = Math.max(0, Math.min(position, attachments.size()));
        attachments.add(index2, attachment);
    }

    protected final void bindCell(final int position, final int total, final CellViewHolder holder)
    {
        // Both the cell and the image view get the model as their tag, and onClick reads the
        // cell's tag.
        holder.getImageCell().setTag(attachments.get(position));

        holder.getImageCell().setCellNumber(position);
        holder.getImageCell().setDragController(dragController);
        holder.getImageCell().setOnLongClickListener(longClickListener);
        holder.getImageView().setSelected(false);
        holder.getImageView().setVisibility(cellsVisible ? View.VISIBLE : View.INVISIBLE);
        holder.setModel(attachments.get(position));
        holder.setCellNumber(position);
        holder.getImageCell().setOnClickListener(this);

        AccessibilityHelper.getInstance().setDescriptionRes(holder.getImageView(), R.string.talkback_delete);
        // 1st, last margin adjust
        final RelativeLayout.LayoutParams llp = (RelativeLayout.LayoutParams) holder.getImageCell()
                .getLayoutParams(); //get margin-updated lp
        // A copy of the current margins, so the top and bottom values survive when setMargins
        // rewrites all four.
        ViewGroup.MarginLayoutParams originllp = new ViewGroup.MarginLayoutParams(llp);
        int leftmargin = (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, displayMetrics);
        int rightmargin = (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, displayMetrics);
        // Inner cells get 8dp on each side; the first cell's left and the last cell's right get
        // 11.33dp, so a single cell gets both. At density 2 that is 16px and 22px, the second
        // truncated from 22.66.
        if (position == 0)
            leftmargin = (int) TypedValue
                    .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 11.33f, displayMetrics);
        if (position == (total - 1))
            rightmargin = (int) TypedValue
                    .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 11.33f, displayMetrics);
        llp.setMargins(leftmargin, originllp.topMargin, rightmargin, originllp.bottomMargin);
    }
}
