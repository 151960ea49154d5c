/*
 * Finishes a save of a channel's receive settings. On success the checkbox states become the
 * fragment's stored values; on failure the checkboxes roll back to them. saving is then cleared on
 * both paths.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import unnamed.BooleanCallback;

final class App2appSettingSaveCallback extends BooleanCallback
{
    final SettingsApp2appDetailFragment fragment;

    App2appSettingSaveCallback( SettingsApp2appDetailFragment fragment )
    {
        this.fragment = fragment;
    }

    @Override
    public final void onResult( Boolean success )
    {
        this.fragment.activity.progressDialog.hideProgress();
        if ( success.booleanValue() ) {
            this.fragment.messageReceivable = this.fragment.messageCheckBox.isChecked();
            this.fragment.notificationReceivable = this.fragment.notificationCheckBox.isChecked();
            // The view with id 2131693027 is enabled only while messages are receivable.
            this.fragment.rootView.findViewById( 2131693027 ).setEnabled( this.fragment.messageReceivable );
        }
        else {
            this.fragment.messageCheckBox.setChecked( this.fragment.messageReceivable );
            this.fragment.notificationCheckBox.setChecked( this.fragment.notificationReceivable );
            try {
                // Any exception from showDialog is swallowed, so saving is still reset below.
                this.fragment.activity.showDialog( 911 );
            } catch ( Exception localException ) {
            }
        }
        this.fragment.saving = false;
    }
}
