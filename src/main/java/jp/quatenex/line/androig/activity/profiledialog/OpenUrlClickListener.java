/*
 * Opens a URL from a profile dialog button and lets DuplicateClickFilter drop repeated taps. A
 * channel-scheme URL goes to ChannelTokenLoadingActivity, with the channel id split into head and
 * tail path parts. Any other URL is opened with an ACTION_VIEW intent and a slide-up animation.
 * Each accepted tap is tracked with its URL after the launch.
 */
package jp.quatenex.line.androig.activity.profiledialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import jp.quatenex.line.androig.activity.channel.token.ChannelTokenLoadingActivity;
import jp.quatenex.line.androig.util.ActivityAnimation;
import jp.quatenex.line.androig.util.TransitionHelper;

import unnamed.DuplicateClickFilter;
import unnamed.LineUrls;
import unnamed.UriPathParts;

final class OpenUrlClickListener implements View.OnClickListener
{
    OpenUrlClickListener(ProfileDialog dialog, String url)
    {
        this.dialog = dialog;
        this.url = url;
    }

    final ProfileDialog dialog;
    final String url;

    @Override
    public final void onClick(View view)
    {
        if (DuplicateClickFilter.isClickable(view))
        {
            if (LineUrls.isChannelScheme(this.url))
            {
                String channelId = LineUrls.getChannelId(url);
                UriPathParts pathParts = new UriPathParts(channelId);
                ChannelTokenLoadingActivity.startWithSlideOption(dialog.context, pathParts.getHead(),
                                                                 pathParts.getTail(), null, false, true);

            }
            else
            {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                // The cast requires dialog.context to be an Activity; any other Context type
                // throws ClassCastException.
                TransitionHelper.startActivity((Activity) dialog.context, intent, ActivityAnimation.SLIDE_UP_IN);
            }
            dialog.popupTracker.trackBizPlatformButton(url);
        }
    }
}
