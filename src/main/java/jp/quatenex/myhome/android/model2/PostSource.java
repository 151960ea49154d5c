/*
 * Source of a post: a content type, an owner image and a media item. Only the type decides
 * validity, so owner and info may be missing.
 */
package jp.quatenex.myhome.android.model2;

import java.io.Serializable;

import jp.quatenex.myhome.android.model.ContentItem;
import jp.quatenex.myhome.android.model.ImageInfo;
import jp.quatenex.myhome.android.model.MediaBase;

import unnamed.PostValidator;

public final class PostSource extends MediaBase implements Serializable {

    private static final long serialVersionUID = -1768792746L;

    public ContentItem type;
    public ImageInfo owner;
    public MediaItem2 info;
    
    @Override
    public final boolean isValid() {
    	return PostValidator.isPresent(this.type);
    }
}
