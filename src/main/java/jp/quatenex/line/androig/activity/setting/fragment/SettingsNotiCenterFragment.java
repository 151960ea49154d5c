/*
 * Shows per-sender notification settings as friend rows followed by a category of channel rows,
 * built in code into a LinearLayout. Creating the view shows the activity's progress view and asks
 * ChannelAccessService for the settings, with settingsListener receiving the answer. The listener
 * classes share friendItems, channelItems and allChannels with this fragment. Channel rows found
 * in allChannels open a detail screen on click; the rest get a checked-change listener, as friend
 * rows do. Results from the detail screen either remove a channel or update its two message flags.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jp.quatenex.line.androig.activity.setting.SettingsBaseFragmentActivity;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.common.view.header.Header;
import jp.quatenex.line.androig.customview.RetryErrorView;
import jp.quatenex.line.androig.customview.settings.BaseSettingCategoryTitleView;
import jp.quatenex.line.androig.customview.settings.SettingButton;

import unnamed.ChannelAccessService;
import unnamed.ChannelListSuccessCallback;
import unnamed.ChannelNotiListCallback;
import unnamed.ChannelNotiSetting;
import unnamed.ChannelRecord;
import unnamed.NotiSettingsManager;
import unnamed.StringUtils;

public class SettingsNotiCenterFragment extends SettingsBaseFragment
{
    Context context;
    SettingsBaseFragmentActivity activity;
    RetryErrorView errorView;
    View rootView;
    LinearLayout notiListLayout;
    View emptyView;
    View contentView;
    /**
     * Row order matches the index tags set while building rows, so listeners can map a tag back to
     * its item.
     */
    List<ChannelNotiSetting> friendItems = new ArrayList();
    List<ChannelNotiSetting> channelItems = new ArrayList();
    /**
     * Null until loaded; containsChannel needs it set before channel rows are built.
     */
    List<ChannelRecord> allChannels = null;
    private View.OnClickListener itemClickListener = new NotiItemClickListener(this);

    private CompoundButton.OnCheckedChangeListener checkedListener = new NotiCheckedChangeListener(this);
    ChannelListSuccessCallback notiDataListener = new NotiDataListener(this);
    ChannelNotiListCallback settingsListener = new NotiSettingsListener(this);

    // Inflates the retry view from its stub on first use.
    static void inflateErrorView(SettingsNotiCenterFragment fragment)
    {
        // The stub is inflated at most once. Later calls reuse errorView, and retry clicks go to
        // RetryClickListener.
        if (fragment.errorView == null)
        {
            ViewStub stub = (ViewStub)fragment.getView().findViewById(2131693100);
            if (stub != null)
            {
                fragment.errorView = (RetryErrorView)stub.inflate();
                if (fragment.errorView != null) {
                    fragment.errorView.setOnClickListener(new RetryClickListener(fragment));
                }
            }
        }
    }

    static boolean getEventBus()
    {
        // Reads the global notification switch; when it is off, rows are built with false instead
        // of their own showMessage flag.
        return NotiSettingsManager.getInstance().isNotificationEnabled();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup paramViewGroup, Bundle paramBundle)
    {
    	super.onCreateView(inflater, paramViewGroup, paramBundle);
        this.context = getActivity();
        this.activity = ((SettingsBaseFragmentActivity)getActivity());
        this.rootView = inflater.inflate(2130903995, paramViewGroup, false);
        ((Header)this.rootView.findViewById(2131689493)).setTitle(getString(2131168750));
        this.notiListLayout = ((LinearLayout)this.rootView.findViewById(2131693099));
        this.contentView = this.rootView.findViewById(2131693098);
        this.emptyView = this.rootView.findViewById(2131693019);
        // Progress is shown before the asynchronous request; the answer arrives at
        // settingsListener.
        this.activity.progressView.showProgress();
        ChannelAccessService.getInstance().getChannelNotiSettings(this.settingsListener);
        ThemeManager.getInstance().applyThemeToView(this.rootView, ThemeElement.MAIN_TAB_BAR);
        return this.rootView;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Only request code 10 with Activity.RESULT_OK (-1) is handled; any other result,
        // including cancel, leaves the lists untouched.
        if ((requestCode != 10) || (resultCode != -1)) {
            return;
        }

        // A non-empty resultChannelId means the channel is dropped from both lists; otherwise the
        // intent is read as a detail-screen result.
        String channelId = data.getStringExtra("resultChannelId");
        if (StringUtils.isNotEmpty(channelId))
        {
            if (this.allChannels != null)
            {
                Iterator localIterator = this.allChannels.iterator();
                while (localIterator.hasNext())
                {
                    ChannelRecord localChannelRow = (ChannelRecord)localIterator.next();
                    if (!localChannelRow.getChannelId().equals(channelId)) {
                        continue;
                    }
                    // break follows the remove, so the iterator is never advanced after the list
                    // changed, which would throw ConcurrentModificationException. Only the first
                    // match is removed.
                    this.allChannels.remove(localChannelRow);
                    break;
                }
            }

            Iterator localIterator = this.channelItems.iterator();
            while (localIterator.hasNext())
            {
                ChannelNotiSetting localChannelNotiSetting = (ChannelNotiSetting)localIterator.next();
                if (!localChannelNotiSetting.channelId.equals(channelId)) {
                    continue;
                }
                this.channelItems.remove(localChannelNotiSetting);
                break;
            }

            // Rebuilds all rows so the removed channel disappears and index tags are reassigned.
            refreshItems();
        }
        else
        {
            channelId = SettingsApp2appDetailFragment.getChannelId(data);
            if (StringUtils.isNotEmpty(channelId))
            {
                boolean notifyMessage = SettingsApp2appDetailFragment.isMessageReceivable(data);
                boolean showMessage = SettingsApp2appDetailFragment.isNotificationReceivable(data);
                // Only the flags of the matching item change, and no rows are rebuilt here.
                if (this.channelItems == null) return;
                for (ChannelNotiSetting notiSetting : this.channelItems)
                {
                    if (channelId.equals(notiSetting.channelId))
                    {
                        notiSetting.notifyMessage = notifyMessage;
                        notiSetting.showMessage = showMessage;
                        break;
                    }
                }
            }
        }
    }

    final void refreshItems()
    {
        if (this.friendItems.size() + this.channelItems.size() > 0)
        {
            // 0 is View.VISIBLE and 8 is View.GONE; the empty view appears only when both lists
            // are empty.
            this.contentView.setVisibility(0);
            this.emptyView.setVisibility(8);
            this.notiListLayout.removeAllViews();
            int i = 0;

            for (int j = this.friendItems.size(); i < j; i++)
            {
                ChannelNotiSetting localChannelNotiSetting = (ChannelNotiSetting)this.friendItems.get(i);
                SettingButton localSettingButton = new SettingButton(this.context, localChannelNotiSetting.name).withDividerVisible(NotiSettingsManager.getInstance().isNotificationEnabled() ? localChannelNotiSetting.showMessage : false);
                // A friend row's tag is its index in friendItems, e.g. 0 for the first friend.
                localSettingButton.withCheckedListenerTag(this.checkedListener, Integer.valueOf(i));
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                this.notiListLayout.addView(localSettingButton, new LinearLayout.LayoutParams(-1, -2));
            }
            addChannelItems();
            return;
        }
        this.contentView.setVisibility(8);
        this.emptyView.setVisibility(0);
    }

    private void addChannelItems()
    {
        int i = this.channelItems.size();
        // Uses the same string resource as the header, and is added even when channelItems is
        // empty.
        BaseSettingCategoryTitleView localBaseSettingCategoryTitleView = new BaseSettingCategoryTitleView(this.context, 2131168750);
        this.notiListLayout.addView(localBaseSettingCategoryTitleView, new LinearLayout.LayoutParams(-1, -2));
        int j = 0;
        while (j < i)
        {
            ChannelNotiSetting localChannelNotiSetting = (ChannelNotiSetting)this.channelItems.get(j);
            SettingButton localSettingButton = new SettingButton(this.context, localChannelNotiSetting.name);
            // A channel found in allChannels gets a click listener tagged with its plain index j.
            // Any other channel gets the checked listener tagged j + 10000, so the shared
            // checkedListener can tell channel rows from friend rows. For example, the third
            // channel gives 10002, while friend tags start at 0.
            if (containsChannel(localChannelNotiSetting.channelId))
            {
                localSettingButton.setOnClickListener(this.itemClickListener, Integer.valueOf(j));
                this.notiListLayout.addView(localSettingButton, new LinearLayout.LayoutParams(-1, -2));
            }
            else
            {
                localSettingButton.withDividerVisible(NotiSettingsManager.getInstance().isNotificationEnabled() ? localChannelNotiSetting.showMessage : false);
                localSettingButton.withCheckedListenerTag(this.checkedListener, Integer.valueOf(j + 10000));
                this.notiListLayout.addView(localSettingButton, new LinearLayout.LayoutParams(-1, -2));
            }
            j += 1;
        }
    }

    /**
     * Linear search by channel id: returns true on the first equal id, and false once the iterator
     * runs out, including on an empty list.
     */
    private boolean containsChannel(String channelId)
    {
        Iterator localIterator = this.allChannels.iterator();
        ChannelRecord localChannelRow;
        do
        {
            if (!localIterator.hasNext()) {
                return false;
            }
            localChannelRow = (ChannelRecord)localIterator.next();
        }
        while (!localChannelRow.getChannelId().equals(channelId));
        return true;
    }
}
