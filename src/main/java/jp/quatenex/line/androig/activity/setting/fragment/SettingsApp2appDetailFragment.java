/*
 * Shows details and message and notification preferences for one channel. createIntent packs the
 * channel id, the record and optional receivable flags into an intent for
 * SettingsBaseFragmentActivity with extra_id 5, and the static getters read those extras back.
 * onCreateView reads the same extras, fills the header, icon and text rows from the record, and
 * finishes the activity when the id or the record is missing. When no setting info was passed, it
 * shows progress and fetches the channel's settings; getEventBus wires the two check-box rows.
 * submitSettings sends the boxes' states, and isEnabled writes them into the activity result.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.setting.ChannelInfoFormatter;
import jp.quatenex.line.androig.activity.setting.SettingsBaseFragmentActivity;
import jp.quatenex.line.androig.common.view.header.Header;

import unnamed.AbstractImageLoader;
import unnamed.ChannelAccessService;
import unnamed.ChannelNotiSetting;
import unnamed.ChannelRecord;
import unnamed.ImageRequest;
import unnamed.ImageType;
import unnamed.NotiSettingsManager;
import unnamed.NotificationType3;
import unnamed.StringUtils;

public
class SettingsApp2appDetailFragment extends SettingsBaseFragment
{

    public static String getChannelId(Intent intent)
    {
        return intent.getStringExtra("channelId");
    }

    /**
     * Both receivable flags default to false when absent, which matches createIntent writing them
     * only when existSettingInfo is true.
     */
    public static boolean isMessageReceivable(Intent intent)
    {
        return intent.getBooleanExtra("messageReceivable", false);
    }

    public static boolean isNotificationReceivable(Intent intent)
    {
        return intent.getBooleanExtra("notificationReceivable", false);
    }

    public static boolean hasSettingInfo(Intent intent)
    {
        return intent.getBooleanExtra("exist_setting_info", false);
    }

    public static Intent createIntent(Context context, String channelId, ChannelRecord channelRecord, boolean existSettingInfo, boolean messageReceivable, boolean notificationReceivable)
    {
        // Returns null for a null context, so callers must check the result before starting it.
        if (context == null)
        {
            return null;
        }
        Intent intent = new Intent(context, SettingsBaseFragmentActivity.class).putExtra("extra_id", 5);
        intent.putExtra("channelId", channelId);
        intent.putExtra("channelInfo", channelRecord);
        intent.putExtra("exist_setting_info", existSettingInfo);
        // Without setting info the flags are left out, and readers fall back to false.
        if (existSettingInfo)
        {
            intent.putExtra("messageReceivable", messageReceivable);
            intent.putExtra("notificationReceivable", notificationReceivable);
        }
        return intent;
    }

    /**
     * Attached to the detail container below, so taps anywhere in that container reach it.
     */
    private View.OnClickListener clickListener = new App2appDeleteClickListener(this);
    private AbstractImageLoader imageLoader;

    private ImageView iconView;
    private Header header;
    private TextView nameView, summaryView, categoryView, descriptionView;
    private Button actionButton;

    private View detailContainer;

    private String channelId;

    boolean messageReceivable, notificationReceivable, existSettingInfo;

    ChannelRecord channelInfo = null;

    CheckBox notificationCheckBox;
    CheckBox messageCheckBox;
    /**
     * Guards submitSettings: while it is true, further submit calls do nothing.
     */
    boolean saving = false;

    Context context;
    SettingsBaseFragmentActivity activity;
    View rootView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        this.context = getActivity();
        this.activity = (SettingsBaseFragmentActivity) getActivity();

        rootView = inflater.inflate(2130903971, container, false);
        // The loader belongs to this fragment; onDestroy cancels its loads and releases it.
        this.imageLoader = new AbstractImageLoader();

        this.header = (Header)this.rootView.findViewById(R.id.header);
        // A single space is the title until the record's name replaces it below.
        this.header.setTitle(" ");

        this.iconView = (ImageView)this.rootView.findViewById(R.id.app2app_detail_icons);
        this.nameView = (TextView)this.rootView.findViewById(R.id.app2app_detail_name);
        this.summaryView = (TextView)this.rootView.findViewById(R.id.app2app_detail_summary);
        this.categoryView = (TextView)this.rootView.findViewById(R.id.app2app_detail_category);
        this.descriptionView = (TextView)this.rootView.findViewById(R.id.app2app_detail_description);

        this.detailContainer = this.rootView.findViewById(R.id.app2app_detail_container);
        this.detailContainer.setOnClickListener(this.clickListener);
        this.actionButton = (Button)this.rootView.findViewById(R.id.app2app_detail_close);

        Intent intent = getActivity().getIntent();
        this.channelId = intent.getStringExtra("channelId");
        this.messageReceivable = intent.getBooleanExtra("messageReceivable", false);
        this.notificationReceivable = intent.getBooleanExtra("notificationReceivable", false);
        this.existSettingInfo = intent.getBooleanExtra("exist_setting_info", false);

        // The record arrives as a Serializable extra; a missing extra yields null, and the screen
        // is then closed below.
        this.channelInfo = (ChannelRecord) intent.getSerializableExtra("channelInfo");

        if (StringUtils.isNotEmpty(this.channelId) && channelInfo != null)
        {
            if (channelInfo != null)
            {
                ChannelRecord channelRecord = this.channelInfo;
                this.header.setTitle(channelRecord.getName());
                ImageRequest imageinfo = new ImageRequest(channelRecord.getPicturePath(), AbstractImageLoader.DEFAULT_OPTIONS, ImageType.APP2APP_ICON_DETAIL);
                this.imageLoader.load(this.iconView, imageinfo, null);
                this.nameView.setText(StringUtils.isNotEmpty(channelRecord.getName()) ? channelRecord.getName() : "");
                if (StringUtils.isNotEmpty(channelRecord.getExtraInfo()))
                {
                    this.summaryView.setText(channelRecord.getExtraInfo());
                } else
                {
                    this.summaryView.setText("");
                    // Here 8 is View.GONE, which hides an empty summary; 0 further down is
                    // View.VISIBLE.
                    this.summaryView.setVisibility(8);
                }
                this.categoryView.setText(ChannelInfoFormatter.format(channelRecord.getLastUpdated()));
                if (StringUtils.isNotEmpty(channelRecord.getTag()))
                {
                    this.descriptionView.setText(channelRecord.getTag());
                    this.descriptionView.setVisibility(0);
                } else
                {
                    this.descriptionView.setVisibility(8);
                }
            }
            this.actionButton.setOnClickListener(new App2appHelpClickListener(this, channelId, (byte) 0));
            // Flags passed in the intent are used as they are; otherwise the progress dialog is
            // shown before the fetch for this channel starts.
            if (!this.existSettingInfo)
            {
                this.activity.progressDialog.show();
                ChannelAccessService.getInstance().fetchChannelNotiSettings(this.channelId, new App2appChannelListCallback(this));
            }
        } else
        {
            // getEventBus below still runs after finish() has been requested.
            activity.finish();
        }
        // Runs on every create, before any fetch answers, so the boxes first show the flags taken
        // from the intent.
        this.getEventBus();
        return this.rootView;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.imageLoader.cancelAll();
        this.imageLoader.release();
    }

    final void getEventBus() {
        if (this.channelInfo != null) {
            List<NotificationType3> notificationTypes = this.channelInfo.getNotificationTypes();
            if (notificationTypes != null) {
                // A row is shown only if the channel lists its type, and the notification row also
                // needs notifications enabled in NotiSettingsManager.
                boolean enabledMsg = notificationTypes.contains(NotificationType3.MESSAGE);
                boolean enabledNoti = notificationTypes.contains(NotificationType3.MESSAGE_NOTIFICATION);
                View messageContainer = this.rootView.findViewById(R.id.app2app_detail_message_container);
                View notificationContainer = this.rootView.findViewById(R.id.app2app_detail_notification_container);
                this.messageCheckBox = (CheckBox)messageContainer.findViewById(android.R.id.checkbox);
                this.notificationCheckBox = (CheckBox)notificationContainer.findViewById(android.R.id.checkbox);
                this.messageCheckBox.setChecked(this.messageReceivable);
                // With notifications disabled in NotiSettingsManager the box starts unchecked,
                // whatever the intent flag says.
                this.notificationCheckBox.setChecked((boolean)(NotiSettingsManager.getInstance().isNotificationEnabled()? this.notificationReceivable : false));
                // The notification row accepts taps only while messages are receivable;
                // messageReceivable false leaves it disabled.
                notificationContainer.setEnabled(this.messageReceivable);
                // The boxes take no direct taps, so toggling goes only through the row listeners
                // set next.
                this.messageCheckBox.setClickable(false);
                this.notificationCheckBox.setClickable(false);
                messageContainer.setOnClickListener(new App2appCheckToggleListener(this));
                notificationContainer.setOnClickListener(new App2appSecondToggleListener(this));
                messageContainer.setVisibility(enabledMsg ? View.VISIBLE : View.GONE);
                notificationContainer.setVisibility(enabledNoti && NotiSettingsManager.getInstance().isNotificationEnabled() ? View.VISIBLE : View.GONE);
            }
        }
    }

    public final void submitSettings() {
        // Reads channelInfo and both check boxes, so getEventBus must have created the boxes
        // first; a record without notification types leaves them null.
        if (!this.saving) {
            this.saving = true;
            ChannelNotiSetting channelNotiSetting = new ChannelNotiSetting();
            channelNotiSetting.channelId = this.channelInfo.getChannelId();
            channelNotiSetting.name = this.channelInfo.getName();
            channelNotiSetting.messageEnabled = this.messageCheckBox.isChecked();
            channelNotiSetting.notificationEnabled = this.notificationCheckBox.isChecked();
            // The service takes a list, which here holds only this channel's setting.
            ArrayList<ChannelNotiSetting> settings = new ArrayList<ChannelNotiSetting>();
            settings.add(channelNotiSetting);
            this.activity.progressDialog.show();
            ChannelAccessService.getInstance().updateChannelNotiSettings(settings, new App2appSettingSaveCallback(this));
        }
    }

    @Override
	public final boolean isEnabled() {
        // Sets RESULT_OK (-1) with the boxes' current states only once both boxes exist; the
        // returned value comes unchanged from the superclass.
        if (this.messageCheckBox != null && this.notificationCheckBox != null) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("channelId", this.channelId);
            resultIntent.putExtra("exist_setting_info", this.existSettingInfo);
            resultIntent.putExtra("messageReceivable", this.messageCheckBox.isChecked());
            resultIntent.putExtra("notificationReceivable", this.notificationCheckBox.isChecked());
            this.activity.setResult(-1, (Intent)resultIntent);
        }
        return super.isEnabled();
    }

}
