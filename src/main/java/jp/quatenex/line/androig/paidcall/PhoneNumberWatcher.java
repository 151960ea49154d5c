/*
 * Reacts to each edit of the phone number field. It normalizes the text and picks the country from
 * a leading + or from saved preferences. It then strips the country code to get the local number
 * and decides whether to hide contacts, clear the charge text, or start a new contact search. It
 * reads and writes several activity fields (selectedCountry, contactSelected, topContact), so the
 * order of the checks matters.
 */
package jp.quatenex.line.androig.paidcall;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import jp.quatenex.line.androig.paidcall.model.ContactType;
import jp.quatenex.line.androig.paidcall.model.Country;

import unnamed.CountryResolver;
import unnamed.PaidCallPrefs;
import unnamed.PhoneNumberFormatter;

/**
 * Checks for state changes in the phone number entry
 * and initiates formatting, display.
 */
final class PhoneNumberWatcher implements TextWatcher {

    final PaidCallMainActivity activity;

    PhoneNumberWatcher(final PaidCallMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        final String origInput = s.toString();

        // While no contact has just been picked, any edit drops the previously selected contact.
        if (!activity.contactSelected) {
            activity.clearSelectedContact();
        }

        // If normalizing changes the length, the cleaned text is written back with setNumber and
        // nothing else is done for this edit.
        final String cleanedNumberText = PhoneNumberFormatter.normalizeDialNumber(origInput);
        if (origInput.length() != cleanedNumberText.length()) {
            activity.setNumber(cleanedNumberText);

        } else {
            // Keeps the cursor at the end of the number after each edit.
            activity.inputNumberEdit.setSelection(activity.inputNumberEdit.length());

            // A leading + decides the country from the number itself; an unknown prefix selects
            // the empty code "".
            if (cleanedNumberText.startsWith("+")) {
                final Country country = CountryResolver.findByPhoneNumber(cleanedNumberText);
                if (country == null) {
                    activity.selectCountry("");
                } else {
                    activity.selectCountry(country.code);
                }

            } else if (activity.selectedCountry == null) {
                // Without a leading + or a chosen country, the country saved in preferences is
                // used.
                activity.selectCountry(PaidCallPrefs.getCountryCode(activity));
            }

            final String numberText =
                    PhoneNumberFormatter.stripCountryCode(activity.selectedCountry, cleanedNumberText);

            final int numberTextLength = numberText.length();

            // A selected country with no local digits left means the number has been cleared.
            // Contacts are hidden, the delete view is hidden, and contacts are reloaded for the
            // country alone.
            if (activity.selectedCountry != null && numberTextLength == 0) {
                activity.hideContacts();
                activity.deleteView.setVisibility(View.INVISIBLE);
                activity.chargeText.setText("");
                activity.reloadContacts(activity.selectedCountry, "");

            } else {
                // Charge text is cleared for local numbers under 5 digits; longer numbers keep
                // whatever text is shown.
                if (numberTextLength < 5) {
                    activity.chargeText.setText("");
                }
                activity.deleteView.setVisibility(View.VISIBLE);

                // Right after a contact is picked, contacts are searched for the full number once,
                // and then the flag is reset so later edits use the normal path.
                if (activity.contactSelected) {
                    activity.hideContacts();
                    activity.searchContacts(activity.selectedCountry, numberText);
                    activity.contactSelected = false;

                } else {
                    if (activity.selectedCountry == null || TextUtils.isEmpty(numberText)) {
                        activity.hideContacts();
                    } else {
                        // The shown list is kept only while the top contact still contains the
                        // typed digits and enough have been typed: 5 for SPOT, 2 for
                        // LOCAL_CONTACT, 0 for others. For example, a LOCAL_CONTACT "0312345678"
                        // with input "3" hides the list (1 < 2), while input "123" keeps it.
                        if (activity.topContact != null) {
                            int prefixMinLength = 0;
                            if (activity.topContact.type == ContactType.SPOT) {
                                prefixMinLength = 5;
                            } else if (activity.topContact.type == ContactType.LOCAL_CONTACT) {
                                prefixMinLength = 2;
                            }
                            // Ensure other results have been cleared if we don't match the last correct contact.
                            if (numberText.length() < prefixMinLength
                                    || !activity.topContact.phoneNumber.contains(numberText)) {
                                activity.hideContacts();
                            }
                        } else {
                            activity.hideContacts();
                        }
                        // A reload runs for every non-empty local number, whether or not the list
                        // was hidden above.
                        activity.reloadContacts(activity.selectedCountry, numberText);
                    }
                }
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
