/*
 * Watches the music adapter and re-evaluates whether the header's right button is shown whenever
 * that data changes or is invalidated, for example after the last music item is removed.
 */
package jp.quatenex.line.androig.ringtone.view;

import android.database.DataSetObserver;

final class EditStateObserver extends DataSetObserver
{
    private RingtoneSettingView view;

    EditStateObserver(RingtoneSettingView view)
    {
        this.view = view;
    }

    @Override
    public void onChanged()
    {
        super.onChanged();
        view.updateEmptyState();
    }

    @Override
    public void onInvalidated()
    {
        super.onInvalidated();
        view.updateEmptyState();
    }
}
