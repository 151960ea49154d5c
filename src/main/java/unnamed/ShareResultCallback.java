/*
 * Notified with the permission object just before a share or unshare continues after a permission
 * dialog.
 */
package unnamed;

import jp.quatenex.myhome.android.model.PostPermission;

public interface ShareResultCallback {
    void onFullscreenChanged(PostPermission permission);
}
