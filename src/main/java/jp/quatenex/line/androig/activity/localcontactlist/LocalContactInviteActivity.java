/*
 * Lists address-book people to invite and hands the chosen one to the messaging or mail app with
 * the invitation text. The mode extra, set by the create*Intent factories, picks phone numbers or
 * e-mail addresses. onCreate builds the list, and loadContacts fills it off the main thread
 * through LocalContactListHelper. contacts and the adapter's labels are kept in the same order,
 * because getView and the click handler both look a contact up by list position. start and the SMS
 * row view call sendSms directly, without opening the list.
 */
package jp.quatenex.line.androig.activity.localcontactlist;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.BaseActivity;

import unnamed.AccountSession;

/**
 * Invites people from the address book by SMS or e-mail: the list shows those with a phone
 * number (or an address), and a tap opens the messaging app with the invitation text.
 */
public class LocalContactInviteActivity extends BaseActivity
{
    static final String EXTRA_MODE = "inviteMode";
    static final String EXTRA_NUMBER = "inviteNumber";
    static final String MODE_SMS = "sms";
    static final String MODE_EMAIL = "email";

    private final List<LocalContact> contacts = new ArrayList<LocalContact>();
    private ArrayAdapter<String> adapter;
    private boolean emailMode;

    public static Intent createSmsInviteIntent()
    {
        return new Intent(ApplicationHolder.getApplication(), LocalContactInviteActivity.class).putExtra(EXTRA_MODE, MODE_SMS);
    }

    /** The same list as SMS: people with a phone number. */
    public static Intent createPhoneInviteIntent()
    {
        return createSmsInviteIntent();
    }

    public static Intent createEmailInviteIntent()
    {
        return new Intent(ApplicationHolder.getApplication(), LocalContactInviteActivity.class).putExtra(EXTRA_MODE, MODE_EMAIL);
    }

    /** Invites one phone number by SMS straight away. */
    public static void start(Context context, String phoneNumber)
    {
        sendSms(context, phoneNumber);
    }

    static String buildInviteText(Context context)
    {
        // Without a profile the name is the empty string and the text still builds; the name fills
        // the string resource's placeholder.
        String name = AccountSession.getMyProfile() != null ? AccountSession.getMyProfile().getDisplayName() : "";
        return context.getString(R.string.msg_mypage_suggestfriends_share_body, name);
    }

    static void sendSms(Context context, String phoneNumber)
    {
        // The number is percent-encoded so signs survive parsing: "+81 3" becomes
        // "smsto:%2B81%203". A null number gives "smsto:", and the app opens with no recipient.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + (phoneNumber != null ? Uri.encode(phoneNumber) : "")));
        // "sms_body" is the extra that messaging apps commonly read for the prefilled text.
        intent.putExtra("sms_body", buildInviteText(context));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // When no app handles the URI, a short toast is shown instead of an exception escaping.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            android.widget.Toast.makeText(context, R.string.e_app_not_installed, android.widget.Toast.LENGTH_SHORT).show();
        }
    }

    static void sendEmail(Context context, String address)
    {
        // Same shape as sendSms, but with a mailto URI and the invitation in EXTRA_TEXT.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + Uri.encode(address)));
        intent.putExtra(Intent.EXTRA_TEXT, buildInviteText(context));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            android.widget.Toast.makeText(context, R.string.e_app_not_installed, android.widget.Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Any mode but MODE_EMAIL, including none, lists phone numbers.
        emailMode = MODE_EMAIL.equals(getIntent().getStringExtra(EXTRA_MODE));
        setTitle(emailMode ? R.string.invite_friends_by_email : R.string.invite_friends);
        ListView listView = new ListView(this);
        // Two-line rows: ArrayAdapter fills text1 with the label, and getView sets text2 to the
        // address of the contact at the same position, which relies on contacts matching the
        // adapter item by item.
        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_2, android.R.id.text1, new ArrayList<String>()) {
            @Override
            public View getView(int position, View convertView, android.view.ViewGroup parent)
            {
                View view = super.getView(position, convertView, parent);
                ((android.widget.TextView) view.findViewById(android.R.id.text2)).setText(contacts.get(position).address);
                return view;
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                LocalContact contact = contacts.get(position);
                // All contacts were loaded in one mode, so isEmail picks the matching app.
                if (contact.isEmail) {
                    sendEmail(LocalContactInviteActivity.this, contact.address);
                } else {
                    sendSms(LocalContactInviteActivity.this, contact.address);
                }
            }
        });
        setContentView(listView);
        // Runs after the adapter exists, since onPostExecute fills it.
        loadContacts();
    }

    private void loadContacts()
    {
        new AsyncTask<Void, Void, List<LocalContact>>() {
            @Override
            protected List<LocalContact> doInBackground(Void... params)
            {
                // Runs off the main thread. The helper catches RuntimeException and returns an
                // empty list when the address book can't be read.
                return LocalContactListHelper.loadContacts(LocalContactInviteActivity.this, emailMode);
            }

            @Override
            protected void onPostExecute(List<LocalContact> result)
            {
                // A result arriving after the screen has begun closing is dropped.
                if (isFinishing()) {
                    return;
                }
                // Both lists are cleared and refilled together so positions stay aligned; a reload
                // replaces the list rather than appending.
                contacts.clear();
                contacts.addAll(result);
                adapter.clear();
                for (LocalContact contact : result) {
                    // A contact without a name is labelled by its address.
                    adapter.add(contact.name != null ? contact.name : contact.address);
                }
                adapter.notifyDataSetChanged();
            }
        }.execute();
    }
}
