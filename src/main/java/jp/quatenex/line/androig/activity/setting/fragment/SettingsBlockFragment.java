/*
 * Lists blocked contacts and lets the user act on them through a confirmation dialog, with unblock
 * and delete requests run on OperationExecutor behind a progress dialog. The list is read from
 * BlockedContactDao on each resume. A contact event listener is registered for block, unblock and
 * unregister notifications between onResume and onPause. The progress dialog is shared state: a
 * request runs only when no progress dialog is showing, otherwise an error dialog appears. onStop
 * releases row thumbnails and closes any open dialogs.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Iterator;
import java.util.List;

import jp.quatenex.line.androig.activity.setting.SettingsBaseFragmentActivity;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.common.view.DialogUtils;
import jp.quatenex.line.androig.common.view.header.Header;
import jp.quatenex.line.androig.model.ChatMember;

import unnamed.BlockedContactDao;
import unnamed.Contact2;
import unnamed.ContactChangeListener;
import unnamed.ContactDao;
import unnamed.ContactEventBus;
import unnamed.ContactSetting;
import unnamed.ContactSettingUpdate;
import unnamed.DatabaseManager;
import unnamed.DbType;
import unnamed.OperationExecutor;
import unnamed.RequestType3;
import unnamed.UnblockContactTask;

public class SettingsBlockFragment extends SettingsBaseFragment
{
    Context context;
    SettingsBaseFragmentActivity activity;
    /**
     * Holds the last confirmation dialog so that onStop can dismiss it.
     */
    private SelectionDialog pendingTask;
    View rootView;
    private TextView emptyView;
    private ListView listView;
    private ProgressDialog progressDialog;
    /**
     * Declared before eventListener, so it is already set when that field's initializer passes it
     * on; Java runs field initializers in textual order.
     */
    final Handler handler = new Handler();
    private BlockedUserAdapter adapter;
    private final ContactChangeListener eventListener = new ContactsLoadCallback(this, this.handler);
    
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
      super.onCreateView(inflater, container, savedInstanceState);
      this.context = getActivity();
      this.activity = ((SettingsBaseFragmentActivity)getActivity());
      this.rootView = inflater.inflate(2130903973, container, false);
      ((Header)this.rootView.findViewById(2131689493)).setTitle(2131168776);
      ((TextView)this.rootView.findViewById(2131690160)).setText(2131166523);
      this.adapter = new BlockedUserAdapter(this, this.activity);
      this.listView = ((ListView)this.rootView.findViewById(2131693031));
      this.listView.setDivider(null);
      this.listView.setAdapter(this.adapter);
      this.emptyView = ((TextView)this.rootView.findViewById(2131693032));
      this.emptyView.setText(2131167641);
      this.emptyView.setVisibility(8);
      ThemeManager.getInstance().applyThemeToView(this.rootView, ThemeElement.MAIN_TAB_BAR);
      return this.rootView;
    }

    @Override
    public final void onResume()
    {
      super.onResume();
      refreshBlockedList();
      
      // Registered after the refresh and removed in onPause, so contact events are handled only
      // while the page is resumed.
      ContactEventBus.getInstance().register(this.eventListener, RequestType3.BLOCK_CONTACT, RequestType3.UNBLOCK_CONTACT, RequestType3.NOTIFIED_UNREGISTER_USER);
    }

    @Override
    public final void onPause()
    {
      super.onPause();
      ContactEventBus.getInstance().unregister(this.eventListener);
    }

    @Override
    public final void onStop()
    {
      super.onStop();
      // Only the rows currently laid out are visited; each row whose tag is a UserRowHolder has
      // its thumbnail drawable cleared.
      for (int i = 0; i < this.listView.getChildCount(); i++)
      {
        View child = this.listView.getChildAt(i);
        if ((child != null) && ((child.getTag() instanceof UserRowHolder))) {
          ((UserRowHolder)child.getTag()).thumbnail.setImageDrawable(null);
        }
      }
      if (this.pendingTask != null) {
        this.pendingTask.dismiss();
      }
      // Also closes any progress dialog still showing.
      dismissProgressDialog();
    }

    final void refreshBlockedList()
    {
      List<ChatMember> members = BlockedContactDao.getBlockedContacts();
      // Null and empty results both show the empty view, and the adapter keeps whatever rows it
      // already held.
      if ((members == null) || (members.isEmpty()))
      {
        this.listView.setVisibility(8);
        this.emptyView.setVisibility(0);
      }
      else
      {
        // The adapter is cleared and refilled from scratch, then notified once after all the adds.
        this.adapter.clear();
        Iterator<ChatMember> iterator = members.iterator();
        while (iterator.hasNext())
        {
          ChatMember member = iterator.next();
          this.adapter.add(member);
        }
        this.adapter.notifyDataSetChanged();
        this.listView.setVisibility(0);
        this.emptyView.setVisibility(8);
      }
    }

    final void showContactDetails(String mid)
    {
      // Looks the contact up by mid in the main database; an unknown mid shows no dialog.
      Contact2 contact = ContactDao.getContact(DatabaseManager.getReadableDatabase2(DbType.MAIN), mid);
      if (contact != null)
      {
        this.pendingTask = new BlockConfirmDialog(this, this.context, contact.getDisplayName(), contact);
        this.pendingTask.show();
      }
    }

    final void blockContact(Contact2 contact)
    {
      if (showProgressDialog()) {
        // The success text is a formatted string containing the contact's display name. It goes to
        // SendMessageCallback together with an UnblockContactTask for the contact's mid.
        OperationExecutor.getInstance().execute(new UnblockContactTask(contact.getMid(), new SendMessageCallback(this, getString(2131168777, new Object[] { contact.getDisplayName() }))));
      } else {
        // Reached when a progress dialog is already showing, so only one request at a time runs
        // from this page.
        DialogUtils.showErrorDialog(this.context, null);
      }
    }

    final void removeContact(Contact2 contact)
    {
      if (showProgressDialog()) {
        // Deletion is sent as the CONTACT_SETTING_DELETE setting with the value "true" for the
        // contact's mid.
        OperationExecutor.getInstance().execute(new ContactSettingUpdate(contact.getMid(), ContactSetting.CONTACT_SETTING_DELETE, "true", new SendMessageCallback(this, getString(2131168830, new Object[] { contact.getDisplayName() }))));
      } else {
        DialogUtils.showErrorDialog(this.context, null);
      }
    }

    // Returns false when a progress dialog is already showing
    private boolean showProgressDialog()
    {
      if ((this.progressDialog != null) && (this.progressDialog.isShowing())) {
        return false;
      }
      // Each call replaces the field with a new non-cancelable dialog. The back key cannot close
      // it, so it stays up until dismissProgressDialog runs.
      this.progressDialog = new ProgressDialog(this.context);
      this.progressDialog.setMessage(getString(2131168388));
      this.progressDialog.setCancelable(false);
      this.progressDialog.show();
      return true;
    }

    final void dismissProgressDialog()
    {
      if (this.progressDialog != null) {
        // dismiss can throw IllegalArgumentException when the dialog's window is no longer
        // attached. That exception is ignored, and the finally block clears the field either way,
        // so the next showProgressDialog starts fresh.
        try
        {
          if (this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
          }
        }
        catch (IllegalArgumentException e) {}finally
        {
          this.progressDialog = null;
        }
      }
    }
}
