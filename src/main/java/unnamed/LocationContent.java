/*
 * Holds at most one chosen location for the post and copies it into PostContents on apply. It
 * builds no view of its own, so the panel shows nothing when opened.
 */
package unnamed;

import jp.quatenex.linecafe.android.api.model.post.LocationModel;
import jp.quatenex.myhome.android.model.LocationInfo;
import jp.quatenex.myhome.android.model2.PostContents;

final class LocationContent extends AttachmentContent
{
	LocationModel location;
	
     @Override
     public final boolean accept(Object attachment)
     {
          if(attachment instanceof LocationModel)
		{
			// The observer fires only when the count goes from 0 to 1; replacing one location with
			// another keeps the count at 1 and sends no notification.
			boolean notify = location == null;
			this.location = (LocationModel) attachment;
			if(notify)
			{
				observer.onChanged();
			}
	          return true;
          }
          return false;
     }

     @Override
     public final int getItemCount()
     {
          return location != null ? 1 : 0;
     }
     
     @Override
     public final int getVisibleCount()
     {
          return 0;
     }
     
     @Override
     public final void apply(Object appContents, Object... args)
     {
          if(location == null || !(appContents instanceof PostContents))
          {
               return;
          }
          
          PostContents postContents = (PostContents) appContents;
		postContents.voice = new LocationInfo();
		
		postContents.voice.latitude = location.latitude;
		postContents.voice.longitude = location.longitude;
     	// Uses the place name when useName is set and the name is non-empty, and the address
     	// otherwise.
     	postContents.voice.name = location.useName && StringUtils.isNotEmpty(location.name) ? location.name : location.address;
	}
	
	public final void clearLocation()
	{
		// Notifies only when a location was actually removed.
		if(location != null)
		{
			location = null;
			observer.onChanged();
		}
	}
}
