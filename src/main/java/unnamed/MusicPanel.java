/*
 * Music attachment panel, backed by a MusicContent that is marked visible so that its view is
 * built on first open.
 */
package unnamed;

import android.view.ViewGroup;

import jp.quatenex.linecafe.android.api.model.post.MediaAttachmentModel;
import jp.quatenex.myhome.android.activity.write.WriteBaseActivity;

public final class MusicPanel extends AttachmentPanel
{
     private final MusicContent content = new MusicContent();
     
     public MusicPanel(WriteBaseActivity activity, ViewGroup container, HeavyImageLoader listener)
     {
          super(activity, container, listener);
          // Set after super() because the field is initialized only once the superclass
          // constructor has returned.
          content.visible = true;
     }
     
     @Override
     public final boolean removeItem(Object attachment)
     {
          if(attachment instanceof MediaAttachmentModel)
          {
               // Only media attachments that carry music go to MusicContent.addItem, which removes
               // them and resets the music state; anything else returns false.
               if (((MediaAttachmentModel) attachment).music != null)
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
          header.setImageResource(2130840504);
          header.setRadius(2131165409);
          return header;
     }
     
     @Override
     protected final AttachmentContent getContent()
     {
          return content;
     }
}
