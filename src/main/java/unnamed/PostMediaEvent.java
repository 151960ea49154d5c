/*
 * A PostEvent with a showMedia flag fixed at construction and a Post attached afterwards.
 */
package unnamed;

import jp.quatenex.myhome.android.model2.Post;

public final class PostMediaEvent extends PostEvent
{
    /**
     * Null until setMedia is called.
     */
    private Post media;
    private final boolean showMedia;

    public PostMediaEvent(int i, String s, String s1, boolean flag)
    {
        super(i, s, s1);
        showMedia = flag;
    }

    public final Post getMedia()
    {
        return media;
    }

    public final boolean isShowMedia()
    {
        return showMedia;
    }

    public final void setMedia(Post post)
    {
        media = post;
    }
}
