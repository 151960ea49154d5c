package jp.quatenex.line.androig.common.access;

/**
 * Receives the parts of a profile shown in the profile pop-up as they load: whether its
 * actions are enabled, the recent post images and the cover image. It is the home status
 * loader's ValueCallback2 under the pop-up's names.
 */
public interface ProfileInfoListener extends ValueCallback2 {

    void setEnabled(boolean enabled);

    void setPostImages(String[][] images);

    void setCoverImage(String url);

    /** The home status loader hands the cover image as the status value. */
    @Override
    default void setValue(String value) {
        setCoverImage(value);
    }

    /** The home status loader hands the recent post images as the status rows. */
    @Override
    default void setRows(String[][] rows) {
        setPostImages(rows);
    }
}
