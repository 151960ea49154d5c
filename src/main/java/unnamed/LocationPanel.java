/*
 * Manages a single location attachment. Its content is never marked visible, so no content view is
 * built or shown. A header click instead opens the location picker, or, once a location is set,
 * shows a three-item dialog handled by LocationDialogListener.
 */
package unnamed;

import android.view.ViewGroup;

import jp.quatenex.myhome.android.activity.write.WriteBaseActivity;

public final class LocationPanel extends AttachmentPanel
{
	final LocationContent content = new LocationContent();
	
     public LocationPanel(WriteBaseActivity activity, ViewGroup container, HeavyImageLoader listener)
     {
          super(activity, container, listener);
     }
     
     @Override
     public final boolean removeItem(Object attachment)
     {
          // Locations are not removed through this path; LocationDialogListener clears them
          // instead.
          return false;
     }

     @Override
     protected final ImageItemHolder createHeader()
     {
          ImageItemHolder header = new ImageItemHolder(activity);
          header.setImageResource(2130840503);
          header.setRadius(2131165287);
          return header;
     }
     
     @Override
     protected final AttachmentContent getContent()
     {
          return content;
     }
     
     @Override
     protected final void onActionClicked()
     {
          // The item order here must stay in step with the case indices in LocationDialogListener.
          if(hasItems())
          {
               new AlertDialogBuilder(activity)
               .setItems(new String[] {
                    activity.getString(2131169424),
                    activity.getString(2131169422),
                    activity.getString(2131169423)
               }, new LocationDialogListener(this))
               .create().show();
          }
          else
          {
               activity.openLocationPicker();
          }
     }
}
