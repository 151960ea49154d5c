package jp.quatenex.line.androig.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.BaseActivity;
import jp.quatenex.line.androig.activity.group.GroupFormActivity;
import jp.quatenex.line.androig.common.view.header.Header;
import jp.quatenex.line.androig.customview.settings.SettingButton;

import unnamed.DatabaseManager;
import unnamed.DbType;
import unnamed.GroupHomeDao;
import unnamed.HomeRecord2;

/**
 * Settings of one home (a group's or a friend's): whether it is listed among the homes. Hiding
 * keeps its posts and albums; it only leaves the list. A group's home also opens the group's form
 * to change its name and picture.
 */
public class SettingsGroupHomeActivity extends BaseActivity
{
    static final String EXTRA_HOME_ID = "homeId";
    static final String EXTRA_IS_GROUP = "isGroup";
    static final String EXTRA_FROM_LIST = "fromList";

    String homeId;
    boolean isGroup;
    private SettingButton visibleButton;

    /** fromList tells the screen was opened from the list of homes rather than from the home. */
    public static Intent createIntent(Context context, String homeId, boolean isGroup, boolean fromList)
    {
        return new Intent(context, SettingsGroupHomeActivity.class)
                .putExtra(EXTRA_HOME_ID, homeId)
                .putExtra(EXTRA_IS_GROUP, isGroup)
                .putExtra(EXTRA_FROM_LIST, fromList);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        homeId = getIntent().getStringExtra(EXTRA_HOME_ID);
        isGroup = getIntent().getBooleanExtra(EXTRA_IS_GROUP, true);
        if (homeId == null) {
            finish();
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Header header = new Header(this);
        header.setTitle(R.string.home_menu_groups);
        root.addView(header);
        visibleButton = new SettingButton(this, R.string.settings_group_home_listed);
        root.addView(visibleButton);
        if (isGroup) {
            root.addView(new SettingButton(this, R.string.group_edit, GroupFormActivity.createEditIntent(this, homeId)));
        }
        setContentView(root);

        HomeRecord2 record = GroupHomeDao.findByHomeId(homeId);
        visibleButton.withDividerVisible(record == null || !record.isHidden);
        visibleButton.withCheckedListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked)
            {
                setListed(checked);
            }
        });
    }

    /** Shows or hides the home in the list of homes; the row goes back when that fails. */
    final void setListed(final boolean listed)
    {
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Void... params)
            {
                return Boolean.valueOf(GroupHomeDao.updateHidden(DatabaseManager.getWritableDatabase2(DbType.MAIN), homeId, !listed));
            }

            @Override
            protected void onPostExecute(Boolean changed)
            {
                if (isFinishing()) {
                    return;
                }
                if (changed.booleanValue()) {
                    setResult(RESULT_OK);
                } else {
                    visibleButton.withDividerVisible(!listed);
                }
            }
        }.execute();
    }
}
