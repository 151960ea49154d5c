/*
 * Shared base for contents shown as a horizontal, drag-reorderable strip of media attachments.
 * setup creates the MediaAttachmentController adapter for the given scroll view and wires a
 * DragController to it, and from then on the adapter supplies the item count and notifies the
 * observer. The observer reaches the adapter whichever of setObserver and setup runs second.
 */
package unnamed;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;

import jp.quatenex.linecafe.android.api.model.post.MediaAttachmentModel;
import jp.quatenex.linecafe.android.view.OrderableHorizontalScrollView;
import jp.quatenex.linecafe.android.view.dragndrop.DragController;
import jp.quatenex.linecafe.android.view.dragndrop.DragLayer;
import jp.quatenex.linecafe.android.view.dragndrop.DragListener;
import jp.quatenex.linecafe.android.view.dragndrop.ImageCell;

abstract class ScrollableAttachmentContent extends AttachmentContent implements View.OnLongClickListener, DragListener
{
     protected MediaAttachmentController adapter;
     protected OrderableHorizontalScrollView scrollView;
     private DragController dragController;
     
     /**
      * Removes the given model from the adapter, and does nothing before setup or for other types.
      */
     public void addItem(Object attachment)
     {
          if (attachment instanceof MediaAttachmentModel && adapter != null)
          {
               adapter.removeAttachment((MediaAttachmentModel) attachment);
          }
     }

     @Override
     public final int getItemCount()
     {
          // Counts 0 until setup has created the adapter.
          return adapter != null ? adapter.getCount() : 0;
     }
     
	@Override
	public final void onDragEnd()
	{
		adapter.resume();
	}
	
     @Override
     public final void onDragStart()
     {
          // The adapter stays suspended for the length of a drag and is resumed in onDragEnd.
          adapter.suspend();
     }
     
     // OnLongClickListener
     
	@Override
	public final boolean onLongClick(View v)
	{
		if (!v.isInTouchMode())
		{
			return false;
		}

		// A drag starts only in touch mode, on an ImageCell, with at least two items, and not
		// while another drag is running.
		if (v instanceof ImageCell && 1 < adapter.getCount())
		{
			ImageCell iv = (ImageCell) v;
			int position = iv.getPosition();
			if (!dragController.dragging)
			{
				dragController.startDrag(v, iv, position);
				return true;
			}
		}
		return false;
	}
     
     @Override
     public final void setObserver(DataSetObserver observer)
     {
          super.setObserver(observer);
          if(adapter != null)
          {
               adapter.registerDataSetObserver(observer);
          }
     }

	protected final void setup(Context context, OrderableHorizontalScrollView scrollView, ViewMode viewMode, HeavyImageLoader listener)
	{
		this.scrollView = scrollView;
		adapter = MediaAttachmentController.create(context, scrollView, viewMode, listener);
		
		dragController = new DragController(context, adapter);
		dragController.setDragListener(this);
		adapter.setDragListeners(dragController, this);
		adapter.setOnItemClickListener(this instanceof OnAttachmentClickListener ? (OnAttachmentClickListener) this : null);
		if (observer != null)
		{
			adapter.registerDataSetObserver(observer);
		}
		
		// view must already be inflated, since the drag layer is looked up inside it.
		DragLayer dragLayout = (DragLayer) view.findViewById(R.id.dragLayer);
		dragLayout.setDragController(dragController);
	}
}
