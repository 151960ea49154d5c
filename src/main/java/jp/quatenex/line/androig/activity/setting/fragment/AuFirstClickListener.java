/*
 * On click, shows a confirm dialog built from string resources, unless the host activity is
 * finishing. The positive button starts the user type check through AuUserTypeConfirmListener; the
 * negative button has no listener.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import jp.quatenex.line.androig.common.view.DialogUtils;

final class AuFirstClickListener implements View.OnClickListener
{
    final SettingsAuFragment fragment;

    AuFirstClickListener( SettingsAuFragment fragment )
    {
        this.fragment = fragment;
    }

    public final void onClick( View v )
    {
        // getActivity() is used without a null check, so the fragment must be attached when the
        // click arrives.
        if ( !this.fragment.getActivity().isFinishing() ) {
            FragmentActivity activity = this.fragment.getActivity();
            DialogUtils.showConfirmDialog( activity,
                                           this.fragment.getString( 2131165640 ),
                                           this.fragment.getString( 2131168769 ),
                                           Integer.valueOf( 2131167691 ),
                                           new AuUserTypeConfirmListener( this.fragment, activity ),
                                           Integer.valueOf( 2131166189 ),
                                           null,
                                           true );
        }
    }
}
