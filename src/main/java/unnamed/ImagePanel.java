/*
 * Image attachment panel, backed by a PhotoTab content that is marked visible so that its view is
 * built when the panel first opens.
 */
package unnamed;

import android.view.ViewGroup;

import jp.quatenex.linecafe.android.api.model.post.MediaAttachmentModel;
import jp.quatenex.myhome.android.activity.write.WriteBaseActivity;

public final class ImagePanel extends AttachmentPanel
{
     private final PhotoTab content = new PhotoTab();
     
     public ImagePanel(WriteBaseActivity activity, ViewGroup container, HeavyImageLoader listener)
     {
          super(activity, container, listener);
          // Set after super() because the field is initialized only once the superclass
          // constructor has returned.
          content.visible = true;
     }
     
     @Override
     public final boolean removeItem(Object attachment)
     {
          // Only media attachments whose mediaInfo type is IMAGE are passed to the content's
          // addItem and reported as handled; anything else returns false.
          if(attachment instanceof MediaAttachmentModel)
          {
               if (((MediaAttachmentModel) attachment).mediaInfo.type == MediaType2.IMAGE)
               {
                    content.addItem(attachment);
                    return true;
               }
          }
          return false;
     }

     @Override
     protected final ImageItemHolder createHeader()
     {
          ImageItemHolder header = new ImageItemHolder(activity);
          header.setImageResource(2130840505);
          header.setRadius(2131165286);
          return header;
     }
     
     @Override
     protected final AttachmentContent getContent()
     {
          return content;
     }
}
