/*
 * Callback pair for loading the profile image list: the parsed list on success, or the exception
 * on failure.
 */
package unnamed;

public interface ProfileImageListListener {
    void onListLoaded(ProfileImageList profileImageList);

    void onLoadFailed(Exception exc);
}
