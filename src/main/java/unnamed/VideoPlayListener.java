/*
 * Single-method callback invoked with an AdVideoInfo and its playback view.
 */
package unnamed;

import com.linecorp.multimedia.ui.LineVideoView;

public interface VideoPlayListener
{

    public abstract void onPlay(AdVideoInfo advideoinfo, String s, LineVideoView linevideoview, String s1, int i, 
            boolean flag);
}
