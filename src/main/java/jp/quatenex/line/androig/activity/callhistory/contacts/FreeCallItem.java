/*
 * Adapts one cursor row for a member contact to the ContactItem list contract. loadFromCursor must
 * run first, because every other method reads the fields it fills. The list draws the row through
 * the getters and bind methods. createIntent opens the contact info screen keyed by member id, and
 * startDetail places a free call to that member and logs an analytics event.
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

public final class FreeCallItem
implements ContactItem
{
    private String contactId;
    private String memberId;
    private String name;
    private String customName;
    private String pictureStatus;
    private String picturePath;

    public final String getDisplayName()
    {
        return this.name;
    }

    public final void bindThumbnail(ThumbImageView thumbImageView)
    {
        // Draws the member's picture from the member id, picture path and picture status read from
        // the cursor, in contacts-list form.
        thumbImageView.setProfileImageNoCache(this.memberId, this.picturePath, this.pictureStatus, ThumbType.CONTACTS_LIST);
    }

    public final int getActionIcon()
    {
        return 2130840329;
    }

    public final boolean hasAction()
    {
        return true;
    }

    public final int getProfileUrl()
    {
        return 2131165305;
    }

    public final int getIconResource()
    {
        return 2130838176;
    }

    /**
     * Each named column must exist in the cursor's projection. Values come from the cursor's
     * current row, so the caller positions it before this runs.
     */
    public final void loadFromCursor(Cursor cursor)
    {
        this.memberId = cursor.getString(cursor.getColumnIndex("m_id"));
        this.name = cursor.getString(cursor.getColumnIndex("name"));
        this.customName = cursor.getString(cursor.getColumnIndex("custom_name"));
        this.pictureStatus = cursor.getString(cursor.getColumnIndex("picture_status"));
        this.picturePath = cursor.getString(cursor.getColumnIndex("picture_path"));
        this.contactId = cursor.getString(cursor.getColumnIndex("contact_id"));
    }

    public final Intent createIntent(Activity activity)
    {
        // Only the member id and name are passed, and the local contact id slot stays null, unlike
        // LineOutItem which fills that slot instead.
        return ContactInfoActivity.createIntent(activity, this.memberId, null, this.name, null, null, null, null, null, false);
    }

    public final void startDetail(Activity activity)
    {
        CallHistoryHelper.startFreeCall(activity, this.memberId, false);
        AnalyticsTracker.getInstance().send(GaEvent.CALLS_CONTACS_FREECALL);
    }

    public final void bindTextView(TextView textView)
    {
        // Setting View.GONE means the row shows no secondary text and the view takes no layout
        // space.
        textView.setVisibility(8);
    }

    public final String getContactId()
    {
        return this.contactId;
    }
}
