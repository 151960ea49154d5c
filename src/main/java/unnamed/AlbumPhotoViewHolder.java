/*
 * Caches the four child views of one album grid cell, looked up by resource id when the holder is
 * created. bindProfileImage loads a profile image into the thumbnail using the FRIEND_LIST thumb
 * type.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import jp.quatenex.gallery.android.view.BaseViewHolder;
import jp.quatenex.line.androig.customview.thumbnail.ThumbImageView;
import jp.quatenex.line.androig.customview.thumbnail.ThumbType;

public final class AlbumPhotoViewHolder extends BaseViewHolder
{
    public View dimView;
    public ImageView iconView;
    public View selectionView;
    public ThumbImageView thumbnail;

    public AlbumPhotoViewHolder(View paramView)
    {
        super(paramView);
        // rootView is available here because super(paramView) ran first. An id absent from the
        // layout leaves the field null.
        this.selectionView = this.rootView.findViewById(2131689807);
        this.thumbnail = ((ThumbImageView)this.rootView.findViewById(2131689826));
        this.dimView = this.rootView.findViewById(2131689808);
        this.iconView = ((ImageView)this.rootView.findViewById(2131689825));
    }

    public final void bindProfileImage(String paramString)
    {
        this.thumbnail.setProfileImage(paramString, ThumbType.FRIEND_LIST);
    }
}
