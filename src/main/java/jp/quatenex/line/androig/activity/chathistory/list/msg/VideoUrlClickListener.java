package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.view.View;

import jp.quatenex.line.androig.activity.chathistory.videoaudio.VideoAudioPlayer;
import jp.quatenex.line.androig.util.ConnectionChecker;

final class VideoUrlClickListener implements View.OnClickListener
{
    final RichVideoMessageView view;
    final String url;

    VideoUrlClickListener(RichVideoMessageView view, String url)
    {
        this.view = view;
        this.url = url;
    }

    @Override
    public final void onClick(View clicked)
    {
        // The inline player is stopped only when no carrier call is busy; the URL opens
        // in either case.
        if (!ConnectionChecker.isBusy(view.getContext()))
        {
            VideoAudioPlayer.getInstance(view.getContext()).stop(view.videoView);
        }
        RichVideoLauncher.open(view.getContext(), this.url);
    }
}
