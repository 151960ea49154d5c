/*
 * Keeps the search icon and button in step with the input: non-empty text enables the search
 * button and shows one icon, empty text disables it and shows the other.
 */
package jp.quatenex.line.androig.activity.addfriend;

import android.text.Editable;

final class SearchTextWatcher
    implements android.text.TextWatcher
{
	
    final AddFriendByUserIdActivity activity;
    
    SearchTextWatcher(AddFriendByUserIdActivity addfriendbyuseridactivity)
    {
        super();
        activity = addfriendbyuseridactivity;
    }

    @Override
    public final void afterTextChanged(Editable editable)
    {
        // With a null inputText the icon and button are left as they are.
        if(activity.inputText != null)
        {
            // Length is read from the activity's field, not from editable; a single space counts
            // as non-empty and enables search.
            if(activity.inputText.length() > 0)
            {
                activity.iconView.setImageResource(0x7f02005b);
                activity.searchButton.setEnabled(true);
            } else
            {
                activity.iconView.setImageResource(0x7f02005a);
                activity.searchButton.setEnabled(false);
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charsequence, int i, int j, int k)
    {
    }

    @Override
    public final void onTextChanged(CharSequence charsequence, int i, int j, int k)
    {
    }
}
