package jp.quatenex.myhome.android.activity.myhome;

import jp.quatenex.myhome.android.model.PostPermission;
import jp.quatenex.myhome.android.model.PostShareType;

/**
 * What the home screen shows: whose home (mid), where it was opened from, the owner's name and
 * cover, whether it is the viewer's own home, and what the viewer may do there.
 */
final class MyHomeState
{
    MyHomeState(MyHomeActivity activity)
    {
        this.activity = activity;
    }

    final MyHomeActivity activity;
    /** The home owner's mid. */
    String mid;
    PostShareType source = PostShareType.UNDEFINED;
    String name;
    String coverUrl;
    boolean myself;
    PostPermission permission;
}
