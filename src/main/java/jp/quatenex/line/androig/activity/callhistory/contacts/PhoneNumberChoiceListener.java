/*
 * Handles a tap in the phone-number dialog shown by PhoneNumberLoaderCallbacks, starting a paid
 * call to the chosen number.
 */
package jp.quatenex.line.androig.activity.callhistory.contacts;

import android.content.DialogInterface;
import android.content.Intent;

import java.util.List;

import jp.quatenex.line.androig.paidcall.activity.PaidCallActivity;

final class PhoneNumberChoiceListener
implements DialogInterface.OnClickListener
{
	final PhoneNumberLoaderCallbacks owner;
	final List choices;
	
	PhoneNumberChoiceListener(PhoneNumberLoaderCallbacks owner, List choices)
	{
		this.owner = owner;
		this.choices = choices;
	}
	
	public final void onClick(DialogInterface dialoginterface, int which)
	{
		// which indexes choices, the same list that filled the dialog items, so the positions line
		// up. No call starts if createCallIntent returns null.
		Intent paidCallIntent = PaidCallActivity.createCallIntent(owner.activity, "", (String)choices.get(which), owner.item.displayName, owner.item.contactId);
		if(paidCallIntent != null)
			owner.activity.startActivity(paidCallIntent);
		owner.activity = null;
	}
}
