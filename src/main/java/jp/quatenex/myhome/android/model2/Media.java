package jp.quatenex.myhome.android.model2;

import java.io.Serializable;

import jp.quatenex.myhome.android.model.MediaRenderOption;

/**
 * A photo or video of a post stored on the object storage, as the server reports it: whether a GIF
 * preview may be shown, whether the CDN is preferred and whether saving is forbidden.
 */
public class Media extends ObsMedia implements Serializable {

    private static final long serialVersionUID = -1768792746L;

    public boolean isGifPreviewSupported;
    public boolean preferCdn;
    public boolean forbiddenSave;

    /** The address of the rendition for this use. */
    public String getUrl(MediaRenderOption option) {
        return buildUrl(option);
    }
}
