/*
 * Shows the fingerprint screen for a secret chat, using a map passed in the launching intent.
 * createIntent stores the HashMap under user_info_map. onCreate finishes at once when the map is
 * missing or empty; otherwise it adds a warning view, shows progress and hands the map to
 * FingerprintLoader on the BASEACTIVITY executor.
 */
package jp.quatenex.line.androig.activity.chathistory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import java.util.HashMap;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.BaseActivity;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.common.view.header.Header;
import jp.quatenex.line.androig.customview.settings.BaseSettingWarningMessageView;
import jp.quatenex.line.androig.util.ExecutorType;
import jp.quatenex.line.androig.util.ThreadPools;

import unnamed.ArrayUtils;

public class PrivateChatKeyFingerPrintActivity extends BaseActivity
{
    public static Intent createIntent(Context context, HashMap<String, String> stringStringHashMap)
    {
        Intent intent = new Intent(context, PrivateChatKeyFingerPrintActivity.class);
        // HashMap is Serializable, which lets it travel through putExtra and come back through
        // getSerializableExtra.
        intent.putExtra("user_info_map", stringStringHashMap);
        return intent;
    }

    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(2130903236);
        ((Header) findViewById(R.id.header)).setTitle(getString(2131166874));

        // finish() does not return from onCreate. Each check below returns after it so the
        // loader is not started.
        if (getIntent().getSerializableExtra("user_info_map") == null)
        {
            finish();
            return;
        }

        // Unchecked cast: the value under the key is whatever the sender put there, and
        // createIntent only puts a HashMap<String, String>.
        HashMap<String, String> stringStringHashMap = (HashMap)getIntent().getSerializableExtra("user_info_map");
        if (ArrayUtils.isEmpty(stringStringHashMap))
        {
            finish();
            return;
        }

        ((ViewGroup) findViewById(R.id.secret_chat_fingerprint_view_main_container)).addView(
                new BaseSettingWarningMessageView(this, (byte) 0), -1, -2);
        // activityHelper comes from BaseActivity; progress is shown before the load is queued.
        activityHelper.showProgress();

        // The loader receives this activity and the map and runs on the BASEACTIVITY executor; the
        // theme is applied right after queuing, without waiting for the load.
        ThreadPools.getExecutor(ExecutorType.BASEACTIVITY).execute(new FingerprintLoader(this, stringStringHashMap));
        ThemeManager.getInstance().applyThemeToActivity(this, ThemeElement.MAIN_TAB_BAR);
    }
}
