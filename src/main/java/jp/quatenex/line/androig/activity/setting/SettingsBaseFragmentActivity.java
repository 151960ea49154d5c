package jp.quatenex.line.androig.activity.setting;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.FrameLayout;

import jp.quatenex.line.androig.activity.BaseFragmentActivity;
import jp.quatenex.line.androig.activity.setting.fragment.SettingsBaseFragment;
import jp.quatenex.line.androig.util.ActivityHelper;

/**
 * Hosts one settings page as a fragment. The "extra_id" extra ({@link #settingsType}) picks the
 * page; the page's fragment reads its other extras from this activity's intent. Progress and
 * dialogs of the pages go through the activity's helper, which is also offered under the names
 * the pages use ({@link #dialogHelper}, {@link #progressDialog}, {@link #progressHelper},
 * {@link #progressView}). Dialog ids are built by the page first, then by the helper.
 */
public class SettingsBaseFragmentActivity extends BaseFragmentActivity {

    public static final String EXTRA_ID = "extra_id";

    static final int CONTAINER_ID = 0x7f0f7ff0;

    /** The page shown, from the "extra_id" extra. */
    public int settingsType;

    public final ActivityHelper dialogHelper;

    public final ActivityHelper progressDialog;

    public final ActivityHelper progressHelper;

    public final ActivityHelper progressView;

    private Fragment page;

    public SettingsBaseFragmentActivity() {
        dialogHelper = activityHelper;
        progressDialog = activityHelper;
        progressHelper = activityHelper;
        progressView = activityHelper;
    }

    /** The fragment class of a page id, or null for an unknown id. */
    static String pageClassName(int settingsType) {
        String pkg = "jp.quatenex.line.androig.activity.setting.fragment.";
        switch (settingsType) {
            case 1:
                return pkg + "SettingsAboutLicenseFragment";
            case 2:
                return pkg + "SettingsAboutFragment";
            case 3:
                return pkg + "SettingsFragment";
            case 4:
                return pkg + "SettingsApp2appFragment";
            case 5:
                return pkg + "SettingsApp2appDetailFragment";
            case 6:
                return pkg + "SettingsBlockFragment";
            case 7:
                return pkg + "SettingsHiddenFriendFragment";
            case 8:
                return pkg + "SettingsFriendsFragment";
            case 9:
                return pkg + "SettingsShopFragment";
            case 10:
                return pkg + "SettingsChatroomFragment";
            case 11:
                return pkg + "SettingsAuFragment";
            case 12:
                return pkg + "SettingsIdentityCredentialFragment";
            case 13:
                return pkg + "SettingsDeleteAccountFragment";
            case 14:
                return pkg + "SettingsNotiCenterFragment";
            case 15:
                return pkg + "SettingsNotificationsFragment";
            case 16:
                return pkg + "SettingsPrivacyFragment";
            case 17:
                return pkg + "SettingsProfileFieldFragment";
            case 18:
                return pkg + "SettingsProfileIDFragment";
            case 19:
                return pkg + "SettingsWebViewFragment";
            case 20:
                return pkg + "SettingsTimelineNotificationFragment";
            case 21:
                return pkg + "SettingImageAndVideoFragment";
            case 22:
                return pkg + "SettingsBirthdayInputFragment";
            default:
                return null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        settingsType = getIntent().getIntExtra(EXTRA_ID, 3);
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(CONTAINER_ID);
        setContentView(container);
        page = getSupportFragmentManager().findFragmentById(CONTAINER_ID);
        if (page == null) {
            String className = pageClassName(settingsType);
            if (className == null) {
                finish();
                return;
            }
            page = Fragment.instantiate(this, className, getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(CONTAINER_ID, page).commit();
        }
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        if (page instanceof SettingsBaseFragment) {
            Dialog dialog = ((SettingsBaseFragment) page).onCreateDialog(id);
            if (dialog != null) {
                return dialog;
            }
        }
        return super.onCreateDialog(id);
    }
}
