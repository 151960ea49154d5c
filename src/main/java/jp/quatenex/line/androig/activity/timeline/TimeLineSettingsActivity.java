/*
 * Lets the user choose which friends' posts are hidden from the timeline and sends all changes in
 * one save. onCreate builds a header whose save button starts disabled, and a frame that stacks
 * the list, an empty view, an error view and a progress spinner. It then calls load, which runs
 * LoadBlockListTask; the task's outcome feeds setLoaded and the static helpers, which switch
 * between the list, a maintenance notice and the error view. Changes wait in blockStates until
 * onActionClick starts a SaveBlockChangesTask, and pressing back with changes pending asks before
 * leaving.
 */
package jp.quatenex.line.androig.activity.timeline;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.HashMap;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.BaseActivity;
import jp.quatenex.line.androig.activity.addfriend.AddfriendActivity;
import jp.quatenex.line.androig.common.view.header.Header;
import jp.quatenex.line.androig.customview.ZeroView;
import jp.quatenex.myhome.android.view.MaintenanceViewFactory;

import unnamed.AccountSession;
import unnamed.AlertDialogBuilder;
import unnamed.BlockAction;
import unnamed.MaintenanceException;

/**
 * Chooses the friends whose posts are hidden from the timeline: every friend has a button that
 * blocks or unblocks them; the changes are collected in blockStates and sent together with the
 * header's button. Leaving with unsent changes asks first.
 */
public class TimeLineSettingsActivity extends BaseActivity
{
    /** Changes not yet sent, by friend id. */
    final HashMap<String, BlockAction> blockStates = new HashMap<String, BlockAction>();
    /** Ids blocked on the server, as loaded. */
    ArrayList<String> blockedIds = new ArrayList<String>();
    /**
     * The application context, which outlives this activity.
     */
    Context appContext;
    String userId;
    /**
     * Owned here and closed in onDestroy.
     */
    Cursor friendCursor;
    FriendCursorAdapter adapter;

    Header header;
    ListView listView;
    View progressView;
    ZeroView errorView;
    ZeroView emptyView;
    private FrameLayout contentFrame;
    private View maintenanceView;
    /**
     * Created with the activity; onDestroy always calls its dismiss.
     */
    final BlockProgress progressDialog = new BlockProgress();
    /**
     * Gates onActionClick: saving is refused until a load has succeeded.
     */
    private boolean loaded;
    private LoadBlockListTask loadTask;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        appContext = getApplicationContext();
        userId = AccountSession.getInstance().getUserId();

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        header = new Header(this);
        header.setTitle(R.string.setting_subcategory_timeline);
        header.setRightButtonLabel(R.string.save);
        header.setRightButtonOnClickListener(new SettingsActionClickListener(this));
        // Disabled until something turns it on; nothing can be saved before the list is loaded.
        header.setRightButtonEnabled(false);
        root.addView(header, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        contentFrame = new FrameLayout(this);
        listView = new ListView(this);
        contentFrame.addView(listView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        emptyView = new ZeroView(this);
        emptyView.setOnClickListener(new AddFriendClickListener(this));
        emptyView.setVisibility(View.GONE);
        contentFrame.addView(emptyView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        errorView = new ZeroView(this);
        errorView.setOnClickListener(new SettingsRowClickListener(this));
        errorView.setVisibility(View.GONE);
        contentFrame.addView(errorView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ProgressBar progress = new ProgressBar(this);
        progressView = progress;
        progressView.setVisibility(View.GONE);
        // WRAP_CONTENT with centre gravity keeps the spinner small in the middle of the frame,
        // over the full-size views.
        contentFrame.addView(progressView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        // Weight 1 with height 0 lets the frame fill everything below the header.
        root.addView(contentFrame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        load();
    }

    private void load()
    {
        // A load still running is cancelled, so only the newest task's result reaches the screen.
        if (loadTask != null)
        {
            loadTask.cancel(true);
        }
        loadTask = new LoadBlockListTask(this);
        loadTask.execute();
    }

    @Override
    protected void onDestroy()
    {
        if (loadTask != null)
        {
            loadTask.cancel(true);
        }
        // A dialog still showing when the activity is destroyed would leak its window.
        progressDialog.dismiss();
        if (friendCursor != null)
        {
            friendCursor.close();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed()
    {
        // With pending changes the user is asked first; the cancel button has no listener and just
        // closes the dialog, leaving the screen open.
        if (!blockStates.isEmpty())
        {
            new AlertDialogBuilder(this).setMessage(R.string.save)
                    .setPositiveButton(R.string._OK, new ConfirmDialogListener(this))
                    .setNegativeButton(R.string._cancel, null)
                    .show();
            return;
        }
        super.onBackPressed();
    }

    final void setLoaded(boolean loaded)
    {
        this.loaded = loaded;
        // Only false is acted on: passing false disables the save button, and true just records
        // the state.
        if (!loaded)
        {
            header.setRightButtonEnabled(false);
        }
    }

    /** The header's button: sends the changes once the list is loaded. */
    final void onActionClick()
    {
        if (!loaded)
        {
            return;
        }
        // With nothing changed, save simply closes the screen.
        if (blockStates.isEmpty())
        {
            finish();
            return;
        }
        new SaveBlockChangesTask(this).execute();
    }

    /** A tap on the error view reads the list again. */
    final void onRowClick()
    {
        load();
    }

    /** The empty list's button: find friends to add. */
    final void onClickAddFriend(View view)
    {
        startActivity(new Intent(this, AddfriendActivity.class));
    }

    /** Leaving confirmed: the unsent changes are dropped. */
    static void access$1800(TimeLineSettingsActivity activity)
    {
        // The changes are dropped before finishing, so nothing pending remains.
        activity.blockStates.clear();
        activity.finish();
    }

    /** The timeline server is under maintenance: its notice replaces the list. */
    static void access$2000(TimeLineSettingsActivity activity, MaintenanceException e)
    {
        // The list and empty view are hidden before the notice is added.
        access$2100(activity);
        // The previous notice is removed first, so repeated maintenance errors leave one notice,
        // not a stack.
        if (activity.maintenanceView != null)
        {
            activity.contentFrame.removeView(activity.maintenanceView);
        }
        // Added last, the notice is drawn above the other children of the frame.
        activity.maintenanceView = MaintenanceViewFactory.create(activity, e);
        activity.contentFrame.addView(activity.maintenanceView);
    }

    /** Hides the list (an error is shown instead). */
    static void access$2100(TimeLineSettingsActivity activity)
    {
        // The error view is left as it is; only the list and empty view are hidden here.
        activity.listView.setVisibility(View.GONE);
        activity.emptyView.setVisibility(View.GONE);
    }

    /** Shows the list again after a successful load. */
    static void access$2200(TimeLineSettingsActivity activity)
    {
        // The notice is removed and forgotten, so a later maintenance error adds a fresh one.
        if (activity.maintenanceView != null)
        {
            activity.contentFrame.removeView(activity.maintenanceView);
            activity.maintenanceView = null;
        }
        activity.listView.setVisibility(View.VISIBLE);
    }

    /** The progress shown while the changes are sent. */
    final class BlockProgress
    {
        private ProgressDialog dialog;

        void show(String message)
        {
            // One dialog is made on first use and reused, with only its message replaced.
            if (dialog == null)
            {
                dialog = new ProgressDialog(TimeLineSettingsActivity.this);
                // Not cancelable, so the back key cannot close it while changes are being sent.
                dialog.setCancelable(false);
            }
            dialog.setMessage(message);
            dialog.show();
        }

        void dismiss()
        {
            // Safe to call when the dialog was never created or is already hidden, as onDestroy
            // does unconditionally.
            if (dialog != null && dialog.isShowing())
            {
                dialog.dismiss();
            }
        }
    }
}
