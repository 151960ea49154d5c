package unnamed;

import jp.quatenex.line.androig.R;

/**
 * Drawable resources of the keep screens: the placeholders shown when a content's image or video
 * thumbnail cannot be shown.
 */
public final class KeepDrawable {
    /** Placeholder for an image content with no loadable image. */
    public static final int ke_end_img_none = R.drawable.ke_end_img_none;
    /** Placeholder for a video content with no thumbnail. */
    public static final int ke_end_img_none02 = R.drawable.ke_end_img_none02;

    private KeepDrawable() {
    }
}
