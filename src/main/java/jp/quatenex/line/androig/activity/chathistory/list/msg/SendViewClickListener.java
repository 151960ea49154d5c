/*
 * Handles a tap on a sent message's retry view or retry layout. It reads the message id and
 * content type from the tapped view's tags and passes them to the holder's listener; nothing
 * happens when there is no listener.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.util.Log;
import android.view.View;

import jp.quatenex.line.androig.R;
import unnamed.ContentType;

final class SendViewClickListener implements View.OnClickListener
{
    final SendViewHolder holder;

    SendViewClickListener(SendViewHolder holder)
    {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view)
    {
        if (holder.listener != null)
        {
            try
            {
                // A missing tag or a tag of the wrong type throws here; the exception is logged
                // and the tap is ignored.
                long id = (Long) view.getTag();
                ContentType contentType = (ContentType) view.getTag(R.id.chat_msg_tag_content_type);
                holder.listener.onAttachmentSelected(id, contentType);
            }
            catch (Exception e)
            {
                Log.w("SendViewHolder", "", e);
            }
        }
    }
}
