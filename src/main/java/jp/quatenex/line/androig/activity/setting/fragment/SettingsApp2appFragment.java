/*
 * Shows the channels the user has approved for app-to-app access, loading them asynchronously and
 * switching between a progress indicator, the list, an empty view and a retry view. loadApps sends
 * the request through ChannelAccessService and hands a wait runnable to ThreadPools; the loading
 * flag and a CountDownLatch are shared with those helper objects. updateViews then picks the view
 * to show from appList. Image loading in the adapter runs through dataLoader, which follows the
 * fragment's pause, resume and destroy callbacks. Results from the detail screen either drop a
 * channel from the cached channels list and reload, or record that channel's changed receive
 * settings.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import jp.quatenex.line.androig.activity.setting.SettingsBaseFragmentActivity;
import jp.quatenex.line.androig.activity.setting.SettingsListAdapter;
import jp.quatenex.line.androig.activity.setting.SettingsListener;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.common.view.header.Header;
import jp.quatenex.line.androig.customview.RetryErrorView;
import jp.quatenex.line.androig.util.ThreadPools;

import unnamed.AbstractImageLoader;
import unnamed.ChannelAccessService;
import unnamed.ChannelNotiSetting;
import unnamed.ChannelRecord;
import unnamed.StringUtils;

public class SettingsApp2appFragment extends SettingsBaseFragment
{
    Context context;
    SettingsBaseFragmentActivity activity;
    private AbstractImageLoader dataLoader;
    private ListView listView;
    View emptyView;
    SettingsListAdapter adapter;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment,
     * normally the main thread.
     */
    final Handler handler = new Handler();
    /**
     * updateViews reads this list in three cases: null means the load failed and brings up the
     * retry view, an empty list shows the empty view, and anything else fills the adapter.
     */
    List<ChannelRecord> appList = new ArrayList<>();
    /**
     * Guards loadApps, so a call made while this is true starts no second request.
     */
    boolean loading = false;
    /**
     * Replaced with a new latch of count one each time a load starts.
     */
    CountDownLatch loadLatch;
    View progressView;
    /**
     * Cached per-channel receive settings, matched on channelId and edited in place by
     * onActivityResult.
     */
    List<ChannelNotiSetting> channels = new ArrayList<>();
    RetryErrorView retryErrorView;
    /**
     * Both listeners receive this fragment at field initialization. The item listener is attached
     * to the list, and the selection listener is passed to the adapter with each setItems call.
     */
    private final AdapterView.OnItemClickListener itemClickListener = new App2appItemClickListener(this);
    private final SettingsListener selectionListener = new App2appSettingsListener(this);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
      super.onCreateView(inflater, container, savedInstanceState);
      this.context = getActivity();
      this.activity = ((SettingsBaseFragmentActivity)getActivity());
      View view = inflater.inflate(2130903970, container, false);
      // Must exist before the adapter below, which is constructed with it.
      this.dataLoader = new AbstractImageLoader();
      ((Header)view.findViewById(2131689493)).setTitle(2131168750);
      this.progressView = view.findViewById(2131692655);
      this.adapter = new SettingsListAdapter(this.context, this.dataLoader);
      this.emptyView = view.findViewById(2131693019);
      this.listView = ((ListView)view.findViewById(2131693017));
      // A divider height of zero together with a null divider removes the ListView's built-in
      // separators.
      this.listView.setDividerHeight(0);
      this.listView.setDivider(null);
      this.listView.setOnItemClickListener(this.itemClickListener);
      this.listView.setAdapter(this.adapter);
      ThemeManager.getInstance().applyThemeToView(view, ThemeElement.MAIN_TAB_BAR);
      // The first load starts as soon as the views exist; progressView is already looked up, so
      // loadApps can show it.
      loadApps();
      return view;
    }

    @Override
    public final void onPause()
    {
      super.onPause();
      // Image loading is paused and resumed along with the fragment's own pause and resume.
      this.dataLoader.pause();
    }

    @Override
    public final void onResume()
    {
      super.onResume();
      this.dataLoader.resume();
    }

    @Override
    public final void onDestroyView()
    {
      super.onDestroyView();
      // Loading is stopped first, then the loader's resources are released.
      this.dataLoader.stop();
      this.dataLoader.release();
    }
    
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Only request code 1 with RESULT_OK (-1) is handled; any other result leaves the state
        // untouched.
        if ((requestCode == 1) && (resultCode == -1)) {
            // A returned channel id drops that channel from the cached settings and reloads the list
            String channelId = data.getStringExtra("resultChannelId");
            if (StringUtils.isNotEmpty(channelId)) {
                Iterator<ChannelNotiSetting> iterator = channels.iterator();
                while (iterator.hasNext()) {
                    ChannelNotiSetting setting = iterator.next();
                    if (channelId.equals(setting.channelId)) {
                        // The entry is removed through the list rather than the iterator, and the
                        // loop breaks straight away, so iteration never continues over the changed
                        // list.
                        channels.remove(setting);
                        break;
                    }
                }
                // Reloads after the removal; loadApps does nothing if a load is still running.
                loadApps();
                return;
            }
            // Otherwise store the settings changed on the detail screen
            channelId = SettingsApp2appDetailFragment.getChannelId(data);
            boolean hasSettingInfo = SettingsApp2appDetailFragment.hasSettingInfo(data);
            if ((StringUtils.isNotEmpty(channelId)) && (hasSettingInfo)) {
                boolean messageReceivable = SettingsApp2appDetailFragment.isMessageReceivable(data);
                boolean notificationReceivable = SettingsApp2appDetailFragment.isNotificationReceivable(data);
                // Used as a boolean: it becomes 1 once an existing entry for channelId has been
                // updated.
                int found = 0;
                Iterator<ChannelNotiSetting> iterator = channels.iterator();
                while (iterator.hasNext()) {
                    ChannelNotiSetting setting = iterator.next();
                    if (channelId.equals(setting.channelId)) {
                        setting.messageReceivable = messageReceivable;
                        setting.notificationReceivable = notificationReceivable;
                        found = 1;
                        break;
                    }
                }
                // An unknown channel is appended. For example, with entries for channels A and B,
                // a result for C with message receipt on and notifications off adds a third entry,
                // C, with those two values.
                if (found == 0) {
                    ChannelNotiSetting newSetting = new ChannelNotiSetting();
                    newSetting.channelId = channelId;
                    newSetting.messageReceivable = messageReceivable;
                    newSetting.notificationReceivable = notificationReceivable;
                    channels.add(newSetting);
                }
                // This branch updates only the cached list and does not call loadApps.
                return;
            }
        }
    }
    
    /**
     * Shows progress, creates a new latch, requests the approved channels with a callback bound to
     * this fragment, then runs the wait runnable on a pool thread. This order puts the latch in
     * place before either helper object is created.
     */
    final void loadApps()
    {
        if (!this.loading)
        {
            this.loading = true;
            this.progressView.setVisibility(0);
            this.loadLatch = new CountDownLatch(1);
            ChannelAccessService.getInstance().getApprovedChannels(new App2appAccountListCallback(this));
            ThreadPools.execute(new App2appLoadWaitRunnable(this));
        }
    }
    
    /**
     * Shows exactly one of the retry view, the empty view or the list, chosen from appList, and
     * then hides progress. If the activity is finishing, it returns before touching any view.
     */
    final void updateViews()
    {
      if (this.activity.isFinishing()) {
        return;
      }
      // The retry view comes from a ViewStub that is inflated at most once. After inflation the
      // stub leaves the hierarchy, so the lookup returns null and no second inflate happens;
      // retryErrorView also stays null if the stub is absent.
      if (this.retryErrorView == null)
      {
        ViewStub stub = (ViewStub)getView().findViewById(2131693018);
        if (stub != null)
        {
          this.retryErrorView = ((RetryErrorView)stub.inflate());
          if (this.retryErrorView != null) {
            this.retryErrorView.setOnClickListener(new App2appRetryClickListener(this));
          }
        }
      }
      // A null appList is the failure case, and only the retry view is shown.
      if (this.appList == null)
      {
        this.listView.setVisibility(8);
        if (this.retryErrorView != null) {
          this.retryErrorView.setVisibility(0);
        }
        this.emptyView.setVisibility(8);
      }
      else if (this.appList.size() == 0)
      {
        // Empty result: the empty view replaces both the list and the retry view.
        this.listView.setVisibility(8);
        if (this.retryErrorView != null) {
          this.retryErrorView.setVisibility(8);
        }
        this.emptyView.setVisibility(0);
        this.adapter.setItems(this.appList, this.selectionListener);
      }
      else if ((this.adapter != null) && (this.appList != null) && (this.appList.size() > 0))
      {
        // Non-empty result: items go to the adapter together with the selection listener before
        // the list is made visible.
        this.adapter.setItems(this.appList, this.selectionListener);
        this.listView.setVisibility(0);
        if (this.retryErrorView != null) {
          this.retryErrorView.setVisibility(8);
        }
        this.emptyView.setVisibility(8);
      }
      // Visibility 8 is View.GONE; progress is hidden whichever branch ran.
      this.progressView.setVisibility(8);
    }
}
