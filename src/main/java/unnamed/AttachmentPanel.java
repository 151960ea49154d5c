/*
 * Pairs a header button with a content area, built on first use, for one kind of attachment on the
 * write screen. Each subclass supplies a header and a single AttachmentContent. The first time
 * that content is needed, the panel builds its view, adds it hidden to container, and attaches a
 * PanelDataObserver so that count changes refresh the header and submit button. Clicking the
 * header opens this panel's own content through tryOpenFor and then runs onActionClicked.
 */
package unnamed;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

import jp.quatenex.myhome.android.activity.write.WriteBaseActivity;

public abstract class AttachmentPanel implements View.OnClickListener
{
     protected final WriteBaseActivity activity;
     protected final ViewGroup container;
     protected ImageItemHolder header;
     private HeavyImageLoader listener;
     
     public AttachmentPanel(WriteBaseActivity activity, ViewGroup container, HeavyImageLoader listener)
     {
          // activity is assigned before createHeader runs because the subclass createHeader
          // methods read it; subclass fields are not yet initialized at this point, so
          // createHeader must not use them.
          this.activity = activity;
          this.container = container;
          this.listener = listener;
          this.header = createHeader();
          this.header.view.setOnClickListener(this);
     }
     
     protected abstract ImageItemHolder createHeader();
     
     protected abstract AttachmentContent getContent();
     
     public abstract boolean removeItem(Object attachment);
     
     protected DataSetObserver dataObserver;

     public final boolean acceptItem(Object attachment)
	{
		// A null attachment is reported as handled without touching the content.
		if (attachment == null)
		{
			return true;
		}

		AttachmentContent content = getContent();
		// initContent runs before accept so that the observer is already set, which
		// LocationContent relies on when it calls observer.onChanged.
		if (content.view == null)
		{
			initContent(content);
		}

		if (content.accept(attachment))
		{
			header.setSelected(hasItems());
			return true;
		}
		return false;
	}
	
     public final void release()
     {
          AttachmentContent content = getContent();
          content.clear();
          listener = null;
     }
     
     public final int getCount()
     {
          return getContent().getItemCount();
     }
     
     public final View getView()
     {
          return header.view;
     }
     
     public final int getVisibleCount()
     {
          return getContent().getVisibleCount();
     }
     
     public final boolean hasItems()
     {
          return 0 < getContent().getItemCount();
     }
     
     public final void hide()
     {
          AttachmentContent content = getContent();
          if(null != content.view)
          {
               ViewUtils.setVisibility(content.view, View.GONE);
          }
          header.setOverlayVisible(false);
     }
     
     @Override
     public final void onClick(View view)
     {
          if(activity.isAttachmentEnabled())
          {
               // getClass() always matches inside tryOpenFor, so this opens this panel's own
               // content.
               tryOpenFor(getClass());
          }
          onActionClicked();
     }
     
     protected void onActionClicked()
	{
	}

	public final boolean tryOpenFor(Class<?> contentClass)
	{
		Class<? extends AttachmentPanel> thisClass = getClass();
		// Returns true on a class match even when content.visible is false and nothing is shown.
		if (thisClass.equals(contentClass))
		{
			AttachmentContent content = getContent();
			initContent(content);
			if (content.visible)
			{
				activity.deactivateOthers(this);
				this.header.setOverlayVisible(true);
				activity.hideKeyboard();
				ViewUtils.setVisibility(content.view, View.VISIBLE);
				activity.showPopupAfter(50L);
			}
			return true;
		}
		return false;
	}
	
     public final void dispatchEvent(Object attachment, Object... args)
     {
          AttachmentContent content = getContent();
          content.apply(attachment, args);
     }

	public final boolean offerItem(Object attachment)
	{
		AttachmentContent content = getContent();
		// Only a content whose view has already been built gets a chance to take the item;
		// otherwise the result is false.
		if (content != null && content.view != null)
		{
			return getContent().acceptOther(attachment);
		}
		return false;
	}
	
	private void initContent(AttachmentContent content)
	{
          // The observer is created and set once per panel; for scrollable contents, setup
          // registers it with the adapter later during bind.
          if(null == dataObserver)
          {
               dataObserver = new PanelDataObserver(this);
               content.setObserver(dataObserver);
          }
		// Views are inflated only for contents marked visible, and only once, because content.view
		// stays non-null until clear.
		if (content.visible && content.view == null)
		{
			content.bind(activity, listener);
			ViewUtils.setVisibility(content.view, View.GONE);
			container.addView(content.view);
		}
	}
}
