/*
 * Lists the user's friends as checkable rows under a name field and an OK button. OK gathers the
 * name and the ticked friends, disables itself and starts a background task that creates the group
 * and then syncs the local groups. The task reports back through onCreated, which closes the
 * screen with RESULT_OK on success, or re-enables the button and shows a network error toast on
 * failure. The sync sends the controller's broadcast, so an open settings screen redraws.
 */
package jp.quatenex.myhome.android.activity.privacygroup;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.util.ThreadPools;
import jp.quatenex.myhome.android.activity.privacygroup.controller.PrivacyGroupController;

import unnamed.Contact2;
import unnamed.ContactDao;
import unnamed.DatabaseManager;
import unnamed.DbType;
import unnamed.MyHomeApi;
import unnamed.RequestResult;

/**
 * Makes a new privacy group: the user names it and ticks the friends it holds; the group is
 * created on the server, the local groups are synced, and the screen closes.
 */
public class SelectPrivacyGroupMemberActivity extends Activity implements View.OnClickListener {

    /**
     * Parallel to the list rows: friends.get(i) is the contact shown in row i, because both are
     * filled in the same loop in onCreate.
     */
    private final List<Contact2> friends = new ArrayList<Contact2>();
    private ListView list;
    private EditText nameInput;
    private Button createButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> mids = ContactDao.getNormalMids(DatabaseManager.getReadableDatabase2(DbType.MAIN));
        List<String> names = new ArrayList<String>();
        // With no friends stored the list stays empty, and OK can never start a request, since no
        // member can be ticked.
        if (mids != null && !mids.isEmpty()) {
            for (Contact2 contact : ContactDao.getByMids(DatabaseManager.getReadableDatabase2(DbType.MAIN), mids)) {
                friends.add(contact);
                names.add(contact.getDisplayName());
            }
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        nameInput = new EditText(this);
        nameInput.setSingleLine(true);
        root.addView(nameInput, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        list = new ListView(this);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_multiple_choice, names));
        // Zero height with weight 1 lets the list take the space left between the name field and
        // the button.
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        createButton = new Button(this);
        createButton.setText(android.R.string.ok);
        createButton.setOnClickListener(this);
        root.addView(createButton, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    /** Creates the group once it has a name and at least one member. */
    @Override
    public void onClick(View v) {
        // Trimmed, so a name of only spaces counts as empty.
        String name = nameInput.getText().toString().trim();
        List<String> members = new ArrayList<String>();
        for (int i = 0; i < friends.size(); i++) {
            if (list.isItemChecked(i)) {
                members.add(friends.get(i).getMid());
            }
        }
        // If either is missing, the button stays enabled and nothing happens; no message is shown.
        if (TextUtils.isEmpty(name) || members.isEmpty()) {
            return;
        }
        // Disabled until onCreated, so repeated taps cannot start a second creation.
        createButton.setEnabled(false);
        new CreateTask(this, name, members).executeOnExecutor(ThreadPools.getExecutor());
    }

    final void onCreated(boolean created) {
        // The task holds the activity, so it may finish after the user has left the screen;
        // nothing is touched then.
        if (isFinishing()) {
            return;
        }
        if (created) {
            setResult(RESULT_OK);
            finish();
        } else {
            createButton.setEnabled(true);
            Toast.makeText(this, R.string.e_network, Toast.LENGTH_SHORT).show();
        }
    }

    private static final class CreateTask extends AsyncTask<Void, Void, Boolean> {
        private final SelectPrivacyGroupMemberActivity activity;
        private final String name;
        private final List<String> members;

        CreateTask(SelectPrivacyGroupMemberActivity activity, String name, List<String> members) {
            this.activity = activity;
            this.name = name;
            this.members = members;
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                RequestResult<?> result = MyHomeApi.createBuddyGroup(name, members);
                // A null response, or a response without a result, counts as failure and skips the
                // sync.
                if (result == null || result.result == null) {
                    return Boolean.FALSE;
                }
                // Only an exception thrown by the sync turns the outcome into FALSE; a false
                // return from the sync still counts as created.
                PrivacyGroupController.getInstance().syncGroups();
                return Boolean.TRUE;
            } catch (Exception e) {
                return Boolean.FALSE;
            }
        }

        @Override
        protected void onPostExecute(Boolean created) {
            // doInBackground always returns a non-null Boolean, so unboxing here cannot fail.
            activity.onCreated(created.booleanValue());
        }
    }
}
