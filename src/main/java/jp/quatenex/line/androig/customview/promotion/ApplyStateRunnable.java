/*
 * Carries an on-air flag and a count read off the main thread, and when run passes them to the
 * layer view's updateState.
 */
package jp.quatenex.line.androig.customview.promotion;

final class ApplyStateRunnable implements Runnable
{
    final int count;
    final boolean visible;
    final SettingsCheckTask owner;

    ApplyStateRunnable(SettingsCheckTask owner, boolean visible, int count) {
        this.owner = owner;
        this.visible = visible;
        this.count = count;
    }

    @Override
    public final void run() {
        owner.layerView.updateState(visible, count);
    }
}
