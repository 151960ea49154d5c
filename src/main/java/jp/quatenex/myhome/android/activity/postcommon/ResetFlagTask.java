/*
 * On the box's back key, marks the activity's soft keyboard as no longer shown.
 */
package jp.quatenex.myhome.android.activity.postcommon;

final class ResetFlagTask implements Runnable {
    final PostEndInputHelper owner;

    ResetFlagTask(PostEndInputHelper owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.softInputShown = false;
    }
}
