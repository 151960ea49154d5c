package unnamed;

import java.io.Serializable;

import jp.quatenex.myhome.android.model.MediaBase;
import jp.quatenex.myhome.android.model2.MediaType;
import jp.quatenex.myhome.android.model2.ObsMedia;

/**
 * How a video ad is played: the key its video is cached under (the video's object id) and the
 * player options. Valid only with a key.
 */
public final class AdVideoMeta extends MediaBase implements Serializable
{
    private static final long serialVersionUID = -1768792746L;

    /** No special player options. */
    public static final int OPTIONS_DEFAULT = 0;

    private final String playData;
    private final int playOptions;

    public AdVideoMeta(final String playData, final int playOptions) {
        this.playData = playData;
        this.playOptions = playOptions;
    }

    /** The meta of a video or snap media; null for any other media. */
    public static AdVideoMeta of(final ObsMedia media) {
        if (media == null || (media.type != MediaType.VIDEO && media.type != MediaType.SNAP)) {
            return null;
        }
        return new AdVideoMeta(media.objectId, OPTIONS_DEFAULT);
    }

    public final String getPlayData() {
        return this.playData;
    }

    public final int getPlayOptions() {
        return this.playOptions;
    }

    @Override
    public final boolean isValid() {
        return StringUtils.isNotEmpty(this.playData);
    }
}
