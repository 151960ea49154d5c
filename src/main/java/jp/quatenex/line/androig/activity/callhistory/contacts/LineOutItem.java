/*
 * Adapts one device contact row to the ContactItem list contract, for calls to its phone numbers
 * through PaidCallActivity. loadFromCursor fills contactId and displayName, which stay
 * package-visible so PhoneNumberLoaderCallbacks and PhoneNumberChoiceListener can read them.
 * startDetail looks up the contact's numbers asynchronously, and those callbacks then call one
 * number or offer a choice.
 */
package jp.quatenex.line.androig.activity.callhistory.contacts;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.widget.TextView;

import jp.quatenex.line.androig.activity.callhistory.contactinfo.ContactInfoActivity;
import jp.quatenex.line.androig.analytics.ga.GaEvent;
import jp.quatenex.line.androig.customview.thumbnail.ThumbImageView;
import jp.quatenex.line.androig.customview.thumbnail.ThumbType;

import unnamed.AnalyticsTracker;
import unnamed.CallHistoryHelper;

public final class LineOutItem
implements ContactItem
{
    String contactId;
    String displayName;

    public final String getDisplayName()
    {
        return this.displayName;
    }

    public final void bindThumbnail(ThumbImageView thumbImageView)
    {
        thumbImageView.setLocalContactPhoto(this.contactId, ThumbType.CONTACTS_LIST);
    }

    public final int getActionIcon()
    {
        return 2130840330;
    }

    /**
     * Unlike the other items, the result is checked on each call rather than fixed.
     */
    public final boolean hasAction()
    {
        return CallHistoryHelper.isFreeCallAvailable();
    }

    public final int getProfileUrl()
    {
        return 2131165331;
    }

    public final int getIconResource()
    {
        return 0;
    }

    public final void loadFromCursor(Cursor cursor)
    {
        this.contactId = cursor.getString(cursor.getColumnIndex("_id"));
        this.displayName = cursor.getString(cursor.getColumnIndex("display_name"));
    }

    public final Intent createIntent(Activity activity)
    {
        return ContactInfoActivity.createIntent(activity, null, this.contactId, this.displayName, null, null, null, null, null, false);
    }

    public final void startDetail(Activity activity)
    {
        // Restarting loader id 1 discards any earlier query with that id, so repeated taps re-run
        // the lookup with fresh callbacks. The analytics event is sent before the numbers arrive.
        activity.getLoaderManager().restartLoader(1, null, new PhoneNumberLoaderCallbacks(this, activity));
        AnalyticsTracker.getInstance().send(GaEvent.CALLS_CONTACS_LINEOUT);
    }

    public final void bindTextView(TextView textView)
    {
        textView.setVisibility(8);
    }

    public final String getContactId()
    {
        return this.contactId;
    }
}
