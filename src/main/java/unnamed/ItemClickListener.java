/*
 * Handles taps on notice rows; the tapped view's tag is the row's PostItemViewHolder. A supported
 * row opens its link URL with a VIEW intent. For links starting with "line", the post id is
 * recorded on the owning dialog and a sourceType parameter is appended. An unsupported row shows a
 * dialog whose positive button runs MarketLinkListener. Afterwards, matching items are marked read
 * in the adapter, and if any changed, the list is refreshed and the notices are saved through
 * NoticenterHelper.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import jp.quatenex.line.androig.music.ListenerRegistry;
import jp.quatenex.line.androig.music.MusicProvider;
import jp.quatenex.myhome.android.model.PostShareType;

final class ItemClickListener implements View.OnClickListener
{
  private final ReadMoreTrigger readMoreTrigger;
  private final boolean enabled;

  ItemClickListener(ReadMoreTrigger readMore)
  {
    this.readMoreTrigger = readMore;
    this.enabled = true;
  }

  @Override
  public final void onClick(View view)
  {
    if (this.enabled)
    {
      ReadMoreTrigger trigger = this.readMoreTrigger;
      // The tag is set by PostListAdapter.getView; a view with a null tag ignores the click.
      PostItemViewHolder viewHolder = (PostItemViewHolder)view.getTag();
      if (viewHolder != null)
        if (viewHolder.hasBadge)
        {
          String linkUrl = viewHolder.linkUrl;
          if (StringUtils.isNotEmpty(linkUrl))
          {
            if (linkUrl.startsWith("line"))
            {
              int postIdStart = linkUrl.indexOf("postId=");
              if (postIdStart >= 0)
              {
                int postIdEnd = linkUrl.indexOf('&', postIdStart + 7);
                String postId = linkUrl.substring(postIdStart + 7, postIdEnd >= 0 ? postIdEnd : linkUrl.length());
                if (StringUtils.isNotEmpty(postId))
                {
                  // Both fields are written under the dialog's lock, the same lock LoadCallback4
                  // and LoadTask3 hold for the pending-request fields, so they are seen together.
                  synchronized (trigger.owner.lock)
                  {
                    trigger.owner.lastRequestId = viewHolder.postId;
                    trigger.owner.pendingKey = postId;
                  }
                  Activity activity = trigger.owner.activity;
                  // Only an activity implementing MusicProvider has a listener registry to clear.
                  if ((activity instanceof MusicProvider))
                  {
                    ListenerRegistry musicListener = ((MusicProvider)activity).getListenerRegistry();
                    if (musicListener != null)
                      musicListener.clear();
                  }
                }
              }
              // mark the link as opened from the notice center unless it already names a source
              if (linkUrl.indexOf("sourceType") < 0)
              {
                boolean hasQuery = linkUrl.indexOf('?') >= 0;
                StringBuilder url = new StringBuilder(linkUrl.length() + 24);
                url.append(linkUrl).append(hasQuery ? '&' : '?').append("sourceType=").append(PostShareType.NOTICENTER.name());
                linkUrl = url.toString();
              }
            }
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(linkUrl));
            Activity activity = trigger.owner.activity;
            if (activity != null)
              try
              {
                activity.startActivity(intent);
                // Marks items by the holder's original URL, not the rewritten one, so every unread
                // item sharing that link becomes read. The list and the stored notices are updated
                // only when something changed.
                if (trigger.owner.adapter.markReadByKey(viewHolder.linkUrl))
                {
                  trigger.owner.adapter.notifyDataSetChanged();
                  NoticenterHelper.setNotices(trigger.owner.adapter.getItems());
                }
              }
              catch (Exception exception)
              {
                NotiCenterDialog.log.error("activity movement is failed.", exception);
              }
          }
          else
          {
            NotiCenterDialog.log.warn("action URI is empty.");
          }
        }
        else
        {
          Activity activity = trigger.owner.activity;
          if (activity != null)
          {
            // The item is marked read by post id right after the dialog is shown, whichever button
            // is pressed later.
            new AlertDialogBuilder(activity).setMessage(2131167459).setPositiveButton(2131167460, new MarketLinkListener(trigger.owner)).setNegativeButton(2131166189, null).setCancelable(true).show();
            if (trigger.owner.adapter.markItemRead(viewHolder.postId))
            {
              trigger.owner.adapter.notifyDataSetChanged();
              NoticenterHelper.setNotices(trigger.owner.adapter.getItems());
            }
          }
        }
    }
    else
    {
      this.readMoreTrigger.readMore2();
    }
  }
}
