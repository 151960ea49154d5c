/*
 * Empty task handed to the permission dialog when the bottom bar is clicked.
 */
package jp.quatenex.myhome.android.activity.postcommon;

final class NoopTask implements Runnable {
    final AttachButtonListener owner;

    NoopTask(AttachButtonListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
    }
}
