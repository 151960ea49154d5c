/*
 * Shows and edits the signed-in user's profile settings: image, display name, status message,
 * profile music, user ID search permission, QR code and birthday. onCreate builds the rows into
 * the content group and registers a broadcast receiver and a contact-event listener, and onDestroy
 * removes both. clearTempUris runs on every onResume: it re-reads the profile from AccountSession
 * and refreshes most rows. The first resume after creation may also show a one-time posting alert.
 * Changes are queued on OperationExecutor as ProfileUpdate or SyncTargetUtil operations after a
 * progress dialog is shown, and results come back through callback objects that share the Handler;
 * crops arrive through onCropped and picker or sub-screen results through onActivityResult.
 */
package jp.quatenex.line.androig.activity.setting;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;

import jp.quatenex.line.androig.FeatureFlags;
import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.PhotoActivity;
import jp.quatenex.line.androig.activity.qrcode.MyQRCodeActivity;
import jp.quatenex.line.androig.activity.setting.fragment.SettingsProfileFieldFragment;
import jp.quatenex.line.androig.activity.setting.view.AllowSearchByIdCheckboxView;
import jp.quatenex.line.androig.analytics.ga.GaEvent;
import jp.quatenex.line.androig.analytics.ga.annotation.GAScreenTracking;
import jp.quatenex.line.androig.common.access.ImageSize;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.common.view.header.Header;
import jp.quatenex.line.androig.customview.settings.SettingButton;
import jp.quatenex.line.androig.customview.thumbnail.ThumbImageView;
import jp.quatenex.line.androig.customview.thumbnail.ThumbType;
import jp.quatenex.line.androig.model.Profile;
import jp.quatenex.line.androig.music.MusicManager;
import jp.quatenex.line.androig.music.ProfileMusic;
import jp.quatenex.line.androig.util.DeviceUtils;
import jp.quatenex.line.androig.util.ThreadPools;
import jp.quatenex.myhome.android.model.PostShareType;

import unnamed.AbstractImageLoader;
import unnamed.AccountSession;
import unnamed.AgeTypeHelper;
import unnamed.AnalyticsTracker2;
import unnamed.AppSettings;
import unnamed.BadgeUpdater;
import unnamed.BirthdaySettings;
import unnamed.BirthdaySettingsManager;
import unnamed.ContactChangeListener;
import unnamed.ContactEventBus;
import unnamed.DialogUtils;
import unnamed.GeneralKey;
import unnamed.GeneralKeyValueCache;
import unnamed.Logger3;
import unnamed.MusicPicker;
import unnamed.OperationCallback;
import unnamed.OperationExecutor;
import unnamed.ProfileAttribute;
import unnamed.ProfileFieldKind;
import unnamed.ProfileUpdate;
import unnamed.RequestType3;
import unnamed.SettingFlag;
import unnamed.StringUtils;
import unnamed.SyncTargetUtil;

@GAScreenTracking(a = "settings_profile")
public class SettingsProfileActivity
        extends PhotoActivity
{
    /**
     * Photo menu labels, built on first use by isStorageAvailable and reused after that; volatile
     * so a reference written on one thread is seen on others.
     */
    private volatile String[] menuItems;
    private volatile String[] menuItemsNoMusic;
    SettingButton musicAlertButton;
    private SettingButton displayNameButton;
    private SettingButton userIdButton;
    private SettingButton statusMessageButton;
    private SettingButton musicButton;
    private SettingButton musicSelectButton;
    private SettingButton postMusicButton;
    private AllowSearchByIdCheckboxView allowSearchByIdView;
    /**
     * Parsed in onCreate from the "extra_source_type" extra, which createIntent writes as the enum
     * name.
     */
    PostShareType sourceType;
    /** 初期化中は true */
    private boolean initPending;
    /**
     * Created while the activity is constructed on the main thread, so work the callback objects
     * post through it runs on the UI thread.
     */
    private final Handler handler = new Handler();
    ThumbImageView profileImage;

    SettingButton birthdayButton;
    /**
     * Replaced in onCreate and cancelled and released in onDestroy; refreshMusicInfo loads the
     * track artwork through it.
     */
    AbstractImageLoader imageLoader = null;

    /**
     * One helper is shared by the post-music loader, the toggle's check listener and the alert
     * listener, so all three act on the same state.
     */
    private final MusicPostHelper musicHelper = new MusicPostHelper();

    /**
     * Hides the row when birthdays are off; otherwise formats month and day, and adds the year
     * only when it is non-zero and marked visible. Calendar months are zero-based, hence the
     * decrement: month 3, day 5 becomes calendar month 2. A zero month or day means no birthday is
     * set, so the row shows the not-set text with its value styled inactive.
     */
    static void showBirthday(final SettingsProfileActivity activity, final BirthdaySettings birthday)
    {
        if (!birthday.isEnabled())
        {
            activity.birthdayButton.setVisibility(View.GONE);
        }
        else
        {
            activity.birthdayButton.setVisibility(View.VISIBLE);
            int year = birthday.getYear();
            int month = birthday.getMonth();
            int day = birthday.getDay();
            String birthdayText;
            if (month != 0 && day != 0)
            {
                if (year != 0 && birthday.isYearVisible())
                {
                    Calendar calendar = Calendar.getInstance();
                    month--;
                    calendar.set(year, month, day);
                    birthdayText = DateUtils.formatDateTime(activity, calendar.getTimeInMillis(), DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR);
                }
                else
                {
                    // a leap year, so that February 29 can be formatted without a year
                    Calendar calendar = Calendar.getInstance();
                    month--;
                    calendar.set(2016, month, day);
                    birthdayText = DateUtils.formatDateTime(activity, calendar.getTimeInMillis(), DateUtils.FORMAT_SHOW_DATE);
                }
            }
            else
            {
                birthdayText = null;
            }
            activity.birthdayButton.setValueText(birthdayText == null ? activity.context.getString(R.string.view_permit_phone_number_not_set) : birthdayText);
            activity.birthdayButton.setValueTextActive(birthdayText != null);
        }
    }

    /**
     * sourceType must be non-null, since its name is stored; onCreate turns it back with
     * PostShareType.fromName.
     */
    public static Intent createIntent(final Context context, final PostShareType sourceType)
    {
        return new Intent(context, SettingsProfileActivity.class).putExtra("extra_source_type", sourceType.name());
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_profile);

        this.sourceType = PostShareType.fromName(getIntent().getStringExtra("extra_source_type"));
        // Cleared by the first onResume, so the posting alert check there runs once per activity
        // instance and not on each return to the screen.
        this.initPending = true;

        Header header = (Header) findViewById(R.id.header);
        header.setTitle(getString(R.string.settings_profile));

        Profile myProfile = AccountSession.getMyProfile();
        profileImage = (ThumbImageView) findViewById(R.id.profile_image);
        // One listener serves both the thumbnail and the camera badge, so tapping either starts
        // the same image action.
        ProfileImageClickListener profileImageEvent = new ProfileImageClickListener(this);
        profileImage.setOnClickListener(profileImageEvent);
        findViewById(R.id.profile_image_camera).setOnClickListener(profileImageEvent);
        findViewById(R.id.display_name_container).setOnClickListener(new DisplayNameContainerClickListener(this));
        // bindDisplayName sets its own click listener on this same container, so the listener set
        // just above is replaced straight away.
        bindDisplayName(myProfile);

        ViewGroup contentGroup = (ViewGroup) findViewById(R.id.content_group);
        // The rows below exist only when the layout has this group; clearTempUris, onResume,
        // showBirthday and the music helpers use them directly, so they rely on it being present.
        if(contentGroup != null)
        {
            musicAlertButton = new SettingButton(this, R.string.setting_profile_music_nevershow);
            musicAlertButton.withCheckedListener(new MusicAlertCheckListener(this));
            musicAlertButton.setDescription(R.string.setting_profile_music_alert);

            contentGroup.addView(musicAlertButton);


            displayNameButton = new SettingButton(this, R.string.userDisplayName, SettingsProfileFieldFragment.createIntent(this, ProfileFieldKind.NAME));
            displayNameButton.setAnalytics(GaEvent.MORETAB_SETTINGS_PROFILE_DISPLAYNAME);
            contentGroup.addView(displayNameButton);

            final Button getNameFromFBButton = (Button) findViewById(R.id.getNameFromFBButton);
            getNameFromFBButton.setOnClickListener(new FacebookNameClickListener(this));

            final Button getNameFromLINEButton = (Button) findViewById(R.id.getNameFromLINEButton);
            getNameFromLINEButton.setOnClickListener(new LineNameClickListener(this));

            statusMessageButton = new SettingButton(this, R.string.profile_status_message, SettingsProfileStatusMessageActivity.createIntent(this));
            statusMessageButton.setAnalytics(GaEvent.MORETAB_SETTINGS_PROFILE_WHATSUP);
            contentGroup.addView(statusMessageButton);

            musicSelectButton = new SettingButton(this, R.string.profile_select_music);
            musicSelectButton.withCheckedListener(new MusicSelectCheckListener(this));
            contentGroup.addView(musicSelectButton);

            // Tapping this row goes to MusicButtonClickListener; its text, sub text and artwork
            // are filled in later by refreshMusicInfo and styleMusicItems.
            musicButton = new SettingButton(this, -1, new MusicButtonClickListener(this));
            contentGroup.addView(musicButton);


            SettingButton postMusicToggle = new SettingButton(this, R.string.settings_profile_music_post_to_myhome);
            postMusicToggle.setDescription(R.string.settings_profile_music_post_to_myhome_description);
            postMusicToggle.setContentPadding(0.0F, 0.0F, 0.0F, 14.0F);
            // 2: not loaded yet, 1: enabled, 0: disabled
            int postMusicFlag = GeneralKeyValueCache.getInt(GeneralKey.TIMELINE_PROFILE_MUSIC_POST_TO_MYHOME, 2);
            // Value 2 means the setting is not cached yet, so PostMusicSettingLoader, which is
            // given the toggle, fetches it off the main thread; a cached 1 or 0 sets the toggle
            // immediately.
            if (postMusicFlag == 2)
            {
                ThreadPools.execute(new PostMusicSettingLoader(musicHelper, this, postMusicToggle));
            }
            else
            {
                postMusicToggle.setChecked(postMusicFlag == 1);
            }
            postMusicToggle.withCheckedListener(new PostMusicCheckListener(musicHelper, this, postMusicToggle, handler));
            postMusicButton = postMusicToggle;
            contentGroup.addView(postMusicButton);

            // With music turned off, the three music rows are hidden, and syncMusicProfile clears
            // any music still set on the profile.
            if (!MusicManager.isMusicEnabled())
            {
                setMusicItemsVisible(false);
                syncMusicProfile(myProfile);
            }

            userIdButton = new SettingButton(this, R.string.settings_profile_line_id);
            userIdButton.setAnalytics(GaEvent.MORETAB_SETTINGS_PROFILE_USERID);
            contentGroup.addView(userIdButton);

            allowSearchByIdView = new AllowSearchByIdCheckboxView(this, null);
            allowSearchByIdView.setDescription(R.string.settings_profile_line_id_description);
            allowSearchByIdView.setAnalytics(GaEvent.MORETAB_SETTINGS_PROFILE_ALLOWOTHERS);
            allowSearchByIdView.setEventListener(new AllowSearchEventListener(this));
            contentGroup.addView(allowSearchByIdView);

            SettingButton qrcodeButton = new SettingButton(this, R.string.settings_profile_qrcode, MyQRCodeActivity.class).withGaEvent(GaEvent.MORETAB_SETTINGS_PROFILE_QRCODE);
            contentGroup.addView(qrcodeButton);

            // Starts hidden; showBirthday makes it visible only when the birthday settings are
            // enabled.
            birthdayButton = new SettingButton(this, R.string.settings_profile_birthday, new BirthdayClickListener(this));
            birthdayButton.setVisibility(View.GONE);
            birthdayButton.setAnalytics(GaEvent.MORETAB_SETTINGS_BIRTHDAY);
            contentGroup.addView(birthdayButton);
        }

        ThemeManager.getInstance().applyThemeToActivity(this, ThemeElement.MAIN_TAB_BAR);


        // Paired with unregisterReceiver and removeListener in onDestroy; the receiver handles the
        // profile image update broadcast, and the listener handles UPDATE_PROFILE events.
        BadgeUpdater.registerReceiver(this, profileImageReceiver, new IntentFilter("jp.quatenex.line.androig.common.UpdatedProfileImage"));

        ContactEventBus.getInstance().addListener(profileUpdateListener, RequestType3.UPDATE_PROFILE);

        imageLoader = new AbstractImageLoader();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Runs on every resume, so coming back from any sub-screen re-reads the profile, refreshes
        // the rows and starts a new ProfileSettingsLoadTask.
        clearTempUris();

        if (initPending)
        {
            initPending = false;
            if (MusicManager.isMusicEnabled())
            {
                boolean postAlertShown = AppSettings.isAllowProfileImagePostHomeLocalCheck();
                boolean musicAlertShown = GeneralKeyValueCache.getBoolean(GeneralKey.TIMELINE_PROFILE_MUSIC_POST_TO_MYHOME_ALERT_SHOWN, Boolean.valueOf(false));
                // Acts only if one of the two alerts has not been shown yet. If the user already
                // allows both profile image and music posts, both are marked shown without a
                // dialog; otherwise the toggles are pre-checked and one alert is shown.
                if (!postAlertShown || !musicAlertShown)
                {
                    boolean profilePostEnabled = AppSettings.isAllowProfileImagePostHome();
                    boolean musicPostEnabled = MusicPostHelper.isMusicPostEnabled();
                    if (profilePostEnabled && musicPostEnabled)
                    {
                        AppSettings.enableProfileImagePostHomeLocalCheck();
                        GeneralKeyValueCache.setBoolean(GeneralKey.TIMELINE_PROFILE_MUSIC_POST_TO_MYHOME_ALERT_SHOWN, true);
                    }
                    else
                    {
                        // musicAlertButton is pre-checked only while the profile-image alert is
                        // pending, and postMusicButton is checked in every case of this branch.
                        // The alert text combines both topics in that case and covers music alone
                        // otherwise.
                        if (!postAlertShown)
                        {
                            musicAlertButton.setChecked(true);
                        }
                        postMusicButton.setChecked(true);
                        DialogUtils.showAlert(this, !postAlertShown ? R.string.settings_profile_post_profile_and_music_alert : R.string.settings_profile_post_music_alert,
                                new MusicPostAlertListener(musicHelper, postAlertShown, this, handler, musicAlertButton, postMusicButton));
                    }
                }
            }
            else
            {
                // Without music only the profile-image alert applies: it is shown once unless
                // posting is already allowed, in which case the local check is simply marked done.
                if (!AppSettings.isAllowProfileImagePostHomeLocalCheck())
                {
                    if (!AppSettings.isAllowProfileImagePostHome())
                    {
                        musicAlertButton.setChecked(true);
                        DialogUtils.showAlert(context, R.string.settings_profile_music_nevershow_message, new ProfilePostAlertListener(this));
                    }
                    else
                    {
                        AppSettings.enableProfileImagePostHomeLocalCheck();
                    }
                }
            }
        }
    }

    @Override
    protected void onStop()
    {
        super.onStop();
    }

    @Override
    protected Dialog onCreateDialog(int id)
    {
        Dialog dialog = super.onCreateDialog(id);
        return dialog != null ? dialog : null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode)
        {
            // Request 114 re-binds the name and re-checks music. If the saved music is non-empty
            // but not playable in its country, an empty ProfileMusic is sent to clear it instead
            // of refreshing the row.
            case 114:
                Profile profile = AccountSession.getMyProfile();
                bindDisplayName(profile);
                if (MusicManager.isMusicEnabled())
                {
                    setMusicItemsVisible(true);
                    ProfileMusic localProfileMusic = AccountSession.getMyProfile().getProfileMusic();
                    if ((localProfileMusic != null) && (!localProfileMusic.isEmpty()) && (!MusicManager.isPlayable(localProfileMusic.country)))
                    {
                        sendMusicProfile(ProfileMusic.empty().toString(), false);
                        break;
                    }
                    refreshMusicInfo();
                    break;
                }
                setMusicItemsVisible(false);
                syncMusicProfile(profile);
                break;

            // Request 2 carries a music pick: the selected path and the user's mid become
            // ProfileMusic JSON, which is sent. A null data intent changes nothing.
            case 2:
                if (data != null)
                {
                    MusicPicker.initialize();
                    String musicJson = ProfileMusic.toJson(ProfileMusic.from(MusicPicker.getSelectedPath(requestCode, resultCode, data), AccountSession.getMyProfile().getMid()));
                    sendMusicProfile(musicJson, false);
                }
                break;

            // Request 1 turns on search by user ID only when the result is OK and no age check is
            // needed.
            case 1:
                if ((resultCode == Activity.RESULT_OK) && (!AgeTypeHelper.needsAgeCheck()))
                {
                    sendProfileItem(ProfileAttribute.ALLOW_SEARCH_BY_USERID, Boolean.toString(true));
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();

        // Pending artwork loads are cancelled before the loader is released.
        if (imageLoader != null)
        {
            imageLoader.cancelAll();
            imageLoader.release();
        }

        setupDecorView();

        // Removes what onCreate registered; both objects were built with this activity.
        BadgeUpdater.unregisterReceiver(this, profileImageReceiver);
        ContactEventBus.getInstance().removeListener(profileUpdateListener);
    }

    /**
     * Profile images are cropped to a 480 by 480 square, shown with a circular guide.
     */
    @Override
    protected final int getCropWidth()
    {
        return 480;
    }

    @Override
    protected final int getCropHeight()
    {
        return 480;
    }

    @Override
    protected final int getCropQuality()
    {
        // Devices reporting a small image size encode at quality 70 instead of 90;
        // uploadProfileImage passes this same value to the upload task.
        if (DeviceUtils.getImageSize() == ImageSize.SMALL)
        {
            return 70;
        }
        return 90;
    }

    @Override
    protected final boolean isCircleGuideEnabled()
    {
        return true;
    }

    /**
     * Decodes the cropped image and uploads it. A null decode is thrown as an exception so it
     * takes the same path as a read failure and shows dialog 910. An OutOfMemoryError only
     * requests garbage collection and shows nothing. The stream is closed in every case, and a
     * failing close is ignored.
     */
    @Override
    protected final void onCropped(final Uri croppedImageUri)
    {
        AnalyticsTracker2.getInstance().sendEvent("line.profile.image.change");
        ContentResolver resolver = getContentResolver();
        InputStream inputStream = null;
        try
        {
            inputStream = resolver.openInputStream(croppedImageUri);
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            if (bitmap == null)
            {
                throw new IllegalStateException("cropped bitmap is null");
            }
            uploadProfileImage(bitmap);
            return;
        }
        catch (final Exception e)
        {
            showDialog(910);
            return;
        }
        catch (final OutOfMemoryError e)
        {
            System.gc();
            return;
        }
        finally
        {
            if (inputStream != null)
            {
                try
                {
                    inputStream.close();
                }
                catch (final IOException e)
                {
                }
            }
        }
    }

    /**
     * Shows the progress dialog, then queues the update; every call shares sendListener for its
     * result.
     */
    final void sendProfileItem(final ProfileAttribute type, final String value)
    {
        activityHelper.showProgressDialog();
        OperationExecutor.getInstance().execute(new ProfileUpdate(type, value, sendListener));
    }

    /**
     * Returns capture, select and cancel labels, plus a fourth music entry only when the profile
     * has a picture path. Each of the two arrays is built once and then reused.
     */
    final String[] isStorageAvailable()
    {
        if (StringUtils.isEmpty(AccountSession.getMyProfile().getPicturePath()))
        {
            if (this.menuItemsNoMusic == null)
            {
                this.menuItemsNoMusic = new String[] {getString(R.string.capture), getString(R.string.select), getString(R.string.cancel)};
            }
            return this. menuItemsNoMusic;
        }

        if (this.menuItems == null)
        {
            this.menuItems = new String[] {getString(R.string.capture), getString(R.string.select), getString(R.string.cancel), getString(R.string.setting_profile_get_music)};
        }
        return this.menuItems;
    }

    /**
     * Re-reads the profile and refreshes the image, name, music toggle, status message, user ID,
     * search permission and music rows, then starts ProfileSettingsLoadTask with its callback.
     * Because onResume calls it every time, nothing here may assume the profile is unchanged.
     */
    final void clearTempUris()
    {
        Profile profile = AccountSession.getMyProfile();
        setProfileImage(profile);
        bindDisplayName(profile);
        refreshMusicToggle();
        displayNameButton.setValueText(profile.getDisplayName());

        // A status message goes into the summary; with none, the summary is cleared and the
        // inactive not-set text is shown instead.
        if (StringUtils.isNotEmpty(profile.getStatusMessage()))
        {
            statusMessageButton.setSummary(profile.getStatusMessage());
            statusMessageButton.setSubText(-1);
        }
        else
        {
            statusMessageButton.setSummary(null);
            statusMessageButton.setValueText(getString(R.string.view_permit_phone_number_not_set));
            statusMessageButton.setValueTextActive(false);
        }

        final String userid = profile.getUserId();
        // Without a user ID the row is tappable so one can be set. Once set, the listener is
        // removed, and the row title and ID are read together as its content description.
        if (StringUtils.isEmpty(userid))
        {
            userIdButton.setSubText(R.string.view_permit_phone_number_not_set);
            userIdButton.setValueTextActive(false);
            userIdButton.setOnClickListener(new UserIdClickListener(this));
        }
        else
        {
            userIdButton.setValueText(userid);
            userIdButton.setValueTextActive(true);
            userIdButton.setOnClickListener(null);
            userIdButton.setValueTextContentDescription(context.getResources().getString(R.string.settings_profile_line_id) + ", " + userid);
        }
        refreshAllowSearchView();

        if (MusicManager.isMusicEnabled())
        {
            refreshMusicInfo();
        }

        new ProfileSettingsLoadTask(this).setCallback(new ProfileSettingsLoadCallback(this)).start();
    }

    /**
     * The value shown is the email when present; else the phone in international form when a
     * region is known; else the raw phone.
     */
    private void bindDisplayName(final Profile profile)
    {
        String displayName = null;
        if (StringUtils.isNotEmpty(profile.getEmail()))
        {
            displayName = profile.getEmail();
        }
        else if (StringUtils.isNotEmpty(profile.getRegion()))
        {
            // The region's calling code and the national number without its trunk 0: JP, 09051482273 gives
            // "+81 9051482273".
            String phone = profile.getPhone();
            displayName = "+" + PhoneNumberUtil.getInstance().getCountryCodeForRegion(profile.getRegion()) + " "
                    + (phone != null && phone.startsWith("0") ? phone.substring(1) : phone);
        }
        else
        {
            displayName = profile.getPhone();
        }

        View displayNameContainer = findViewById(R.id.display_name_container);
        TextView displayNameView = (TextView) findViewById(R.id.display_name);
        // A non-empty value is shown plain with DisplayNameClickListener; an empty one shows the
        // input prompt with an arrow and EmptyDisplayNameClickListener. Called from onCreate,
        // clearTempUris and onActivityResult, so the container's listener is replaced each time.
        if (!StringUtils.isEmpty(displayName))
        {
            displayNameView.setText(displayName);
            displayNameView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            displayNameView.setTextColor(getResources().getColor(R.color.text_desc));
            displayNameContainer.setOnClickListener(new DisplayNameClickListener(this));
        }
        else
        {
            Drawable rightArrow = getResources().getDrawable(R.drawable.ic_arrow);
            displayNameView.setText(R.string.please_input_name);
            displayNameView.setCompoundDrawablesWithIntrinsicBounds(null, null, rightArrow, null);
            displayNameContainer.setOnClickListener(new EmptyDisplayNameClickListener(this));
        }
    }

    final void refreshAllowSearchView()
    {
        allowSearchByIdView.getDescriptionView();
    }

    final void setProfileImage(final Profile profile)
    {
        // profile is always the signed-in user's, whose picture the thumbnail reads itself.
        profileImage.setMyProfileImage(ThumbType.DEFAULT_LARGE);
    }

    /**
     * Unlike sendProfileItem, this sends a setting flag through SyncTargetUtil; revertIsPost is
     * handed to ProfileImagePostCallback together with the handler.
     */
    final void postProfileImagePrivacy(final boolean isPost, final boolean revertIsPost)
    {
        activityHelper.showProgressDialog();
        OperationExecutor.getInstance().execute(new SyncTargetUtil(SettingFlag.PRIVACY_PROFILE_IMAGE_POST_TO_MYHOME, Boolean.toString(isPost), new ProfileImagePostCallback(this, handler, revertIsPost)));
    }

    final void postMusic(final String musicJson)
    {
        sendMusicProfile(musicJson, false);
    }

    /**
     * postMusic, syncMusicProfile and onActivityResult all send music through here with postMusic
     * false; the callback gets the handler and that flag.
     */
    final void sendMusicProfile(final String musicObj, final boolean postMusic)
    {
        activityHelper.showProgressDialog();
        OperationExecutor.getInstance().execute(new ProfileUpdate(ProfileAttribute.MUSIC_PROFILE, musicObj, new MusicProfileUpdateCallback(this, handler, postMusic)));
    }

    final void refreshMusicToggle()
    {
        // The null check covers a layout without a content group, in which case onCreate never
        // built this row.
        if (musicAlertButton != null)
        {
            musicAlertButton.setChecked(AppSettings.isAllowProfileImagePostHome());
        }
    }

    private void syncMusicProfile(final Profile profile)
    {
        // Sends only when the profile still has music, so a profile without music triggers no
        // request.
        if (profile != null && profile.getMusic() != null)
        {
            sendMusicProfile("", false);
        }
    }

    /**
     * Three states: no ProfileMusic hides the music rows and shows the select prompt. An empty one
     * shows the rows with the local-file sub text. Otherwise the name, the artist and, when an
     * image URL exists, the artwork are shown.
     */
    final void refreshMusicInfo()
    {
        ProfileMusic localProfileMusic = AccountSession.getMyProfile().getProfileMusic();
        if (localProfileMusic == null)
        {
            styleMusicButton(false);
            styleMusicItems(false, false);
            return;
        }
        styleMusicButton(true);

        if (localProfileMusic.isEmpty())
        {
            styleMusicItems(true, false);
            return;
        }
        styleMusicItems(true, true);
        String str1 = localProfileMusic.name;
        String str2 = localProfileMusic.artistName;
        String str3 = localProfileMusic.imageUrl;
        this.musicButton.setDescription(str1);
        this.musicButton.setSubText(str2);
        if (str3 != null)
        {
            ImageView imageView = (ImageView) musicButton.findViewById(R.id.music_playing_iv);
            imageLoader.load(imageView, str3, null);
            imageView.setVisibility(View.VISIBLE);
        }
    }

    private void setMusicItemsVisible(boolean visible)
    {
        if (visible)
        {
            musicSelectButton.setVisibility(View.VISIBLE);
            musicButton.setVisibility(View.VISIBLE);
            postMusicButton.setVisibility(View.VISIBLE);
        }
        else
        {
            musicSelectButton.setVisibility(View.GONE);
            musicButton.setVisibility(View.GONE);
            postMusicButton.setVisibility(View.GONE);
        }
    }

    /**
     * containMusic switches the select row between a titled prompt (minimum height 55, bottom
     * padding 14, re-select description) and a compact, checked row with its title hidden and no
     * bottom padding.
     */
    private void styleMusicButton(boolean containMusic)
    {
        musicSelectButton.setTitleVisible(!containMusic);
        musicSelectButton.setChecked(containMusic);

        musicSelectButton.setMinimumHeight(!containMusic ? 55 : 0);
        musicSelectButton.updateLayout();
        musicSelectButton.setTitlePadding(0.0F, 14.0F, 0.0F, containMusic ? 0.0F : 14.0F);
        musicSelectButton.setContentPadding(0.0F, 14.0F, 0.0F, containMusic ? 0.0F : 14.0F);
        musicSelectButton.setDescription(containMusic ? -1 : R.string.profile_select_music_re);
        musicSelectButton.setDescriptionPadding(0.0F, 4.0F, 50.0F, 0.0F);
    }

    /**
     * Shows or hides the music and post rows together and always hides the arrow. The download
     * container appears only when isLocalFile is true. The local-file sub text appears only when
     * music is shown and isLocalFile is false. Both inner views are looked up by id and skipped if
     * absent.
     */
    private void styleMusicItems(boolean showMusic, boolean isLocalFile)
    {
        postMusicButton.setVisibility(showMusic ? View.VISIBLE : View.GONE);
        musicButton.setVisibility(showMusic ? View.VISIBLE : View.GONE);

        musicButton.setMinimumHeight(0);
        View arrowView = musicButton.findViewById(R.id.right_arrow);
        if (arrowView != null)
        {
            arrowView.setVisibility(View.GONE);
        }
        View downloadView = musicButton.findViewById(R.id.download_information_container);
        if (downloadView != null)
        {
            downloadView.setVisibility(isLocalFile ? View.VISIBLE : View.GONE);
        }

        musicButton.setTitleVisible(showMusic);
        musicButton.updateLayout();

        musicButton.setSubText(showMusic && !isLocalFile ? R.string.profile_select_music_local_file : -1);
        musicButton.setDescription(showMusic ? R.string.profile_select_music_re : -1);
        musicButton.setDescriptionPadding(0.0F, 4.0F, 50.0F, 0.0F);
        musicButton.setTitlePadding(0.0F, 0.0F, 0.0F, 14.0F);
    }

    /**
     * A null bitmap removes the picture by sending a PICTURE update with a null value. A non-null
     * one is uploaded by ProfileImageUploadTask at the crop quality. onCropped only ever passes
     * non-null bitmaps.
     */
    final void uploadProfileImage(final Bitmap bitmap)
    {
        if (bitmap != null)
        {
            final ProfileImageUploadTask task = new ProfileImageUploadTask(this, bitmap, getCropQuality());
            task.start();
        }
        else
        {
            activityHelper.showProgressDialog();
            OperationExecutor.getInstance().execute(new ProfileUpdate(ProfileAttribute.PICTURE, null, new ProfileImageRemoveCallback(this, handler)));
        }
    }

    static final Logger3 configStore = FeatureFlags.LOGGER;

    private final BroadcastReceiver profileImageReceiver = new ProfileImageUpdateReceiver(this);
    /**
     * Field initializers run in textual order, so handler, declared above, is already set when
     * these callbacks receive it.
     */
    private final ContactChangeListener profileUpdateListener = new ProfileChangeListener(this, handler);
    private final OperationCallback sendListener = new ProfileItemUpdateCallback(this, handler);
    final BirthdaySettingsManager settingsStore = ApplicationHolder.getApplication().getNotificationHub();
}
