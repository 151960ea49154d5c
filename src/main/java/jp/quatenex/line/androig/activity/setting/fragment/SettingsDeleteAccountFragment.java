/*
 * Builds the account-deletion settings screen. It loads a list of approved channels through
 * ChannelAccessService and shows either a scrolling content layout (when the list has items) or an
 * empty layout; both layouts hold the same two buttons. On each resume, onResume shows the
 * progress bar and requests the channels with the callback held in eventListener, and
 * updateVisibility then picks a layout from the adapter's count. The first button either fetches
 * account data on a thread pool behind the activity's progress view or goes straight to a
 * confirmation dialog whose positive button is handled by DeleteAccountConfirmListener. The second
 * button closes the activity.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.setting.SettingsBaseFragmentActivity;
import jp.quatenex.line.androig.activity.setting.SettingsListAdapter;
import jp.quatenex.line.androig.common.view.header.Header;
import jp.quatenex.line.androig.util.ThreadPools;

import unnamed.AbstractImageLoader;
import unnamed.AccountDeletion;
import unnamed.AccountSession;
import unnamed.AlertDialog2;
import unnamed.AlertDialogBuilder;
import unnamed.ChannelListSuccessCallback;
import unnamed.AppFeature;
import unnamed.ChannelAccessService;
import unnamed.DisplayUtils;
import unnamed.Localization;
import unnamed.ServerConfig;
import unnamed.TaskRunner;

public class SettingsDeleteAccountFragment extends SettingsBaseFragment implements View.OnClickListener
{
    /**
     * True unless the "hide-header" argument is set; it decides between inflating the header stub
     * and only tinting the status bar.
     */
    private boolean showHeader;
    SettingsBaseFragmentActivity activity;
    Context context;
    SettingsListAdapter adapter;
    ListView listView;
    ScrollView scrollView;
    private ViewGroup emptyView;
    private ProgressBar progressBar;
    /**
     * Created anew in each onCreateView and given to the adapter; onPause pauses it, and onDestroy
     * cancels and clears it.
     */
    private AbstractImageLoader dataSource;
    View rootView;
    
    /**
     * Built once with the fragment and passed to getApprovedChannels on every resume while
     * channels are enabled.
     */
    private ChannelListSuccessCallback eventListener = new DeleteAccountListCallback(this);

    // Shows a blocking progress dialog and runs the account deletion in the background
    static void startDeleteAccount(SettingsDeleteAccountFragment fragment)
    {
        // Preparation runs on the calling thread before the dialog exists and before the task is
        // queued.
        AccountDeletion.prepare();
        ProgressDialog dialog = new ProgressDialog(fragment.context);
        dialog.setMessage(fragment.getString(2131168388));
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // The spinner cannot be dismissed by the user; the same dialog instance is handed to
        // DeleteAccountTask together with the fragment.
        dialog.setCancelable(false);
        dialog.show();
        TaskRunner.execute(new DeleteAccountTask(fragment, dialog));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);

        context = getActivity();
        activity = (SettingsBaseFragmentActivity)getActivity();

        rootView = inflater.inflate(R.layout.fragment_settings_delete_account, container, false);
        dataSource = new AbstractImageLoader();

        // getArguments() must be non-null here. A missing key defaults to false, so the header is
        // shown unless the caller asks to hide it.
        showHeader = !getArguments().getBoolean("hide-header", false);

        if (showHeader) {
            ViewStub headerStub = (ViewStub)rootView.findViewById(R.id.settings_status_header_info);
            // If the layout has no such stub, the screen simply has no header title.
            if (headerStub != null) {
                Header header = (Header)headerStub.inflate();
                header.setTitle(R.string.settings_account_delete_button_title);
            }
        }
        else {
            DisplayUtils.setStatusBarColor(activity, 
                    activity.getResources().getColor(R.color.status_bar_color_setting));
        }
        
        progressBar = (ProgressBar)rootView.findViewById(2131693048);
        adapter = new SettingsListAdapter(context, dataSource, 2131361883);
        // Items are loaded into the adapter before it is attached to the list.
        adapter.loadItems();
        listView = (ListView)rootView.findViewById(2131693055);
        // Rows do not react to taps; only the two buttons are interactive.
        listView.setOnItemClickListener(null);
        listView.setAdapter(adapter);
        
        emptyView = (ViewGroup)rootView.findViewById(R.id.settings_third_account_empty);
        // Stays hidden until updateVisibility chooses between this layout and the scroll view.
        emptyView.setVisibility(View.GONE);
        // Both layouts reuse the same button IDs, so onClick handles either layout's copy by ID
        // alone.
        emptyView.findViewById(R.id.settings_third_account_button1).setOnClickListener(this);
        emptyView.findViewById(R.id.settings_third_account_button2).setOnClickListener(this);
        
        scrollView = (ScrollView)rootView.findViewById(R.id.settings_third_account_contents);
        scrollView.findViewById(R.id.settings_third_account_button1).setOnClickListener(this);
        scrollView.findViewById(R.id.settings_third_account_button2).setOnClickListener(this);

        return rootView;
    }

    @Override
    public final void onResume()
    {
        super.onResume();

        // Each resume returns to the loading state. If channels are not enabled, no request is
        // sent, so that state is ended here at once.
        progressBar.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        if (AccountSession.getInstance().isChannelEnabled()) {
            ChannelAccessService.getInstance().getApprovedChannels(eventListener);
        }
        else {
            updateVisibility();
        }
    }

    @Override
    public final void onPause()
    {
        super.onPause();
        dataSource.pause();
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();
        dataSource.cancel();
        dataSource.clear();

        // Listeners are detached and the view fields cleared so the fragment stops referring to
        // its views. Each field is null-checked because it is only assigned in onCreateView.
        if (scrollView != null) {
            scrollView.findViewById(R.id.settings_third_account_button1).setOnClickListener(null);
            scrollView.findViewById(R.id.settings_third_account_button2).setOnClickListener(null);
            scrollView = null;
        }
        if (emptyView != null) {
            emptyView.findViewById(R.id.settings_third_account_button1).setOnClickListener(null);
            emptyView.findViewById(R.id.settings_third_account_button2).setOnClickListener(null);
            emptyView = null;
        }
        if (listView != null) {
            listView.setAdapter(null);
            listView = null;
        }
    }

    /**
     * Only ever sets VISIBLE. It relies on onResume() having hidden both layouts first, so exactly one of
     * them ends up shown.
     */
    final void updateVisibility()
    {
        progressBar.setVisibility(View.GONE);
        // For example, an adapter holding 3 channels shows the scroll view, while 0 channels shows
        // the empty layout.
        if (adapter.getCount() > 0) {
            scrollView.setVisibility(View.VISIBLE);
        }
        else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }
    
    final void showDeleteConfirmDialog()
    {
        AlertDialog2 dialog = new AlertDialogBuilder(context).setPositiveButton(R.string.settings_account_delete_button_title3,
                new DeleteAccountConfirmListener(this, (byte)0)).setNegativeButton(2131168821, null).setTitle(
                R.string.settings_account_delete_message3).setMessage(R.string.settings_account_delete_message5).create();
        ((TextView)dialog.findViewById(2131693707)).setTextColor(getResources().getColor(R.color.warning_black));
        dialog.show();
    }

    @Override
    public void onClick(View view)
    {
        // A null view keeps -1, which matches no case, so the click is ignored.
        int viewId = -1;
        if (view != null) {
            viewId = view.getId();
        }
        
        switch (viewId) {
        case R.id.settings_third_account_button1:
            // The pre-check runs only when the localization flag is on and the carrier supports
            // the pay service. If either is missing, the confirmation dialog opens directly.
            if (Localization.getInstance().settings.deleteAccountCheckEnabled
                    && ServerConfig.getInstance().getCarrierSupport().hasFeature(AppFeature.PAY_SERVICE)) {
                // The progress view is shown on the activity before the background fetch is
                // queued.
                activity.progressView.showProgress();
                ThreadPools.getExecutor().execute(new AccountFetchRunnable(this));
            }
            else {
                showDeleteConfirmDialog();
            }
            break;
        case R.id.settings_third_account_button2:
            activity.finish();
            break;
        }
    }
}
