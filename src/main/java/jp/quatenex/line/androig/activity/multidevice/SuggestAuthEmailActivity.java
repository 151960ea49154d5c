/*
 * Screen that shows the cached identity identifier and lets the user request an authentication
 * email for it. A static synchronized list holds the creation time of each live instance: onCreate
 * adds an entry, onDestroy removes it, and hasOpenInstance reports whether any instance is alive.
 * sendAuthEmail shows a progress dialog and hands the request to EmailVerifier with a
 * SuggestAuthCallback. On destroy, the handler's activity is cleared and both dialogs are closed.
 */
package jp.quatenex.line.androig.activity.multidevice;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.LineNoticeHelper;
import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.BaseActivity;
import jp.quatenex.line.androig.activity.WeakActivityHandler;

import unnamed.DisplayUtils;
import unnamed.EmailVerifier;
import unnamed.GeneralKey;
import unnamed.GeneralKeyValueCache;
import unnamed.SettingKey2;

public class SuggestAuthEmailActivity extends BaseActivity
{
    // creation times of the instances that are currently alive
    private static final List<Long> openInstances = Collections.synchronizedList(new ArrayList<Long>());

    /**
     * Handler that holds this activity through WeakActivityHandler; onDestroy calls clearActivity
     * on it.
     */
    final WeakActivityHandler<SuggestAuthEmailActivity> taskHolder = new SuggestAuthHandler(this);
    Dialog dialog;
    private ProgressDialog progressDialog;
    private long createdAt;

    public static final boolean hasOpenInstance()
    {
        return !openInstances.isEmpty();
    }

    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The timestamp is both the list entry and the key used to remove it. If two instances are
        // created in the same millisecond, both add equal values and each remove drops one, so the
        // list size still matches the number of live instances.
        createdAt = System.currentTimeMillis();

        openInstances.add(Long.valueOf(createdAt));

        setContentView(R.layout.settings_commit);

        ((TextView)findViewById(R.id.settings_commit_email_title)).setText(GeneralKeyValueCache.getString(GeneralKey.IDENTITY_IDENTIFIER, ""));

        ((Button)findViewById(R.id.settings_commit_button)).setOnClickListener(new SuggestAuthClickListener(this));
        DisplayUtils.applyColor(this, getResources().getColor(R.color.contents_primary));
    }

    protected void onResume()
    {
        super.onResume();

        LineNoticeHelper.suspendPopup();
    }

    protected void onDestroy()
    {
        // Removes by value through Long.valueOf, not by index, so the order in which instances are
        // destroyed does not matter.
        openInstances.remove(Long.valueOf(this.createdAt));

        this.taskHolder.clearActivity();
        dismissProgress();
        dismissDialog();

        super.onDestroy();
    }
    /**
     * The identifier is an empty string when none is cached. It goes unchanged both to
     * EmailVerifier.requestVerifier, together with the flag, and to the callback.
     */
    final void sendAuthEmail(boolean paramBoolean)
    {
        String str = GeneralKeyValueCache.getString(GeneralKey.IDENTITY_IDENTIFIER, "");
        this.progressDialog = new ProgressDialog(this);
        // The user cannot back out of the dialog while the request is running.
        this.progressDialog.setCancelable(false);
        this.progressDialog.setMessage(ApplicationHolder.getApplication().getString(R.string.syncpushsettings_waiting));
        this.progressDialog.show();
        EmailVerifier.getInstance();
        EmailVerifier.requestVerifier(str, paramBoolean, new SuggestAuthCallback(this, str));
    }

    /**
     * Dismisses the progress dialog only if it is showing, and ignores an IllegalArgumentException
     * from dismissing. The finally block always clears the field, so a second call does nothing.
     */
    final void dismissProgress()
    {
        if (this.progressDialog != null)
            try
            {
                if (this.progressDialog.isShowing())
                    this.progressDialog.dismiss();
                return;
            }
            catch (IllegalArgumentException localIllegalArgumentException)
            {
            }
            finally
            {
                this.progressDialog = null;
            }
    }

    /**
     * Same steps as dismissProgress, applied to the general dialog field.
     */
    final void dismissDialog()
    {
        if (this.dialog != null)
            try
            {
                if (this.dialog.isShowing())
                    this.dialog.dismiss();
                return;
            }
            catch (IllegalArgumentException localIllegalArgumentException)
            {
            }
            finally
            {
                this.dialog = null;
            }
    }
}
