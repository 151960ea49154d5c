/*
 * Link attachment panel, backed by a LinkContent that is marked visible so that its view is built
 * on first open.
 */
package unnamed;

import android.view.ViewGroup;

import jp.quatenex.linecafe.android.api.model.post.MediaAttachmentModel;
import jp.quatenex.myhome.android.activity.write.WriteBaseActivity;

public final class LinkPanel extends AttachmentPanel
{
     private final LinkContent content = new LinkContent();
     
     public LinkPanel(WriteBaseActivity activity, ViewGroup container, HeavyImageLoader listener)
     {
          super(activity, container, listener);
          // Assigned after super() because the field is initialized only once the superclass
          // constructor has returned.
          content.visible = true;
     }
     
     @Override
     public final boolean removeItem(Object attachment)
     {
          // Link media attachments go to LinkContent.addItem, which removes them from the adapter;
          // anything else returns false.
          if(attachment instanceof MediaAttachmentModel && ((MediaAttachmentModel) attachment).isLink())
          {
               content.addItem(attachment);
               return true;
          }
          return false;
     }

     @Override
     protected final ImageItemHolder createHeader()
     {
          ImageItemHolder header = new ImageItemHolder(activity);
          header.setImageResource(2130840502);
          header.setRadius(2131165285);
          return header;
     }
     
     @Override
     protected final AttachmentContent getContent()
     {
          return content;
     }
}
