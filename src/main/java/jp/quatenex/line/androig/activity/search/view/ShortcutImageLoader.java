package jp.quatenex.line.androig.activity.search.view;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import unnamed.AbstractImageLoader;
import unnamed.ActionInfo;
import unnamed.Contact2;
import unnamed.ContactCache;

/**
 * Fills the shortcut buttons of a search result: labels, icons (through the screen's image
 * loader) and whether a button's action can run.
 */
public final class ShortcutImageLoader
{
    private final AbstractImageLoader imageLoader;

    public ShortcutImageLoader(AbstractImageLoader imageLoader)
    {
        this.imageLoader = imageLoader;
    }

    /** Shows the label, or hides the title when there is none. */
    static void setLabel(TextView title, String label)
    {
        title.setText(label);
        title.setVisibility(TextUtils.isEmpty(label) ? View.GONE : View.VISIBLE);
    }

    /** Loads the icon from url; without a url or loader the icon is cleared. */
    final void loadIcon(ImageView icon, String url)
    {
        if (imageLoader == null || TextUtils.isEmpty(url))
        {
            icon.setImageDrawable(null);
            return;
        }
        imageLoader.loadUrl(icon, url, null);
    }

    /**
     * Whether the action can run now: a URL to open, an account that is not a friend yet, an app
     * that is not installed yet. Actions without their target, and unknown ones, cannot.
     */
    static boolean isActionAvailable(Context context, ActionInfo action)
    {
        if (action == null || !action.hasTarget())
        {
            return false;
        }
        switch (action.getType())
        {
            case JUMP_URL:
                return true;
            case ADD_FRIEND:
            {
                Contact2 contact = ContactCache.getInstance().getContact(action.getTargetId());
                return contact == null || !contact.isFriend();
            }
            case INSTALL_APP:
                try
                {
                    context.getPackageManager().getPackageInfo(action.getPackageId(), 0);
                    return false;
                }
                catch (PackageManager.NameNotFoundException e)
                {
                    return true;
                }
            default:
                return false;
        }
    }
}
