/*
 * A post sticker with a type, thumbnail, id and title. It is valid only with a non-null type other
 * than UNDEFINED and a non-empty stickerId; type starts as UNDEFINED, so a new instance is
 * invalid.
 */
package jp.quatenex.myhome.android.model2;

import java.io.Serializable;

import jp.quatenex.myhome.android.model.ImageInfo;
import jp.quatenex.myhome.android.model.MediaBase;

import unnamed.StringUtils;

public final class Sticker extends MediaBase implements Serializable {

	private static final long serialVersionUID = -1768792746L;

    public StickerType type = StickerType.UNDEFINED;
    public ImageInfo thumbnail;
    public String stickerId;
    /** The label shown on the post's action button. */
    public String title;

    @Override
	public final boolean isValid() {
        return this.type != null && this.type != StickerType.UNDEFINED && StringUtils.isNotEmpty(stickerId);
    }
}
