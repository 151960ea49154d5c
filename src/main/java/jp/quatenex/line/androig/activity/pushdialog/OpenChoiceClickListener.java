/*
 * On click, opens the owning settings view's choice dialog in popup mode; this listener is
 * attached only to the non-tablet popup row.
 */
package jp.quatenex.line.androig.activity.pushdialog;

import android.view.View;

// "팝업 표시하기" 버튼클릭용 와쳐
final class OpenChoiceClickListener implements View.OnClickListener
{
    final PushSettingsView settings;

    OpenChoiceClickListener(final PushSettingsView caller)
    {
        this.settings = caller;
    }

    @Override
    public final void onClick(final View v)
    {
        settings.showChoiceDialog(true);
    }
}
