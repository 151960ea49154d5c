/*
 * Queries the phone numbers of one device contact and turns the result into a paid call.
 * LineOutItem.startDetail registers these callbacks. onLoadFinished collects the non-empty numbers
 * and destroys the loader, then calls a lone number directly or shows a dialog whose
 * PhoneNumberChoiceListener finishes the call. The activity field is shared with that listener and
 * set to null once the call step is done.
 */
package jp.quatenex.line.androig.activity.callhistory.contacts;

import android.app.Activity;
import android.app.LoaderManager;
import android.content.CursorLoader;
import android.content.Intent;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;

import java.util.ArrayList;

import jp.quatenex.line.androig.paidcall.activity.PaidCallActivity;

import unnamed.AlertDialogBuilder;

final class PhoneNumberLoaderCallbacks
implements LoaderManager.LoaderCallbacks<Cursor>
{
    final LineOutItem item;
    /**
     * Not final, because it is cleared after use so the callbacks stop holding the activity.
     */
    Activity activity;

    public PhoneNumberLoaderCallbacks(LineOutItem lineOutItem, Activity activity)
    {
        this.item = lineOutItem;
        this.activity = activity;
    }

    public final Loader<Cursor> onCreateLoader(int id, Bundle args)
    {
        // Selects only column data1, which holds the number for phone rows, from rows whose
        // contact_id equals the item's id. onLoadFinished reads it as column 0.
        return new CursorLoader(this.activity, ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new String[] { "data1" }, "contact_id=?", new String[] { String.valueOf(this.item.contactId) }, null);
    }

    public final void onLoaderReset(Loader<Cursor> loader)
    {
    }

    public final void onLoadFinished(Loader<Cursor> loader, Cursor cursor)
    {
    		// A null cursor leaves everything unchanged, including the activity reference.
    		if (cursor != null) {
		        ArrayList<String> phoneNumbers = new ArrayList<String>();
		        while (cursor.moveToNext())
		        {
		            String phoneNumber = cursor.getString(0);
		            // Rows with null or empty numbers are skipped, so they never count toward the
		            // one-or-many decision below.
		            if (!TextUtils.isEmpty(phoneNumber)) {
		                phoneNumbers.add(phoneNumber);
		            }
		        }
		        // The numbers have been read, so the loader is destroyed and delivers no further results.
		        activity.getLoaderManager().destroyLoader(loader.getId());
		
		        // A single number is called right away; several numbers let the user pick one
		        switch (phoneNumbers.size())
		        {
		            case 0:
		                activity = null;
		                break;
		            case 1:
		                Intent paidCallIntent = PaidCallActivity.createCallIntent(activity, "", phoneNumbers.get(0), item.displayName, item.contactId);
		                if (paidCallIntent != null) {
		                    activity.startActivity(paidCallIntent);
		                }
		                activity = null;
		                break;
		            // The activity is kept here because the choice listener still needs it to
		            // start the call.
		            default:
		                String[] phoneNumbersArray = new String[phoneNumbers.size()];
		                new AlertDialogBuilder(activity)
		                        .setTitle(item.displayName)
		                        .setItems(phoneNumbers.toArray(phoneNumbersArray), new PhoneNumberChoiceListener(this, phoneNumbers))
		                        .create()
		                        .show();
		        }
		    }        
    }
}
