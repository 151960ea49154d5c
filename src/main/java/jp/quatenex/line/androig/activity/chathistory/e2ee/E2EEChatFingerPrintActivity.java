/*
 * Shows key fingerprints for the signed-in user and a list of members. createIntent packs the
 * member mids under "user_mid_list", and onCreate reads them back. onCreate then shows progress
 * and hands the mids to FingerPrintLoader on a background executor. The loader later posts
 * FingerPrintListUpdater, which adds one row per entry under the warning view and hides the
 * progress.
 */
package jp.quatenex.line.androig.activity.chathistory.e2ee;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import java.util.ArrayList;

import jp.quatenex.line.androig.activity.BaseActivity;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.common.view.header.Header;
import jp.quatenex.line.androig.customview.settings.BaseSettingWarningMessageView;
import jp.quatenex.line.androig.util.ExecutorType;
import jp.quatenex.line.androig.util.ThreadPools;

public class E2EEChatFingerPrintActivity extends BaseActivity {
    public static Intent createIntent(final Context context, final ArrayList<String> memberList) {
        final Intent intent = new Intent(context, E2EEChatFingerPrintActivity.class);
        intent.putExtra("user_mid_list", memberList);
        return intent;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(0x7f0300c4);
        ((Header) findViewById(0x7f0f0015)).setTitle(getString(0x7f07069a));
        final ArrayList<String> midList = getIntent().getStringArrayListExtra("user_mid_list");

        // An empty list closes the screen at once, so no loader runs and no theme is applied.
        if (midList.isEmpty())
            finish();
        else {
            ((ViewGroup) findViewById(0x7f0f03dd)).addView(new BaseSettingWarningMessageView(this,
                    (byte) 0), -1, -2);
            activityHelper.showProgress();
            ThreadPools.getExecutor(ExecutorType.BASEACTIVITY).execute(
                    new FingerPrintLoader(this, midList));

            ThemeManager.getInstance().applyThemeToActivity(this, ThemeElement.MAIN_TAB_BAR);
        }
    }
}
