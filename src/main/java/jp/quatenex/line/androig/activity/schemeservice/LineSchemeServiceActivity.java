/*
 * Turns a link URL, a push notification or a group invite into an in-app action. createIntent and
 * createPushIntent put the URL in the intent data, and the push variant adds a push flag and a
 * revision extra. createInviteIntent carries only a group id. Once StartupRouter.routeLaunch
 * allows it, onCreate opens the group accept screen for invites. Otherwise handleIntent rewrites
 * known paths in the URL and passes it to SchemeExecutor. It falls back to the splash screen when
 * there is no URL or the scheme is unsupported.
 */
package jp.quatenex.line.androig.activity.schemeservice;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.SplashActivity;
import jp.quatenex.line.androig.activity.StartupRouter;
import jp.quatenex.line.androig.activity.group.GroupAcceptActivity;
import jp.quatenex.line.androig.activity.main.MainActivity;
import jp.quatenex.line.androig.common.CommonBaseActivity;
import jp.quatenex.line.androig.common.view.DialogUtils;
import jp.quatenex.line.androig.util.ErrorDialogs;

import unnamed.ActivityFinishOnDialogClick;
import jp.quatenex.line.androig.activity.helper.ActivityStackHelper;
import unnamed.AppVersionStore;
import unnamed.SchemeExecutor;
import unnamed.StringUtils;
import unnamed.UnsupportedSchemeException;

/**
 * ブラウザからlineのサービスを呼び出すための共通画面。
 * 
 */
public class LineSchemeServiceActivity extends CommonBaseActivity
{

    public static Intent createIntent(Context context, String url)
    {
        Intent intent = new Intent(context, LineSchemeServiceActivity.class);
        intent.setData(Uri.parse(url));
        return intent;
    }

    public static Intent createPushIntent(Context context, String url, String noticeCenterRevision)
    {
        Intent intent = new Intent(context, LineSchemeServiceActivity.class);
        intent.setData(Uri.parse(url));
        // handleIntent reads these two keys back, so both places must use the same names.
        intent.putExtra("extra_from_push", true);
        intent.putExtra("notification_center_revision", noticeCenterRevision);
        return intent;
    }

    public static Intent createInviteIntent(Context context, String groupId)
    {
        Intent intent = new Intent(context, LineSchemeServiceActivity.class);
        // An invite has no data. If one arrives through onNewIntent, it skips the group check, and
        // handleIntent sees a null data string and opens the splash screen.
        intent.putExtra("invited_groupid", groupId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        if (StartupRouter.routeLaunch(this, false)) {
            if (getIntent().hasExtra("invited_groupid")) {
                ActivityStackHelper.bringMainToFront(this);

                startActivity(GroupAcceptActivity.newGroupIdIntent(this,
                        getIntent().getStringExtra("invited_groupid")));
                finish();
            } else {
                handleIntent(getIntent());
            }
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
        // Null when the intent has no data URI.
        String scheme = intent.getDataString();

        // スキーマがnullの場合は利用元がないので通常の起動
        if (scheme == null) {
            startActivity(new Intent(this, SplashActivity.class));
            finish();
            return;
        }

        // プッシュ通知からの場合に利用
        boolean fromPush = intent.getBooleanExtra("extra_from_push", false);

        // The badge is reset only for a push with a non-empty revision. Any failure is ignored so
        // the link is still handled.
        if (fromPush && StringUtils.isNotEmpty(intent.getStringExtra("notification_center_revision"))) {
            try {
                AppVersionStore.setTimelineBadgeCount(0);
                MainActivity.updateBadges();
            } catch (Exception e) {
                // 例外無視
            }
        }

        if (scheme.contains("://friend")) {
            scheme = scheme.replace("://friend", "://nv/friend");
        } else if (scheme.contains("://chat")) {
            scheme = scheme.replace("://chat", "://nv/chat");
        } else if (scheme.contains("://timeline")) {
            scheme = scheme.replace("://timeline", "://nv/timeline");
        } else if (scheme.contains("://addFriends")) {
            scheme = scheme.replace("://addFriends", "://nv/addFriends");
        } else if (scheme.contains("://more")) {
            scheme = scheme.replace("://more", "://nv/more");
        } else if (scheme.contains("://calls")) {
            scheme = scheme.replace("://calls", "://nv/call");
        }

        try {
            // Returning true closes this activity; returning false keeps it open behind an error
            // dialog.
            if (SchemeExecutor.getInstance().execute(this, scheme, fromPush)) {
                finish();
            } else {
                DialogUtils.showDialog(this, getString(R.string.e_110), getString(R.string.e_659),
                        new ActivityFinishOnDialogClick(this));
            }
        } catch (UnsupportedSchemeException use) {
            // An unsupported scheme restarts the app through the splash screen as a launcher-style
            // start in a new task.
            Intent activityIntent = new Intent(this, SplashActivity.class);
            activityIntent.setAction(Intent.ACTION_MAIN);
            activityIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            activityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(activityIntent);
            finish();
        } catch (Exception e) {
            // Any other failure is shown through ErrorDialogs, and the activity is not finished
            // here.
            ErrorDialogs.show(this, e, new ActivityFinishOnDialogClick(this));
        }

    }

}
