package jp.quatenex.linecafe.android.activity;

import jp.quatenex.linecafe.android.access.line.model.GroupType;

/**
 * Base of the album screens of a chat: the app's pass lock applies (checkPassLock tells whether
 * the screen may show its content), and accessType tells whether the chat is a group or a
 * one-to-one chat.
 */
public abstract class BaseActivity extends jp.quatenex.line.androig.activity.BaseActivity {

    protected GroupType accessType = GroupType.GROUP;

    protected BaseActivity() {
        checkPassLock = true;
    }

    /**
     * Whether the screen may load the chat's content: the app's pass lock was passed and the chat
     * is known. groupId is the chat's id.
     */
    protected boolean checkPassLock(String groupId) {
        return isPassLockPassed && !isFinishing() && groupId != null && groupId.length() > 0;
    }

    public GroupType getAccessType() {
        return accessType;
    }
}
