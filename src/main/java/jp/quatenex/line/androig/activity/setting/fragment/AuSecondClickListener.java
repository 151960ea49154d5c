/*
 * On click, shows a confirm dialog built from string resources, unless the host activity is
 * finishing. It uses the same resources as SoftbankDocomoClickListener. The positive button starts
 * the age check through AuUserAgeConfirmListener; the negative button has no listener.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import jp.quatenex.line.androig.common.view.DialogUtils;

final class AuSecondClickListener implements View.OnClickListener
{
    final SettingsAuFragment fragment;

    AuSecondClickListener( SettingsAuFragment fragment )
    {
        this.fragment = fragment;
    }

    public final void onClick( View v )
    {
        // getActivity() has no null check, so the fragment must be attached when clicked.
        if ( !this.fragment.getActivity().isFinishing() ) {
            FragmentActivity activity = this.fragment.getActivity();
            DialogUtils.showConfirmDialog( activity,
                                           this.fragment.getString( 2131168474 ),
                                           this.fragment.getString( 2131168744 ),
                                           Integer.valueOf( 2131167691 ),
                                           new AuUserAgeConfirmListener( this.fragment, activity ),
                                           Integer.valueOf( 2131166189 ),
                                           null,
                                           true );
        }
    }
}
