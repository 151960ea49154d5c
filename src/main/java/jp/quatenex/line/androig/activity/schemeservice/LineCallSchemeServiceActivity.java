/*
 * Forwards a call link to PaidCallMainActivity and closes. Once StartupRouter.routeLaunch allows
 * it, handleIntent runs for the first intent and again for any later one delivered to onNewIntent.
 * It shows an error dialog when the call feature is off in localization settings or the intent has
 * no data. Otherwise it relaunches a copy of the intent aimed at the call screen.
 */
package jp.quatenex.line.androig.activity.schemeservice;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.StartupRouter;
import jp.quatenex.line.androig.common.CommonBaseActivity;
import jp.quatenex.line.androig.common.view.DialogUtils;
import jp.quatenex.line.androig.paidcall.PaidCallMainActivity;

import unnamed.ActivityFinishOnDialogClick;
import unnamed.Localization;

public class LineCallSchemeServiceActivity extends CommonBaseActivity
{

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        if (StartupRouter.routeLaunch(this, false)) {
            handleIntent(getIntent());
        }
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent)
    {
        if (intent != null) {

            Uri uri = intent.getData();
            // -1 means no error; any other value is the string resource for the dialog message.
            int cuase = -1;

            // The settings check comes first, so its message wins even when the URI is also
            // missing.
            if (!Localization.getInstance().settings.lineCall) {
                // サポート対象外ユーザの場合、myno要求
                cuase = R.string.request_myno_for_paidcall;
            } else if (uri == null) {
                // Intentにデータが渡されてない場合は想定外
                cuase = R.string.e_659;
            }

            // エラーがある場合はメッセージ出して終了
            if (cuase != -1) {
                DialogUtils.showDialog(this, getString(R.string.e_110), getString(cuase),
                        new ActivityFinishOnDialogClick(this));
                // Returning skips finish, so the activity stays open behind the dialog.
                return;
            }

            // Intentを詰め替えてPaidCallMainActivityを表示
            Intent gotoMyIntent = new Intent(intent);
            gotoMyIntent.setClass(this, PaidCallMainActivity.class);
            startActivity(gotoMyIntent);
            // 0,0でトランジションアニメを抑制
            overridePendingTransition(0, 0);
        }
        // Also reached for a null intent, which just closes the activity.
        finish();
    }
}
