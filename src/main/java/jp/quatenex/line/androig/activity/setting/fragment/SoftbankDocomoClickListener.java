/*
 * On click, shows a confirm dialog unless the host activity is finishing. It uses the same string
 * resources as AuSecondClickListener. The positive button starts the age check through
 * SoftbankDocomoAgeConfirmListener; the negative button has no listener.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import jp.quatenex.line.androig.common.view.DialogUtils;

final class SoftbankDocomoClickListener implements View.OnClickListener
{
    final SettingsSoftbankDocomoFragment fragment;

    SoftbankDocomoClickListener( SettingsSoftbankDocomoFragment fragment )
    {
        this.fragment = fragment;
    }

    public final void onClick( View v )
    {
        // getActivity() has no null check, so the fragment must be attached when the click
        // arrives.
        if ( !this.fragment.getActivity().isFinishing() ) {
            FragmentActivity activity = this.fragment.getActivity();
            DialogUtils.showConfirmDialog( activity,
                                           this.fragment.getString( 2131168474 ),
                                           this.fragment.getString( 2131168744 ),
                                           Integer.valueOf( 2131167691 ),
                                           new SoftbankDocomoAgeConfirmListener( this.fragment, activity ),
                                           Integer.valueOf( 2131166189 ),
                                           null,
                                           true );
        }
    }
}
