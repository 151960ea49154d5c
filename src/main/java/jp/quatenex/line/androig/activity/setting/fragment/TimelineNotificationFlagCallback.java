/*
 * Completes a change of one timeline notification flag bit. On success it sets or clears that bit
 * in the flag word stored by NotiSettingsManager. On error it flips the switch back and shows an
 * error dialog. Both paths dismiss the progress dialog, and both do nothing while the activity is
 * finishing.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.widget.CompoundButton;

import unnamed.DialogUtils;
import unnamed.NotiSettingsManager;
import unnamed.ResultCallback6;

final class TimelineNotificationFlagCallback implements ResultCallback6
{
    final SettingsTimelineNotificationFragment fragment;
    final int flag;
    final boolean checked;
    final CompoundButton button;

    TimelineNotificationFlagCallback( SettingsTimelineNotificationFragment fragment, int flag, boolean checked, CompoundButton button )
    {
        this.fragment = fragment;
        this.flag = flag;
        this.checked = checked;
        this.button = button;
    }

    @Override
    public final void onSuccess( Object arg )
    {
        if ( !this.fragment.activity.isFinishing() ) {
            this.fragment.activity.progressDialog.dismissProgress();
            // Worked example: stored flags 10 (binary 1010) with flag 4 and checked true give 14.
            // Stored flags 10 with flag 2 and checked false give 8. Any flag other than 1, 2, 4 or
            // 8 leaves the word unchanged but still writes it back.
            int curFlags = NotiSettingsManager.ensureLoaded().getFlags();
            switch ( this.flag ) {
                case 1:
                    if ( this.checked ) {
                        curFlags |= 1;
                        break;
                    }
                    curFlags &= ~1;
                    break;
                case 2:
                    if ( this.checked ) {
                        curFlags |= 2;
                        break;
                    }
                    curFlags &= ~2;
                    break;
                case 4:
                    if ( this.checked ) {
                        curFlags |= 4;
                        break;
                    }
                    curFlags &= ~4;
                    break;
                case 8:
                    if ( this.checked ) {
                        curFlags |= 8;
                        break;
                    }
                    curFlags &= ~8;
                    break;
                default:
                    break;
            }
            NotiSettingsManager.ensureLoaded().setFlags( curFlags );
            // For flag 1, the same result also sets the enabled state and shows or hides the rest
            // of the settings on the screen.
            if ( ( this.flag & 1 ) > 0 ) {
                NotiSettingsManager.ensureLoaded().setEnabled( this.checked );
                this.fragment.setSettingsVisible( this.checked );
            }
        }
    }

    @Override
    public final void onError( Exception e )
    {
        if ( !this.fragment.activity.isFinishing() ) {
            this.fragment.activity.progressDialog.dismissProgress();
            // The switch goes back to the opposite of the requested state, because the change was
            // not applied.
            this.button.setChecked( !this.checked );
            DialogUtils.showErrorDialog( this.fragment.context, 2131166570, null );
        }
    }
}
