/*
 * Holds the state of the content area behind one attachment panel: the inflated view, the activity
 * it is bound to, an empty-state view and the observer that reports count changes. Subclasses
 * supply apply and item counting, and the default accept takes nothing.
 */
package unnamed;

import android.database.DataSetObserver;
import android.view.View;

import jp.quatenex.myhome.android.activity.write.WriteBaseActivity;

abstract class AttachmentContent
{
     public View view;
	protected WriteBaseActivity activity;
	protected View containerView;
	protected DataSetObserver observer;
	public boolean visible;

	public boolean accept(Object attachment)
	{
		return false;
	}

	public void clear()
	{
		view = null;
		activity = null;
		containerView = null;
		observer = null;
	}

	public abstract void apply(Object attachment, Object... args);
	
     public abstract int getItemCount();
     
	public void bind(WriteBaseActivity activity, HeavyImageLoader listener)
	{
		this.activity = activity;
	}
	
	public int getVisibleCount()
	{
		return getItemCount();
	}
	
     public final void updateVisibility()
     {
          if(visible)
          {
               // Shows containerView only when there are no items, and does nothing unless visible
               // is set, so a content never marked visible never touches it.
               ViewUtils.setVisibility(containerView, getItemCount() == 0 ? View.VISIBLE : View.GONE);
          }
     }
     
     public void setObserver(DataSetObserver observer)
     {
          this.observer = observer;
     }
     
	public boolean acceptOther(Object attachment)
	{
		return false;
	}
}
