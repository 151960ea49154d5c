/*
 * Takes a link the user typed and, if it is non-empty and no longer than 1000 characters, hands it
 * to the write screen's handlers. The link is wrapped in a MediaAttachmentModel marked
 * userEntered. Longer input shows dialog 5010 instead, and empty input is ignored.
 */
package jp.quatenex.myhome.android.activity.write;

import jp.quatenex.linecafe.android.api.model.post.LinkModel;
import jp.quatenex.linecafe.android.api.model.post.MediaAttachmentModel;
import jp.quatenex.linecafe.android.view.OnLinkEnteredListener;

import unnamed.StringUtils;

// Referenced classes of package jp.quatenex.myhome.android.activity.write:
//            WriteBaseActivity

final class LinkInputListener
    implements OnLinkEnteredListener
{
    final WriteBaseActivity activity;

    LinkInputListener(WriteBaseActivity writeBaseActivity)
    {
        activity = writeBaseActivity;
    }

    @Override
    public final void onLinkEntered(String s)
    {
        if (!StringUtils.isEmpty(s))
        {
            // A 1000-character link is accepted; 1001 characters shows the dialog.
            if (1000 < s.length())
            {
                activity.showDialog(5010);
                return;
            } else
            {
                MediaAttachmentModel mediaattachmentmodel = new MediaAttachmentModel();
                LinkModel linkmodel = LinkModel.fromUrl(s);
                linkmodel.userEntered = true;
                mediaattachmentmodel.link = linkmodel;
                activity.notifyHandlers(mediaattachmentmodel);
                return;
            }
        } else
        {
            return;
        }
    }
}
