/*
 * Handles clicks and menu requests on the home screen. showMenu builds a four-item dialog whose
 * picks go to MyHomeMenuItemListener by index. showProfileDialog attaches a dismiss listener that
 * reloads home info. onClick opens the chooser only on the user's own home.
 */
package jp.quatenex.myhome.android.activity.myhome;

import android.view.View;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.profiledialog.ProfileDialog;
import jp.quatenex.myhome.android.activity.myhome.view.MyHomeMenuCallback;

import unnamed.AlertDialogBuilder;
import unnamed.MyHomeHelper;
import unnamed.ServiceIdProvider;

final class MyHomeMenuClickListener implements View.OnClickListener, MyHomeMenuCallback
{
    final MyHomeActivity activity;
    
    MyHomeMenuClickListener(MyHomeActivity activity)
    {
        this.activity = activity;
    }


    @Override
    public final void showMenu()
    {
        // This order fixes the indexes 0 to 3 that MyHomeMenuItemListener switches on, so
        // reordering these entries needs the same change there.
        String[] menuNames = {
                activity.getString(R.string.timeline_change_menu_profile),
                activity.getString(R.string.timeline_change_menu_settings),
                activity.getString(R.string.timeline_change_menu_cover_image),
                activity.getString(R.string.timeline_change_menu_privacy)
        };

        new AlertDialogBuilder(activity.context).setItems(menuNames, new MyHomeMenuItemListener(this)).show();
    }


    @Override
    public final void showProfileDialog()
    {
        MyHomeHelper.getInstance();
        ProfileDialog dialog = ServiceIdProvider.findProfileDialog(activity, activity.state.mid);
        // If findProfileDialog returns null, no dismiss listener is set and no reload follows.
        if (dialog != null)
        {
            dialog.setOnDismissListener(new MyHomeProfileDialogDismissListener(this));
        }
    }


    @Override
    public final void onClick(final View v)
    {
        // The chooser opens only when the shown mid equals the current user's id and no dialog is
        // already showing, so a second chooser cannot stack on the first.
        if (MyHomeHelper.getMyUserId().equals(activity.state.mid) && !activity.stateHelper.isDialogShowing())
        {
            activity.stateHelper.showChooser();
        }
    }

}
