/*
 * Feeds a suggestion list with contacts, showing each contact's photo, name and a dial-formatted
 * phone number in which the current filter text is highlighted. Callers hand in the list and
 * filter together through setContacts, and getView reuses recycled rows through ContactViewHolder
 * tags.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import jp.quatenex.line.androig.paidcall.model.Contact;
import jp.quatenex.line.androig.paidcall.model.Country;

/**
 * Adapter that binds contact list objects to suggest list.<br>
 */
public final class ContactSuggestAdapter extends BaseAdapter {

    /**
     * Starts empty, so getCount is 0 before setContacts is called.
     */
    private List<Contact> contacts = new ArrayList<Contact>();

    private LayoutInflater inflater;
    private Activity       activity;
    private String         filter;

    public ContactSuggestAdapter(final Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    /**
     * Replaces both the list and the filter used for highlighting; the list is kept by reference.
     */
    public final void setContacts(final String filter, final List<Contact> contacts) {
        this.filter = filter;
        this.contacts = contacts;
    }

    @Override
    public final int getCount() {
        return contacts.size();
    }

    @Override
    public final Object getItem(final int position) {
        return getContact(position);
    }

    private Contact getContact(final int position) {
        return contacts.get(position);
    }

    @Override
    public final long getItemId(final int position) {
        // The position serves as the id, so an id is not tied to a particular contact.
        return position;
    }

    @Override
    public final View getView(final int position, final View convertView, final ViewGroup parent) {
        ContactViewHolder holder;
        View v = convertView;
        // A new row is inflated and its holder stored as the tag only when nothing is recycled;
        // otherwise the holder in the tag is reused.
        if (v == null) {
            v = inflater.inflate(LayoutIds3.auto_complete_list_item, parent, false);
            holder = new ContactViewHolder(this, v);
            v.setTag(holder);
        } else {
            holder = (ContactViewHolder) v.getTag();
        }

        final Contact item = getContact(position);

        // image
        ContactPhotoLoader.getInstance().load(item.contactId, holder.photo, item.photoId);

        // name
        holder.name.setText(item.name);

        // phone number
        String phoneNumber = item.phoneNumber;
        // A country found in the number itself takes precedence over the contact's region.
        final Country country = CountryResolver.findByPhoneNumber(phoneNumber);
        if (country != null) {
            // The country code is stripped, then the number is rebuilt with the country's calling
            // code through formatCountryAndNumber and passed through normalizeDialNumber.
            final String num = PhoneNumberFormatter.stripCountryCode(country, phoneNumber);
            phoneNumber = PhoneNumberFormatter.formatCountryAndNumber(country.getCallingCode(), num);
            phoneNumber = PhoneNumberFormatter.normalizeDialNumber(phoneNumber);
        } else {
            // no country in the number: prefix the contact's country code if it differs from the user's
            final Country country2 = CountryResolver.findByRegion(item.region);
            // TextUtils.equals treats two nulls as equal; when no region country is found or it
            // matches the user's stored country code, the number is shown unchanged.
            if (country2 != null &&
                !TextUtils.equals(country2.code, PaidCallPrefs.getCountryCode(activity))) {
                phoneNumber = PhoneNumberFormatter.formatCountryAndNumber(country2.getCallingCode(), phoneNumber);
                phoneNumber = PhoneNumberFormatter.normalizeDialNumber(phoneNumber);
            }
        }
        // The filter is passed together with the formatted number, not the raw one.
        holder.phone.setText(PaidCallTextFormatter.highlightKeyword(activity, filter, phoneNumber));

        return v;
    }
}
