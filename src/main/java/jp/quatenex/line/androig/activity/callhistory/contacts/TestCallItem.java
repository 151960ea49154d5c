/*
 * Supplies a fixed list entry for a test call that needs no cursor data. Its name comes from a
 * string resource, and both createIntent and startDetail use PaidCallMainActivity's test-call
 * intent.
 */
package jp.quatenex.line.androig.activity.callhistory.contacts;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.widget.TextView;

import jp.quatenex.line.androig.common.AppHolder;
import jp.quatenex.line.androig.customview.thumbnail.ThumbImageView;
import jp.quatenex.line.androig.paidcall.PaidCallMainActivity;

public final class TestCallItem
implements ContactItem
{

    public TestCallItem()
    {
    }

    public final String getDisplayName()
    {
        // Resolved through the application's resources on every call rather than stored in a
        // field.
        return AppHolder.getApplication().getResources().getString(2131166187);
    }

    public final void bindThumbnail(ThumbImageView thumbImageView)
    {
        thumbImageView.setTestCallImage();
    }

    public final int getActionIcon()
    {
        return 2130840330;
    }

    public final boolean hasAction()
    {
        return true;
    }

    public final int getProfileUrl()
    {
        return 2131165331;
    }

    public final int getIconResource()
    {
        return 0;
    }

    public final void startDetail(Activity activity)
    {
        // The intent is built from the given activity but started through the application object.
        // A null intent starts nothing.
        Intent intent = PaidCallMainActivity.createTestCallIntent(activity);
        if(intent != null)
            AppHolder.getApplication().startActivity(intent);
    }

    /**
     * Left empty because the entry has no per-row fields to fill.
     */
    public final void loadFromCursor(Cursor cursor)
    {
    }

    public final Intent createIntent(Activity activity)
    {
        return PaidCallMainActivity.createTestCallIntent(activity);
    }

    public final void bindTextView(TextView textView)
    {
        textView.setVisibility(8);
    }
}
