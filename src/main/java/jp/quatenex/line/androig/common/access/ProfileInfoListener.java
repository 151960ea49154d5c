package jp.quatenex.line.androig.common.access;

/**
 * Receives the parts of a profile shown in the profile pop-up as they load: whether its
 * actions are enabled, the recent post images and the cover image.
 */
public interface ProfileInfoListener {

    void setEnabled(boolean enabled);

    void setPostImages(String[][] images);

    void setCoverImage(String url);
}
