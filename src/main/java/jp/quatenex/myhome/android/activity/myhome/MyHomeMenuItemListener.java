/*
 * Acts on the item chosen in the menu built by MyHomeMenuClickListener.showMenu by switching on
 * its index, so these cases must follow the order of that menu's strings.
 */
package jp.quatenex.myhome.android.activity.myhome;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import jp.quatenex.line.androig.activity.setting.SettingsProfileActivity;
import jp.quatenex.line.androig.activity.timeline.TimeLinePrivacyActivity;
import jp.quatenex.myhome.android.model.PostShareType;

import unnamed.MyHomeHelper;

final class MyHomeMenuItemListener implements DialogInterface.OnClickListener {

    final MyHomeMenuClickListener parent;
    
    MyHomeMenuItemListener(MyHomeMenuClickListener parent)
    {
        this.parent = parent;
    }
    
    @Override
    public final void onClick(final DialogInterface dialog, final int which)
    {
        switch (which)
        {
            case 0:
                // When this screen was opened from profile settings, finishing it avoids opening a
                // second settings screen on top; otherwise settings opens with the MYHOME source.
                if (parent.activity.state.source == PostShareType.PROFILE_SETTING)
                {
                    parent.activity.finish();
                }
                else
                {
                    parent.activity.context.startActivity(SettingsProfileActivity.createIntent(parent.activity.context, PostShareType.MYHOME));
                }
                break;

            // Indexes 1 and 2 go through the activity's state helper: the chooser for 1 and the
            // delete dialog for 2.
            case 1:
                parent.activity.stateHelper.showChooser();
                break;

            case 2:
                parent.activity.stateHelper.showDeleteDialog();
                break;

            // Index 3 opens TimeLinePrivacyActivity, and the braces scope the local context; any
            // other index is ignored.
            case 3:
            {
                Context context = parent.activity.context;
                MyHomeHelper.getInstance();
                context.startActivity(new Intent(context, TimeLinePrivacyActivity.class));
                break;
            }
        }
    }
}
