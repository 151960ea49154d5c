package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * A kept video in the list: the thumbnail row of images with the play mark shown over the
 * thumbnail.
 */
final class ListVideoViewHolder extends KeepListImageViewHolder {

    public ListVideoViewHolder(ViewGroup parent, KeepItemListener listener) {
        super(parent, listener);
        View playLayout = this.getItemView().findViewById(ResourceIds.keep_list_video_play_layout);
        if (playLayout != null) {
            playLayout.setVisibility(View.VISIBLE);
        }
    }
}
