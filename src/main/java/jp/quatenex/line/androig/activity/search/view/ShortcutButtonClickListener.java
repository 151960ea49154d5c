/*
 * Runs a shortcut button's action when it is tapped. The action is checked again with
 * ShortcutImageLoader.isActionAvailable at click time, so a button drawn earlier does nothing if,
 * for example, the app has since been installed or the account has become a friend. After that
 * check, the action's type picks between a view intent for the URL, a profile dialog for the
 * target id, and the store page for the package id.
 */
package jp.quatenex.line.androig.activity.search.view;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import jp.quatenex.line.androig.activity.profiledialog.ProfileDialog;
import jp.quatenex.line.androig.activity.search.SearchBaseActivity;
import jp.quatenex.line.androig.activity.search.ShortcutClickListener;
import jp.quatenex.line.androig.util.IntentUtils;

import unnamed.ActionInfo;
import unnamed.AppPreview;
import unnamed.DetailItem;

/**
 * Runs a shortcut button's action: opens its URL, shows the account to add as a friend, or opens
 * the store page of the app to install. Actions that cannot run (ShortcutImageLoader) do nothing.
 */
final class ShortcutButtonClickListener extends ShortcutClickListener
{
    final ShortcutButtonContainor container;
    final SearchBaseActivity activity;

    ShortcutButtonClickListener(ShortcutButtonContainor container, SearchBaseActivity activity)
    {
        this.container = container;
        this.activity = activity;
    }

    @Override
    protected final void onShortcutClick(View view, int index, DetailItem detailItem, AppPreview preview)
    {
        // The action is read before anything is checked; a null action is handled by
        // isActionAvailable, which returns false for it.
        ActionInfo action = preview.getAction();
        // Past this check the action is non-null and has its target, so the getters below are
        // reached only for a runnable action.
        if (activity == null || !ShortcutImageLoader.isActionAvailable(activity, action))
        {
            return;
        }
        switch (action.getType())
        {
            case JUMP_URL:
                // ACTION_VIEW on the parsed URL lets the system choose which app opens it.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(action.getUrl())));
                break;
            case ADD_FRIEND:
                // The target id is treated as a mid, and the dialog shows that account's profile.
                ProfileDialog.createForMid(activity, action.getTargetId()).show();
                break;
            case INSTALL_APP:
                IntentUtils.openMarket(activity, action.getPackageId());
                break;
            // Any other type was already rejected by isActionAvailable, so this branch only
            // completes the switch.
            default:
                break;
        }
    }
}
