/*
 * Lists contacts from the main database on a settings screen and lets the user act on one of them
 * through a dialog that either changes its hide setting or deletes it. The list is reloaded on
 * every resume, and whenever the contact event bus reports an UPDATE_CONTACT change while the
 * fragment is resumed. Each change is sent as a ContactSettingUpdate through the shared
 * OperationExecutor, and a non-cancelable progress dialog blocks further requests until it is
 * dismissed. onDestroy releases row avatar drawables, the option dialog and the progress dialog.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import jp.quatenex.line.androig.activity.setting.SettingsBaseFragmentActivity;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.common.view.DialogUtils;
import jp.quatenex.line.androig.common.view.header.Header;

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

public class SettingsHiddenFriendFragment extends SettingsBaseFragment
{
    /**
     * Only contact updates are subscribed to, so other contact events do not trigger a reload.
     */
    private static final RequestType3[] updateTypes = new RequestType3[] { RequestType3.UPDATE_CONTACT };

    Context context;
    SettingsBaseFragmentActivity activity;
    View rootView;
    private TextView emptyView;
    private ListView listView;
    private HiddenFriendsAdapter adapter;
    /**
     * Holds the last dialog opened by openContactSettings so onDestroy can dismiss it.
     */
    private OptionsDialog hiddenFriendSettingTask;

    private ProgressDialog progressDialog;

    final Handler handler = new Handler();

    @Override
    public final View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
    {
    	super.onCreateView(paramLayoutInflater, paramViewGroup, paramBundle);
        this.context = getActivity();
        this.activity = ((SettingsBaseFragmentActivity)getActivity());
        this.rootView = paramLayoutInflater.inflate(2130903990, paramViewGroup, false);
        ((Header)this.rootView.findViewById(2131689493)).setTitle(2131168846);
        ((TextView)this.rootView.findViewById(2131690160)).setText(2131166524);
        this.adapter = new HiddenFriendsAdapter(this, this.activity);
        this.listView = ((ListView)this.rootView.findViewById(2131693068));
        this.listView.setDivider(null);
        this.listView.setAdapter(this.adapter);
        this.emptyView = ((TextView)this.rootView.findViewById(2131693069));
        this.emptyView.setText(2131167642);
        this.emptyView.setVisibility(View.GONE);
        ThemeManager.getInstance().applyThemeToView(this.rootView, ThemeElement.MAIN_TAB_BAR);
        return this.rootView;
    }

    /**
     * Created once per fragment instance, so the same object added in onResume can be passed to
     * removeListener in onPause.
     */
    private final ContactChangeListener changeListener = new HiddenFriendsUpdateListener(this);

    @Override
    public final void onResume()
    {
        super.onResume();
        // Reloads first so changes made while paused are shown, then subscribes for later ones.
        getEventBus();
        ContactEventBus.getInstance().addListener(this.changeListener, updateTypes);
    }

    @Override
    public final void onPause()
    {
        super.onPause();
        ContactEventBus.getInstance().removeListener(this.changeListener);
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();
        // Clears avatar images only on rows currently attached to the ListView; rows whose tag is
        // not a FriendViewHolder are skipped.
        for (int i = 0; i < this.listView.getChildCount(); i++)
        {
            View localView = this.listView.getChildAt(i);
            if ((localView == null) || (!(localView.getTag() instanceof FriendViewHolder))) {
                continue;
            }
            ((FriendViewHolder)localView.getTag()).avatarView.setImageDrawable(null);
        }
        if (this.hiddenFriendSettingTask != null) {
            this.hiddenFriendSettingTask.dismissDialog();
        }
        dismissProgressDialog();
    }

    // Reloads the hidden friends list and toggles the empty view.
    final void getEventBus()
    {
        Cursor cursor = ContactDao.queryVisibleFriends(DatabaseManager.getReadableDatabase2(DbType.MAIN));
        // On a fresh cursor, moveToNext tells whether there is at least one row. An empty cursor
        // is closed here, while a non-empty one is handed to the adapter and stays open.
        if (cursor.moveToNext())
        {
            this.adapter.loadCursor(cursor);
            this.adapter.notifyDataSetChanged();
            this.listView.setVisibility(View.VISIBLE);
            this.emptyView.setVisibility(View.GONE);
        }
        else
        {
            cursor.close();
            this.listView.setVisibility(View.GONE);
            this.emptyView.setVisibility(View.VISIBLE);
        }
    }

    final void openContactSettings(String paramString)
    {
        // The lookup includes all contacts. If no contact matches the mid, no dialog is shown.
        Contact2 localContact = ContactDao.getByMidIncludingAll(DatabaseManager.getReadableDatabase2(DbType.MAIN), paramString);
        if (localContact != null)
        {
            this.hiddenFriendSettingTask = new HiddenFriendDialog(this, this.context, localContact.getDisplayName(), localContact);
            this.hiddenFriendSettingTask.showDialog();
        }
    }

    final void hideContact(Contact2 paramContact)
    {
        // If a progress dialog is already showing, a request is still pending, so this one is
        // refused with an error dialog instead of sending a second update.
        if (showProgressDialog())
        {
            // Sends the hide setting with the value "false" for this contact's mid; the handler
            // gets a message formatted with the display name.
            OperationExecutor.getInstance().execute(new ContactSettingUpdate(paramContact.getMid(), ContactSetting.CONTACT_SETTING_CONTACT_HIDE, "false", new HiddenFriendRequestHandler(this, getString(2131169041, new Object[] { paramContact.getDisplayName() }))));
            return;
        }
        DialogUtils.showErrorDialog(this.context, null);
    }

    final void deleteContact(Contact2 paramContact)
    {
        if (showProgressDialog())
        {
            // Same flow as hideContact, but sends the delete setting with the value "true".
            OperationExecutor.getInstance().execute(new ContactSettingUpdate(paramContact.getMid(), ContactSetting.CONTACT_SETTING_DELETE, "true", new HiddenFriendRequestHandler(this, getString(2131168830, new Object[] { paramContact.getDisplayName() }))));
            return;
        }
        DialogUtils.showErrorDialog(this.context, null);
    }

    private final boolean showProgressDialog()
    {
        // Returns true only when it shows a new dialog; false means an earlier request's dialog is
        // still up.
        if ((this.progressDialog == null) || (!this.progressDialog.isShowing()))
        {
            this.progressDialog = new ProgressDialog(this.context);
            this.progressDialog.setMessage(getString(2131168388));
            // Not cancelable, so back cannot close it while the request runs; only
            // dismissProgressDialog does.
            this.progressDialog.setCancelable(false);
            this.progressDialog.setOnCancelListener(null);
            this.progressDialog.show();
            return true;
        }
        return false;
    }

    final void dismissProgressDialog()
    {
        if (this.progressDialog != null) {
            try
            {
                // dismiss can throw IllegalArgumentException, for instance once the window is
                // detached; that is swallowed, and the finally block clears the field in every
                // case so the next showProgressDialog creates a fresh dialog.
                if (this.progressDialog.isShowing()) {
                    this.progressDialog.dismiss();
                }
                return;
            }
            catch (IllegalArgumentException localIllegalArgumentException)
            {
                return;
            }
            finally
            {
                this.progressDialog = null;
            }
        }
    }
}
